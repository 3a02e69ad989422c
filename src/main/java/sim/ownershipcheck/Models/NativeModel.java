/*
 * Holds one search record as seven strings with plain getters and setters. Nothing is checked or
 * derived here, and a field that is never set stays null.
 */
package sim.ownershipcheck.Models;

/**
 * One record from the tables of a number search reply, as NativeSearch fills it and MainAdapter
 * shows it.
 */
public class NativeModel {

    /**
     * Every field is a string, cnic and number included, so values are kept as text with no
     * parsing, and a value like 35202-0000000-1 keeps its dashes.
     */
    String firstName, lastName, cnic, address, secondAddress, number, date;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCnic() {
        return cnic;
    }

    public void setCnic(String cnic) {
        this.cnic = cnic;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSecondAddress() {
        return secondAddress;
    }

    public void setSecondAddress(String secondAddress) {
        this.secondAddress = secondAddress;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
