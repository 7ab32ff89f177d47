package obtarel.vidhalay.dpwsajmer.utility;

/**
 * Keys of the session values kept in SharePrefrence, and the field names of a student of the
 * logged-in parent (read through Utills.getStudentDetail).
 */
public class Keys {
    /**
     * These keys are read back through SharePrefrence, which gives "" or false for a key never
     * written.
     */
    public static final String KEY_USER_TYPE = "user_type";
    public static final String KEY_PROFILE = "profile";
    public static final String KEY_DESIG_TEACHER = "desig_teacher";
    public static final String KEY_TEACHER = "is_teacher";
    public static final String KEY_IS_TRANSPORT = "is_transport";
    public static final String KEY_TEACHER_REG_NUMBER = "teacher_reg_number";
    public static final String KEY_CLASSID_TEACHER = "classid_teacher";
    public static final String KEY_TEACHER_STU_USERNAME = "username";
    /** JSON array of the logged-in parent's students. */
    public static final String KEY_STUDENTS = "students";
    /** Index in KEY_STUDENTS of the chosen student. */
    public static final String STUDENT_POSITION = "student_position";

    /**
     * Field names inside each object of the KEY_STUDENTS array. A name that differs from the
     * stored JSON is read as "".
     */
    public static final String KEY_STU_ID = "studentID";
    public static final String KEY_REG_NUM = "registerNO";
    public static final String KEY_NAME = "name";
    public static final String KEY_CLASS = "classes";
    public static final String KEY_SECTION = "section";
    public static final String KEY_CLS_ID = "classesID";
    public static final String KEY_SECTION_ID = "sectionID";
}
