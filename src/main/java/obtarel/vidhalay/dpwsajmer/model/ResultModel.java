/*
 * Mutable pair of an exam name and its marks, with the marks held as a string exactly as given and
 * never parsed as a number.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class ResultModel {
    private String examname;
    private String marks;

    public String getExamname() {
        return examname;
    }

    public void setExamname(String examname) {
        this.examname = examname;
    }

    public String getMarks() {
        return marks;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }
}
