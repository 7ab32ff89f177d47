package obtarel.vidhalay.dpwsajmer.model;

import java.util.ArrayList;

/**
 * Parent record with public fields for father, mother and phone, plus a list of StudentModel
 * entries.
 */
public class ParentsModel {
    public String father_name;
    public String mother_name;
    public String phone;
    /**
     * Starts as an empty list, so the getter returns null only if this public field is reassigned.
     */
    public ArrayList<StudentModel> studentModelArrayList = new ArrayList<>();

    public String getFather_name() {
        return father_name;
    }

    public String getMother_name() {
        return mother_name;
    }

    public String getPhone() {
        return phone;
    }

    public ArrayList<StudentModel> getStudentModelArrayList() {
        return studentModelArrayList;
    }
}
