/*
 * Teacher record: name, designation, phone, register number and photo. It has public fields and
 * getters but no setters, so values are written straight into the fields.
 */
package obtarel.vidhalay.dpwsajmer.model;

public class TeachersModel {
    public String name;
    public String designation;
    public String phone;
    public String registerNO;
    public String photo;

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegisterNO() {
        return registerNO;
    }

    public String getPhoto() {
        return photo;
    }
}
