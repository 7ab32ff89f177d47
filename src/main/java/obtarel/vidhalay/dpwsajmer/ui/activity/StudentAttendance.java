/*
 * Lets a teacher take the current day's attendance for one class and section through a chain of
 * requests and dialogs. onCreate asks for the class list, and its reply opens a class picker. Only
 * the class whose id matches the teacher's stored class id moves on to a section request and a
 * section picker. Picking a section loads that day's attendance into arrStudents, shown through
 * UpdateAttendanceAdapter. The submit button turns each student's present flag into a P or A entry
 * and wraps them with the day, month-year and chosen ids into objectMain. It then posts this
 * payload, and a success reply closes the screen.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStudentAttendanceBinding;
import obtarel.vidhalay.dpwsajmer.model.NameId;
import obtarel.vidhalay.dpwsajmer.ui.adapter.UpdateAttendanceAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentAttendance extends BaseActivity {
    /**
     * Class names shown in the class picker, index-aligned with arrClassid so a tapped row maps to
     * its id.
     */
    ArrayList<String> arrClassname;
    /**
     * Section names shown in the section picker, index-aligned with arrSectionid.
     */
    ArrayList<String> arrSectionname;
    ArrayList<String> arrSectionid;
    ArrayList<String> arrClassid;
    /**
     * Students of the chosen class and section with their present flags; the adapter displays this
     * same list object, and the submit button walks it.
     */
    ArrayList<NameId> arrStudents;
    ActivityStudentAttendanceBinding mBinding;
    /**
     * Id of the class last tapped in the class dialog; null until a tap.
     */
    String classId;
    /**
     * Id of the section picked in the section dialog; null until a pick.
     */
    String sectionId;
    /**
     * Attendance payload built by the submit button and read by submitAttendance, so it must be
     * built before that call.
     */
    JSONObject objectMain = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_student_attendance);
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.toolbarLay.toolbar.setTitle("Attendance");
        arrClassname = new ArrayList<>();
        arrSectionname = new ArrayList<>();
        arrSectionid = new ArrayList<>();
        arrClassid = new ArrayList<>();
        arrStudents = new ArrayList<>();
        // The payload is built from arrStudents at tap time; with no students loaded, it sends an
        // empty data array.
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locale.US keeps the formatted digits ASCII whatever the device language.
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);
                SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
                Date time = Calendar.getInstance().getTime();
                // Two-digit day such as "07"; the regex below keeps at least one digit, so "07"
                // becomes "7" while "10" stays "10".
                String date = dayFormat.format(time);
                // strip leading zeros from the day
                String days = date.replaceAll("^0+(?=\\d+$)", "");
                // Zero-padded month, a hyphen, then the four-digit year.
                String monthyear = monthYearFormat.format(time);
                JSONArray innerData = new JSONArray();
                for (int k = 0; k < arrStudents.size(); k++) {
                    NameId student = arrStudents.get(k);
                    try {
                        JSONObject studentObject = new JSONObject();
                        // A student whose present flag is false is sent as "A"; each entry carries
                        // only status and id.
                        if (student.isPresent()) {
                            studentObject.put("status", "P");
                        } else {
                            studentObject.put("status", "A");
                        }
                        studentObject.put("id", student.getId());
                        innerData.put(studentObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // A new object on each tap replaces any earlier payload.
                    objectMain = new JSONObject();
                    objectMain.put("monthyear", monthyear);
                    objectMain.put("date", days);
                    // If no class or section was picked, Android's JSONObject treats put with a
                    // null value as removing the key, so classesID or sectionID is left out of the
                    // payload.
                    objectMain.put("classesID", classId);
                    objectMain.put("sectionID", sectionId);
                    objectMain.put("usertype", "2");
                    objectMain.put("data", innerData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("Data", objectMain.toString());
                submitAttendance();
            }
        });
        getClasslist();
    }

    /**
     * Sends the payload as one JSON string in the data form field, alongside action=updateatten.
     */
    private void submitAttendance() {
        String action = "updateatten";
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .add("data", "" + objectMain.toString())
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(StudentAttendance.this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String message) {
                Log.e("ClassResponse", "" + message);
                parseSubmit(message);
            }
        };
    }

    private void parseSubmit(String message) {
        try {
            JSONObject mainObject = new JSONObject(message);
            String status = mainObject.getString("status");
            String msg = mainObject.getString("message");
            // On success the screen closes right after the toast; any other status shows the
            // server message and leaves the screen open to submit again.
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(StudentAttendance.this, "Successfully Submitted");
                finish();

            } else {
                Utills.dialogError(StudentAttendance.this, msg);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply shows the parser's own message rather than a server message.
            Utills.dialogError(StudentAttendance.this, e.getMessage());
        }
    }

    /**
     * First request in the chain; its reply opens the class picker.
     */
    private void getClasslist() {
        String action = "getclasslist";
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(StudentAttendance.this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String message) {
                Log.e("ClassResponse", "" + message);
                parseClass(message);
            }
        };
    }

    private void parseClass(String message) {
        try {
            JSONObject mainObject = new JSONObject(message);
            String status = mainObject.getString("status");
            String msg = mainObject.getString("message");
            // Success shows no toast here; the class picker opens directly after the list is
            // parsed.
            if (status.equalsIgnoreCase("200")) {
                JSONArray dataArray = mainObject
                        .optJSONArray("data");
                // Each entry appends a name and an id at the same index.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject classObject = dataArray.optJSONObject(i);
                    String classname = classObject.optString("classname");
                    String classid = classObject.optString("classid");
                    arrClassid.add(classid);
                    arrClassname.add(classname);
                }
                showClassDialog();
            } else {
                Utills.dialogError(StudentAttendance.this, msg);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showClassDialog() {
        // Reuses the dialog_select_day layout as a picker: its title text is replaced and its
        // ListView shows the class names.
        final Dialog dialog = new Dialog(StudentAttendance.this, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_day);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listView = dialog.findViewById(R.id.recySelectday);
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText("Select Class");
        ArrayAdapter classAdapter = new ArrayAdapter(StudentAttendance.this, android.R.layout.simple_list_item_1, arrClassname);
        listView.setAdapter(classAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // classId is stored before the check, so a rejected tap still leaves classId set
                // to that class.
                classId = arrClassid.get(i);
                String UserClass = SharePrefrence.getInstance(StudentAttendance.this).getString(Keys.KEY_CLASSID_TEACHER);
                // Only the class whose id equals the teacher's saved class id, ignoring case, goes
                // on; any other shows a toast and keeps the dialog open.
                if (UserClass.equalsIgnoreCase(classId)) {
                    getSectionid();
                    dialog.dismiss();
                } else {
                    Toast.makeText(StudentAttendance.this, "You are not associate with this class", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialog.show();
    }

    /**
     * Asks for the section list with only the action field; its reply opens the section picker.
     */
    private void getSectionid() {
        String action = "getsectionlist";
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String message) {
                Log.e("ClassResponse", "" + message);

                parseSectiom(message);
            }
        };
    }

    private void parseSectiom(String message) {
        try {
            JSONObject mainObject = new JSONObject(message);
            String status = mainObject.getString("status");
            String msg = mainObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                JSONArray dataArray = mainObject
                        .optJSONArray("data");

                // Names and ids are appended at the same index, so a row tapped in the picker maps
                // straight to its id.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject sectionObject = dataArray.optJSONObject(i);
                    String sectionname = sectionObject.optString("sectionname");
                    String sectionid = sectionObject.optString("sectionid");
                    arrSectionid.add(sectionid);
                    arrSectionname.add(sectionname);
                }
                // The section picker opens only after the whole list is parsed.
                showSectiondialog();

            } else {
                Utills.dialogError(StudentAttendance.this, msg);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //show section dialogue
    private void showSectiondialog() {
        final Dialog dialog = new Dialog(StudentAttendance.this, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_day);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ListView listView = dialog.findViewById(R.id.recySelectday);
        TextView title = dialog.findViewById(R.id.tvTitle);
        title.setText("Select Section");
        ArrayAdapter sectionAdapter = new ArrayAdapter(StudentAttendance.this, android.R.layout.simple_list_item_1, arrSectionname);
        listView.setAdapter(sectionAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's index picks the id from the parallel arrSectionid.
                sectionId = arrSectionid.get(i);
                // Both classId and sectionId are set at this point, so the attendance request
                // carries both.
                getClassAttend();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void getClassAttend() {
        // Day and month-year are computed the same way as in the submit handler, so a load and a
        // submit made on one date name the same day.
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.US);
        SimpleDateFormat monthYearFormat = new SimpleDateFormat("MM-yyyy", Locale.US);
        Date time = Calendar.getInstance().getTime();
        String date = dayFormat.format(time);
        String days = date.replaceAll("^0+(?=\\d+$)", "");
        String monthyear = monthYearFormat.format(time);
        String action = "dayclassatten";
        // The class id goes in the classID field here, while the submit payload names it
        // classesID.
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .add("monthyear", monthyear)
                .add("date", days)
                .add("classID", classId)
                .add("sectionID", sectionId)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(StudentAttendance.this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String message) {
                Log.e("ClassResponse", "" + message);
                parseAttendance(message);
            }
        };
    }

    private void parseAttendance(String message) {
        try {
            JSONObject mainObject = new JSONObject(message);
            String status = mainObject.getString("status");
            String msg = mainObject.getString("message");
            // On success every parsed student is added and the list is shown; any other status
            // brings up the empty-state view instead.
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(StudentAttendance.this, msg);
                JSONObject object = mainObject.optJSONObject("data");
                // A 200 reply without data.attendance loads no students.
                JSONArray dataArray = object == null ? null : object.optJSONArray("attendance");
                for (int i = 0; dataArray != null && i < dataArray.length(); i++) {
                    NameId student = new NameId();
                    JSONObject studentObject = dataArray.optJSONObject(i);
                    String strudentname = studentObject.optString("name");
                    String studentId = studentObject.optString("studentID");
                    String stat = studentObject.optString("status");
                    // Only "A", in any case, counts as absent; "P" or any other value, including a
                    // missing status, marks the student present.
                    if (stat.equalsIgnoreCase("A")) {
                        student.setPresent(false);
                    } else {
                        student.setPresent(true);
                    }
                    student.setName(strudentname);
                    student.setId(studentId);
                    // The raw status text is kept next to the boolean flag.
                    student.setStatus(stat);
                    arrStudents.add(student);
                }
                mBinding.recyStudents.setHasFixedSize(true);
                mBinding.recyStudents.setLayoutManager(new LinearLayoutManager(StudentAttendance.this));
                // The adapter gets arrStudents itself, not a copy, so it works on the same NameId
                // objects whose present flags the submit button reads.
                UpdateAttendanceAdapter adapter = new UpdateAttendanceAdapter(StudentAttendance.this, arrStudents);
                mBinding.recyStudents.setAdapter(adapter);
                mBinding.noDataLay.setVisibility(View.GONE);
            } else {
                Utills.dialogError(StudentAttendance.this, msg);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
                return;
            }
        } catch (JSONException e) {
            // Parse errors are only logged; the list and the empty-state view stay as they were.
            e.printStackTrace();
        }
    }
}
