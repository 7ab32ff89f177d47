/*
 * Holds one mark record as public string fields with no accessors, so callers read and write them
 * directly.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class MarksModel {
    public String markID;
    public String schoolyearID;
    public String examID;
    public String exam;
    public String studentID;
    public String classesID;
    public String subjectID;
    public String subject;
    public String year;
    public String sectionID;
    public String name;
    public String mark;
}
