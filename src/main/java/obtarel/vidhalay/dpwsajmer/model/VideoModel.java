/*
 * Mutable holder for one posted item. It holds an assignment id, title, description, subject and
 * class id, a file and an originalfile string, a thumbnail and an end date. It also holds a
 * submission date and the name, user id and creation date of the poster. All are strings stored as
 * given, with no logic.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class VideoModel {
    private String assignmentID;
    private String title;
    private String description;
    private String file;
    /**
     * endDate, classesID, originalfile and thumbnail have setters only, so values stored in them
     * cannot be read back through this class.
     */
    private String endDate;
    private String subject;
    private String classesID;
    private String originalfile;
    /**
     * submittedDate and create_date are separate strings; nothing here relates them to each other
     * or parses them.
     */
    private String submittedDate;
    private String thumbnail;
    private String name;
    private String userid;
    private String create_date;

    public String getAssignmentID() {
        return assignmentID;
    }

    public void setAssignmentID(String assignmentID) {
        this.assignmentID = assignmentID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setClassesID(String classesID) {
        this.classesID = classesID;
    }

    public void setOriginalfile(String originalfile) {
        this.originalfile = originalfile;
    }

    public String getSubmittedDate() {
        return submittedDate;
    }

    public void setSubmittedDate(String submittedDate) {
        this.submittedDate = submittedDate;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }
}
