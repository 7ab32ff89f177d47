/*
 * Shows, for one chosen date, each student's in and out times from the smsreport action, with
 * counts of the entries that have each time. myCalendar holds the chosen date. updateLabel formats
 * that date, stores it in dateCu and calls getReport, so both startup and each picker choice start
 * a fetch. getReport clears the list and the adapter before posting. parseResult then rebuilds the
 * rows, the two counts and the no-data view from the response.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityReportBinding;
import obtarel.vidhalay.dpwsajmer.model.BusAttendanceModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.BusAttendanceAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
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

public class ReportActivity extends BaseActivity {
    ActivityReportBinding mBinding;
    ArrayList<String> arrIds, arrNames;
    ArrayList<BusAttendanceModel> arrAttendance;
    Calendar myCalendar;
    String dateCu;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Reset at the start of every parse and raised once per entry whose time is not empty.
     */
    int inCount, outCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_report);
        mBinding.toolbarLay.toolbar.setTitle("Sms Report");
        mBinding.recyAttendance.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttendance.setHasFixedSize(true);
        arrIds = new ArrayList<>();
        arrNames = new ArrayList<>();
        arrAttendance = new ArrayList<>();
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        myCalendar = Calendar.getInstance();
        // The first call happens before any picking, so the report for the current day loads on
        // open.
        updateLabel();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // DatePicker months are zero-based like Calendar.MONTH, so the value is stored
                // unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };
        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens on the date currently held in myCalendar.
                new DatePickerDialog(ReportActivity.this, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void updateLabel() {
        // Two-digit day, two-digit month and four-digit year joined by hyphens. This string is
        // sent as the date field. Locale.US keeps the digits Western.
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        // Read back from the view, so dateCu always equals the label shown.
        dateCu = mBinding.chooseDate.getText().toString();
        getReport();

    }

    private void getReport() {
        // Clearing first means old rows do not stay visible while the new request runs or if it
        // fails.
        arrAttendance.clear();
        mBinding.recyAttendance.setAdapter(null);
        FormBody formBody = new FormBody.Builder()
            .add("action", "smsreport")
            .add("date", dateCu)
            .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String s) {
                Log.e("ClassResponse", "" + s);
                parseResult(s);
            }
        };
    }

    private void parseResult(String s) {
        // Every parse starts both counts at zero.
        inCount = 0;
        outCount = 0;
        try {
            JSONObject jsonObject = new JSONObject(s);
            String status = jsonObject.getString("status");
            // optString gives "" for a missing message. The status key is still required and
            // throws if absent.
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                // With no data object, the list stays empty, both counts show 0 and the no-data
                // layout is still hidden.
                if (jsonObject.optJSONObject("data") != null) {
                    JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("attendance");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BusAttendanceModel model = new BusAttendanceModel();
                        // getJSONObject throws if an element is not an object. The catch below
                        // only prints the error, leaving the list cleared and no adapter set.
                        JSONObject attendanceObject = jsonArray.getJSONObject(i);
                        String name = attendanceObject.optString("name");
                        String inTime = attendanceObject.optString("in_time");
                        String outTime = attendanceObject.optString("out_time");
                        // An empty time shows as "--" and is not counted. For example, in_time
                        // values "a", "" and "b" give inCount 2, with the middle row showing "--".
                        if (!inTime.isEmpty()) {
                            model.setInTime(inTime);
                            inCount++;
                        } else {
                            model.setInTime("--");
                        }
                        if (!outTime.isEmpty()) {
                            model.setOutTime(outTime);
                            outCount++;
                        } else {
                            model.setOutTime("--");
                        }
                        model.setName(name);
                        arrAttendance.add(model);
                    }

                }
                mBinding.recyAttendance.setAdapter(new BusAttendanceAdapter(this, arrAttendance));
                mBinding.totalNumberIn.setText("Total number of in sms :" + inCount);
                mBinding.totalNumberOut.setText("Total number of out sms :" + outCount);
                mBinding.noDataLay.setVisibility(View.GONE);
            } else {
                // A non-200 status shows the server message and reveals the no-data layout over
                // the already cleared list.
                Utills.dialogError(this, message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
