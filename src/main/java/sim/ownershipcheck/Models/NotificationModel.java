package sim.ownershipcheck.Models;

/**
 * One entry of the NOTIFICATIONS node. notification and description are shown in the row; the
 * other fields route a tap by type, as in ButtonsModel. Keys come from the accessors, so the
 * WhatsappNumber field maps to "whatsappNumber".
 */
public class NotificationModel {

    String notification, description, type, name, url, external, script, whatsapp, WhatsappNumber;

    /**
     * The no-argument constructor is needed for Firebase's class mapping.
     */
    public NotificationModel() {
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExternal() {
        return external;
    }

    public void setExternal(String external) {
        this.external = external;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getWhatsappNumber() {
        return WhatsappNumber;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        WhatsappNumber = whatsappNumber;
    }
}
