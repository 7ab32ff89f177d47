/*
 * Holds one leave request as strings: title and details, fdate and tdate, a photo reference,
 * names, a status and the leave id. Values are stored as given and never checked. Status is free
 * text, so code comparing it with expected values must match its exact spelling and case.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class LeaveModel {
    private String title;
    private String details;
    private String fdate;
    private String tdate;
    private String photo;
    private String name;
    private String status;
    private String teacher_name;
    private String leaveID;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * fdate and tdate are neither parsed nor compared here, so a range with tdate before fdate is
     * kept as is.
     */
    public String getFdate() {
        return fdate;
    }

    public void setFdate(String fdate) {
        this.fdate = fdate;
    }

    public String getTdate() {
        return tdate;
    }

    public void setTdate(String tdate) {
        this.tdate = tdate;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getLeaveID() {
        return leaveID;
    }

    public void setLeaveID(String leaveID) {
        this.leaveID = leaveID;
    }
}
