/*
 * Mutable holder for one notice: id, title, description, date, an attached file reference and a
 * type. Each value is kept as the raw string it was given, with no parsing or checks.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class NoticeModel {
    private String noticeId;
    private String noticeTitle;
    private String noticeDes;
    private String noticeDate;
    private String file;
    private String type;

    /**
     * The id can be set but has no getter, so it cannot be read back through this class.
     */
    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeDes() {
        return noticeDes;
    }

    public void setNoticeDes(String noticeDes) {
        this.noticeDes = noticeDes;
    }

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
