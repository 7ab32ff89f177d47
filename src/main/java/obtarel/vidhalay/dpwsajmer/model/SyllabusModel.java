/*
 * Mutable holder for one syllabus entry: a title, a description and a file reference, all plain
 * strings stored as given.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class SyllabusModel {
    private String title;
    private String desc;
    private String file;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
