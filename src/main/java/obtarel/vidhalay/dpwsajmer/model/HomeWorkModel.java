/*
 * Holds one homework assignment as strings, including ids, text, subject, several dates and the
 * user's name and id, plus two lists for file paths and file names. Scalar values are stored
 * exactly as given, and no date is parsed. The list accessors pass the same ArrayList object in
 * and out rather than copies, so the model and its callers share those lists.
 */
package obtarel.vidhalay.dpwsajmer.model;

import java.util.ArrayList;

public class HomeWorkModel {
    private String assignmentID;
    private String title;
    private String description;
    private String file;
    /**
     * endDate, submittedDate and create_date are independent strings; no ordering between them is
     * checked, and comparing them as dates needs parsing first.
     */
    private String endDate;
    private String subject;
    private String classesID;
    private String originalfile;
    private String submittedDate;
    private String name;
    private String userid;
    private String create_date;
    /**
     * The two lists are independent. Nothing here keeps them the same length or pairs path i with
     * name i, and either is null until its setter runs.
     */
    private ArrayList<String> filepath_array;
    private ArrayList<String> file_name_array;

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

    public void setFile(String file) {
        this.file = file;
    }

    public String getEndDate() {
        return endDate;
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

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this model.
     */
    public ArrayList<String> getFilepath_array() {
        return filepath_array;
    }

    /**
     * Keeps the caller's list, not a copy; later edits to that list show up here.
     */
    public void setFilepath_array(ArrayList<String> filepath_array) {
        this.filepath_array = filepath_array;
    }

    public ArrayList<String> getFile_name_array() {
        return file_name_array;
    }

    public void setFile_name_array(ArrayList<String> file_name_array) {
        this.file_name_array = file_name_array;
    }
}
