/*
 * Small UI helpers, plus readers of the logged-in parent's students. The students are kept by
 * SharePrefrence as one JSON array string under Keys.KEY_STUDENTS. The single-field reader picks
 * one entry by the stored STUDENT_POSITION, and the list reader turns every entry into a
 * StudentModel.
 */
package obtarel.vidhalay.dpwsajmer.utility;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import obtarel.vidhalay.dpwsajmer.model.StudentModel;

public class Utills {

    public static void appToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows the message in a dialog with an OK button. */
    public static void dialogError(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * One field (a Keys.KEY_* student key) of the student chosen by Keys.STUDENT_POSITION among the
     * logged-in parent's students; "" when there is none.
     */
    public static String getStudentDetail(Context context, String key) {
        SharePrefrence prefs = SharePrefrence.getInstance(context);
        String position = prefs.getString(Keys.STUDENT_POSITION);
        try {
            // When no array was stored, the stored "" is not valid JSON, the constructor throws
            // JSONException, and the method answers "".
            JSONArray students = new JSONArray(prefs.getString(Keys.KEY_STUDENTS));
            // An unset position means the first student. optJSONObject gives null for an index
            // past the end, for example position "3" with two students, and that becomes "".
            JSONObject student = students.optJSONObject(position.isEmpty() ? 0 : Integer.parseInt(position));
            return student == null ? "" : student.optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /** The logged-in parent's students. */
    public static ArrayList<StudentModel> getStudentDetail(Context context) {
        ArrayList<StudentModel> arrStudent = new ArrayList<>();
        try {
            JSONArray students = new JSONArray(SharePrefrence.getInstance(context).getString(Keys.KEY_STUDENTS));
            for (int i = 0; i < students.length(); i++) {
                // getJSONObject throws on an entry that is not an object. The catch then ends the
                // loop, and the list keeps only the students read before it.
                JSONObject object = students.getJSONObject(i);
                StudentModel studentModel = new StudentModel();
                studentModel.setStudentID(object.optString(Keys.KEY_STU_ID));
                studentModel.setRegisterNO(object.optString(Keys.KEY_REG_NUM));
                studentModel.setName(object.optString(Keys.KEY_NAME));
                studentModel.setClassN(object.optString(Keys.KEY_CLASS));
                studentModel.setSection(object.optString(Keys.KEY_SECTION));
                studentModel.setPhone(object.optString("phone"));
                studentModel.setPhoto(object.optString("photo"));
                arrStudent.add(studentModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is empty when nothing is stored or the stored text is not a JSON array.
        return arrStudent;
    }
}
