/*
 * Holds one comment and its author's details as plain strings, with a setter and mostly getters
 * for each value. Values are kept exactly as given, with no parsing, trimming or validation. Dates
 * and ids therefore keep whatever format the source used, and each is null until its setter runs.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class CommentModel {
    private String comment_id;
    private String lectureID;
    private String comment;
    /**
     * Date and time are separate strings. Nothing here combines, parses or orders them, so sorting
     * comments by time needs both parsed elsewhere.
     */
    private String submit_date;
    private String submit_time;
    private String name;
    private String user_id;
    private String usertypeID;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setLectureID(String lectureID) {
        this.lectureID = lectureID;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSubmit_date() {
        return submit_date;
    }

    public void setSubmit_date(String submit_date) {
        this.submit_date = submit_date;
    }

    public String getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(String submit_time) {
        this.submit_time = submit_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsertypeID() {
        return usertypeID;
    }

    public void setUsertypeID(String usertypeID) {
        this.usertypeID = usertypeID;
    }
}
