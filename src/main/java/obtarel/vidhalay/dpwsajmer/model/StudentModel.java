/*
 * Mutable holder for one student: a student id and a register number kept as separate strings,
 * plus name, class, section, phone and a photo reference. All values are plain strings stored as
 * given, with no validation. ParentsModel groups these in its student list.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class StudentModel {
    /**
     * Independent of registerNO; nothing here links or derives one from the other.
     */
    private String studentID;
    private String registerNO;
    private String name;
    private String classN;
    private String section;
    private String phone;
    /**
     * Stores whatever string the caller passes; nothing in this class loads or checks it.
     */
    private String photo;

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getRegisterNO() {
        return registerNO;
    }

    public void setRegisterNO(String registerNO) {
        this.registerNO = registerNO;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassN() {
        return classN;
    }

    public void setClassN(String classN) {
        this.classN = classN;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
