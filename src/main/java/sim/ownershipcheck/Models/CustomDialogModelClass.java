/*
 * Holds three strings for a custom dialog (an image link, body text and a button link), with
 * getters, setters, an empty constructor and one that sets all three.
 */
package sim.ownershipcheck.Models;

public class CustomDialogModelClass
{
    String ImageLink, DialogText, ButtonLink;

    public String getImageLink() {
        return ImageLink;
    }

    public void setImageLink(String imageLink) {
        ImageLink = imageLink;
    }

    public String getDialogText() {
        return DialogText;
    }

    public void setDialogText(String dialogText) {
        DialogText = dialogText;
    }

    public String getButtonLink() {
        return ButtonLink;
    }

    public void setButtonLink(String buttonLink) {
        ButtonLink = buttonLink;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public CustomDialogModelClass() {
    }

    public CustomDialogModelClass(String imageLink, String dialogText, String buttonLink) {
        ImageLink = imageLink;
        DialogText = dialogText;
        ButtonLink = buttonLink;
    }
}
