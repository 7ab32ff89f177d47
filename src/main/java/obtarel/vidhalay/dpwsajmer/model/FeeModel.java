/*
 * Holds one student's fee record as strings: identifiers, class, fee type, amounts, date and
 * payment state. Implementing Serializable lets the object be written with Java serialization,
 * such as into a Bundle or Intent extra. Every field is a String, so it serializes with no extra
 * code. No arithmetic ties total, discount, payment and due together; each is stored as given, so
 * any consistency between them depends on the values set.
 */
package obtarel.vidhalay.dpwsajmer.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding or
 * removing fields changes it, and forms serialized earlier then no longer match.
 */
public class FeeModel implements Serializable {
    private String studentID;
    private String studentName;
    private String classes;
    private String jsnFeetype;
    /**
     * Amounts are strings, so no numeric check or rounding happens here; "100" and "100.00" remain
     * different values.
     */
    private String totalamount;
    private String discount;
    private String date;
    private String paidstatus;
    private String payment;
    private String due;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getJsnFeetype() {
        return jsnFeetype;
    }

    public void setJsnFeetype(String jsnFeetype) {
        this.jsnFeetype = jsnFeetype;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPaidstatus() {
        return paidstatus;
    }

    public void setPaidstatus(String paidstatus) {
        this.paidstatus = paidstatus;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getDue() {
        return due;
    }

    public void setDue(String due) {
        this.due = due;
    }
}
