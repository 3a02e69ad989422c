/*
 * Carries the settings for one configurable button. OptionsAdapter reads type to choose the click
 * action and external to choose between another app and the in-app web view. It passes url, the
 * three script fields, whatsapp, WhatsappNumber and mainurl on as extras. The fields are plain
 * strings with no checks, so a null type, or a null external on a web entry, sends binding into
 * the exception path.
 */
package sim.ownershipcheck.Models;

public class ButtonsModel
{
    String type,name,url,external,whatsapp,script,WhatsappNumber,script2,script1,mainurl;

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

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getScript() {
        return script;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public String getWhatsappNumber() {
        return WhatsappNumber;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        WhatsappNumber = whatsappNumber;
    }

    public String getScript2() {
        return script2;
    }

    public void setScript2(String script2) {
        this.script2 = script2;
    }

    public String getScript1() {
        return script1;
    }

    public void setScript1(String script1) {
        this.script1 = script1;
    }

    public String getMainurl() {
        return mainurl;
    }

    public void setMainurl(String mainurl) {
        this.mainurl = mainurl;
    }

    /**
     * All ten parameters are Strings, so swapped arguments still compile; mainurl comes last,
     * after script1, not next to url.
     */
    public ButtonsModel(String type, String name, String url, String external, String whatsapp,
                        String script, String whatsappNumber, String script2, String script1,String mainurl) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.external = external;
        this.whatsapp = whatsapp;
        this.script = script;
        WhatsappNumber = whatsappNumber;
        this.script2 = script2;
        this.script1 = script1;
        this.mainurl=mainurl;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public ButtonsModel() {
    }
}
