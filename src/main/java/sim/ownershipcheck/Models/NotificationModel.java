package sim.ownershipcheck.Models;

/**
 * One entry of the NOTIFICATIONS node. notification and description are shown in the row; the
 * fields of HomeModel route a tap by type, as on the home screen.
 */
public class NotificationModel extends HomeModel {

    String notification, description;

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
}
