/*
 * One period of a class timetable: class, section, day, room, subject, teacher, start and end time
 * strings and an attachment, plus a Date that alone decides sort order. The time strings play no
 * part in ordering, so callers must call setDateTime before sorting. routineID and days have
 * setters but no getters.
 */
package obtarel.vidhalay.dpwsajmer.model;

import java.util.Date;

public class TimeTableModel implements Comparable<TimeTableModel> {
    private String classes;
    private String routineID;
    private String days;
    private String end_time;
    private String room;
    private String section;
    private String attachment;
    private String start_time;
    private String subject;
    private String teacher;
    /**
     * Stays null until setDateTime is called.
     */
    private Date dateTime;

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setRoutineID(String routineID) {
        this.routineID = routineID;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    /** Periods sort by their start time; those without one come last. */
    @Override
    public int compareTo(TimeTableModel other) {
        // When either side is null, Boolean.compare on the two null checks decides. A null this
        // against a dated other gives compare(true, false) = 1, so this goes after it. Both null
        // gives 0, so they count as equal and a stable sort keeps their order.
        if (dateTime == null || other.dateTime == null) return Boolean.compare(dateTime == null, other.dateTime == null);
        // Both dated: the earlier Date sorts first.
        return dateTime.compareTo(other.dateTime);
    }
}
