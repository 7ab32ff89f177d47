/*
 * Holds one bus attendance row, a name with in and out times, as strings stored exactly as set,
 * with no parsing or checks.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class BusAttendanceModel {
    private String name;
    private String inTime;
    private String outTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInTime() {
        return inTime;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }
}
