/*
 * Holds one holiday entry, a title, description, file reference and date range, as strings stored
 * exactly as given. Nothing here parses the dates or checks that fromDate comes before toDate.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class HolidayModel {
    private String title;
    private String desc;
    /**
     * A plain string; whether it holds a name, path or URL is not fixed by this class.
     */
    private String file;
    private String fromDate;
    private String toDate;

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

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
