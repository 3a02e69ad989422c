package sim.ownershipcheck.Models;

/**
 * One error report written under the "Exceptions" node. The keys come from the getters:
 * exception, version, date and time.
 */
public class Exceptions {

    String exception, date, time;
    int version;

    public Exceptions() {
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
