/*
 * Lets the user pick a start and end date through one shared date-picker listener, type a
 * description, and post a leave request, and it also loads and lists leave records for the stored
 * teacher registration number. onCreate wires the toolbar, the two date fields and the submit
 * button, then calls setDateDialog and getLeaves. The isStartDate flag is set by whichever date
 * field was tapped, and updateLabel reads it to decide which field and which of startCommonDate or
 * endCommonDate gets the picked date. A successful submission runs getLeaves again, so the list is
 * reloaded after each request.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLeaveApplyBinding;
import obtarel.vidhalay.dpwsajmer.model.LeaveModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.LeaveAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.StringUtility;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LeaveApplyActivity extends BaseActivity {
    ActivityLeaveApplyBinding mBinding;
    /**
     * One callback serves both date dialogs; it is null until setDateDialog runs at the end of
     * onCreate.
     */
    DatePickerDialog.OnDateSetListener mDate;
    /**
     * Seeds both dialogs and keeps the last picked date, so the end-date dialog opens on the
     * chosen start date, or on today if nothing was picked yet.
     */
    Calendar mCalendar;
    /**
     * Set only by updateLabel, as yyyy-MM-dd text; the submit check tests these strings rather
     * than the field text, so they stay null until a date is picked.
     */
    String startCommonDate, endCommonDate;
    /**
     * True while the start field's dialog is the one open; updateLabel routes the picked date by
     * this flag.
     */
    boolean isStartDate;
    ArrayList<LeaveModel> leaveModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_leave_apply);

        mBinding.toolbarLayout.toolbar.setTitle("Leave Apply");
        mBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mBinding.etStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before show() so that the shared listener writes into the start
                // field and not the end field.
                isStartDate = true;
                DatePickerDialog dialog = new DatePickerDialog(LeaveApplyActivity.this, mDate , mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        mBinding.etEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag here sends the next picked date to the end field.
                isStartDate = false;
                DatePickerDialog dialog = new DatePickerDialog(LeaveApplyActivity.this, mDate , mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker();
                dialog.show();
            }
        });

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order (start date, end date, description), only the first failure
                // is reported, and submitLeave runs only when all three pass.
                if (startCommonDate == null || startCommonDate.isEmpty()) {
                    onError(getString(R.string.plesae_choose_start_date));
                } else if (endCommonDate == null || endCommonDate.isEmpty()) {
                    onError(getString(R.string.plesae_choose_end_date));
                } else if (!StringUtility.validateEditText(mBinding.etDescription)) {
                    onError(getString(R.string.please_enter_desc));
                } else {
                    submitLeave();
                }
            }
        });

        // Creates mCalendar and mDate, which the date click handlers read when a field is tapped.
        setDateDialog();
        getLeaves();

    }


    /**
     * Posts a leaves_list request with user_id set to the teacher registration number from shared
     * preferences. The response goes to parseLeave, and a JSONException from it shows a generic
     * error dialog.
     */
    private void getLeaves() {

        String userId = SharePrefrence.getInstance(LeaveApplyActivity.this).getString(Keys.KEY_TEACHER_REG_NUMBER);
        SharePrefrence.getInstance(LeaveApplyActivity.this).getString(Keys.KEY_USER_TYPE);

        FormBody requestBody = new FormBody.Builder()
                .add("action", "leaves_list")
                .add("user_id", userId)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(LeaveApplyActivity.this, URL.ACTION_BASE_URL, requestBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                try {
                    parseLeave(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utills.dialogError(LeaveApplyActivity.this, getString(R.string.something_wrong_happened));
                }
            }
        };
    }

    /**
     * Builds a new list from the response. getString throws JSONException if "status" or "message"
     * is missing, and that exception reaches the caller's catch. Only status "200" reads "data",
     * where each element that is a JSON object becomes one LeaveModel and non-object entries are
     * skipped; any other status shows the server's message.
     */
    private void parseLeave(String response) throws JSONException {
        leaveModelArrayList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(response);

        String status = jsonObject.getString("status");
        String msg = jsonObject.getString("message");

        if (status.equalsIgnoreCase("200")) {

            JSONArray jsonArray = jsonObject.optJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject leaveObject = jsonArray.optJSONObject(i);
                if (leaveObject != null) {
                    String title = leaveObject.optString("title");
                    String desc = leaveObject.optString("details");
                    String fdate = leaveObject.optString("fdate");
                    String tdate = leaveObject.optString("tdate");
                    String photo = leaveObject.optString("photo");
                    // name and teacherName both read the same "teacher_name" field, so the model
                    // gets that value twice.
                    String name = leaveObject.optString("teacher_name");
                    String leavests = leaveObject.optString("status");
                    String teacherName = leaveObject.optString("teacher_name");
                    String leaveId = leaveObject.optString("leaveID");


                    LeaveModel leaveModel = new LeaveModel();
                    leaveModel.setTitle(title);
                    leaveModel.setDetails(desc);
                    leaveModel.setFdate(fdate);
                    leaveModel.setTdate(tdate);
                    leaveModel.setPhoto(photo);
                    leaveModel.setName(name);
                    leaveModel.setStatus(leavests);
                    leaveModel.setTeacher_name(teacherName);
                    leaveModel.setLeaveID(leaveId);

                    leaveModelArrayList.add(leaveModel);


                }
            }

            // A new layout manager and adapter are set on each load, so the previous rows are
            // replaced, not appended to.
            mBinding.recyLeaves.setHasFixedSize(true);
            mBinding.recyLeaves.setLayoutManager(new LinearLayoutManager(this));
            // The third argument is null here, while the listing screen passes itself as the item
            // click listener.
            LeaveAdapter leaveAdapter = new LeaveAdapter(this, leaveModelArrayList, null);
            mBinding.recyLeaves.setAdapter(leaveAdapter);

        } else {
            Utills.dialogError(LeaveApplyActivity.this, msg);
        }
    }

    /**
     * Sends the dates as the text shown in the fields, which updateLabel fills as yyyy-MM-dd,
     * together with the description and the user id and type from shared preferences.
     */
    private void submitLeave() {

        String userId = SharePrefrence.getInstance(LeaveApplyActivity.this).getString(Keys.KEY_TEACHER_REG_NUMBER);
        String userType = SharePrefrence.getInstance(LeaveApplyActivity.this).getString(Keys.KEY_USER_TYPE);

        FormBody requestBody = new FormBody.Builder()
                .add("action", "leaves_employee")
                .add("fdate", mBinding.etStartDate.getText().toString())
                .add("tdate", mBinding.etEndDate.getText().toString())
                .add("detail", mBinding.etDescription.getText().toString())
                .add("userId", userId)
                .add("user_type", userType)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(LeaveApplyActivity.this, URL.ACTION_BASE_URL, requestBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseResult(response);
            }
        };
    }

    /**
     * Status "200" reloads the list and shows a toast; any other status shows the server's message
     * in a dialog. A malformed response, or one missing "status" or "message", is only printed to
     * the log and shows nothing to the user.
     */
    private void parseResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("message");

            if (status.equalsIgnoreCase("200")) {

                getLeaves();
                Utills.appToast(LeaveApplyActivity.this, "Leave Applied successfully");

            } else {
                Utills.dialogError(LeaveApplyActivity.this, msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void setDateDialog(){

        // Starts at the current date and time, so both dialogs first open on today.
        mCalendar = Calendar.getInstance(new Locale("en-us"));

        mDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; a
                // March pick arrives as 2 and formats as 03 in updateLabel.
                mCalendar.set(Calendar.YEAR, year);
                mCalendar.set(Calendar.MONTH, monthOfYear);
                mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                updateLabel();
            }

        };

    }

    /**
     * Formats mCalendar as yyyy-MM-dd with Locale.US and writes the same text to the chosen field
     * and to its common-date string. The date fields therefore always match startCommonDate and
     * endCommonDate; with isStartDate false, only the end pair changes.
     */
    private void updateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        if(isStartDate){
            mBinding.etStartDate.setText(sdf.format(mCalendar.getTime()));
            startCommonDate = sdf.format(mCalendar.getTime());
        }else {
            mBinding.etEndDate.setText(sdf.format(mCalendar.getTime()));
            endCommonDate = sdf.format(mCalendar.getTime());
        }
    }
}
