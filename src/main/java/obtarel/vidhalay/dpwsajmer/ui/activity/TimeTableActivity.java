/*
 * Shows the student's class timetable for one weekday picked from a spinner. onCreate fills the
 * spinner with seven day names, then requests Sunday's rows. Each later selection requests the
 * chosen day and puts it in the toolbar title. getTimetable sends the class, section and the
 * shared day field, and passes a reply on only if day has not changed since. parseTimetable
 * rebuilds arrTimetable from the routine entries, giving each a parsed start time. It sorts the
 * list and sets a fresh TimeTableAdapter over it.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityTimeTableBinding;
import obtarel.vidhalay.dpwsajmer.model.TimeTableModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.TimeTableAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeTableActivity extends BaseActivity {

    ActivityTimeTableBinding mBinding;
    /**
     * Reused for every day; parseTimetable empties and refills it for each accepted reply.
     */
    ArrayList<TimeTableModel> arrTimetable;
    Dialog dialog;
    /**
     * Upper-case name of the selected day, such as "MONDAY". It is written by onCreate and the
     * spinner listener, sent by getTimetable and checked again when a reply arrives.
     */
    String day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_time_table);

        mBinding.recyTimetable.setHasFixedSize(true);
        mBinding.recyTimetable.setLayoutManager(new LinearLayoutManager(TimeTableActivity.this));
        arrTimetable = new ArrayList<>();

        // Spinner position i maps to arrdays.get(i), so position 0 is Sunday and position 6 is
        // Saturday.
        final ArrayList<String> arrdays = new ArrayList<>();
        arrdays.add("Sunday");
        arrdays.add("Monday");
        arrdays.add("Tuesday");
        arrdays.add("Wednesday");
        arrdays.add("Thursday");
        arrdays.add("Friday");
        arrdays.add("Saturday");

        ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(TimeTableActivity.this, R.layout.spinner_item, arrdays);
        mBinding.spnDay.setAdapter(mAdapter);

        mBinding.spnDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking position 1 sets day to "MONDAY" and the title to "Time table (MONDAY)".
                day = arrdays.get(i).toUpperCase();
                getTimetable();
                mBinding.toolbarLay.toolbar.setTitle("Time table ("+day+")");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Requests Sunday, at position 0, without waiting for a spinner event, so rows appear as
        // soon as the screen opens.
        day = arrdays.get(0).toUpperCase();
        getTimetable();


        // If the spinner later reports its current selection, the listener replaces this plain
        // title with one naming the day.
        mBinding.toolbarLay.toolbar.setTitle("Time table");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getTimetable() {
        // A reply for a day that is no longer selected is dropped, so a late one cannot replace the
        // chosen day's rows.
        final String requestedDay = day;
        FormBody formBody = new FormBody.Builder()
                .add("action", "getTimetable")
                .add("classesID",Utills.getStudentDetail(TimeTableActivity.this, Keys.KEY_CLS_ID))
                .add("sectionID",Utills.getStudentDetail(TimeTableActivity.this,Keys.KEY_SECTION_ID))
                .add("day",day)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(TimeTableActivity.this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                if (requestedDay.equals(day)) parseTimetable(response);
            }
        };
    }

    private void parseTimetable(String response) {
        // Cleared when a reply arrives, not when a request is sent, so two replies do not add up.
        arrTimetable.clear();
        try {
            JSONObject mObj = new JSONObject(response);
            String status = mObj.getString("status");
            String message = mObj.getString("message");

            // getString also turns a numeric status into text, so 200 and "200" both match.
            if (status.equalsIgnoreCase("200")) {

                Utills.appToast(TimeTableActivity.this, message);

                JSONArray jsonArray = mObj.getJSONObject("data").getJSONArray("routine");
                for (int i = 0; i < jsonArray.length(); i++) {
                    TimeTableModel mModel = new TimeTableModel();
                    JSONObject obj = jsonArray.optJSONObject(i);

                    String routineID = obj.optString("routineID");
                    String start_time = obj.optString("start_time");
                    String end_time = obj.optString("end_time");
                    String room = obj.optString("room");
                    String days = obj.optString("day");
                    String section = obj.optString("section");
                    String classes = obj.optString("classes");
                    String subject = obj.optString("subject");
                    String teacher = obj.optString("teacher");
                    String attachment = obj.optString("attachment");

                    mModel.setClasses(classes);
                    mModel.setRoutineID(routineID);
                    mModel.setDays(days);
                    mModel.setEnd_time(end_time);
                    mModel.setRoom(room);
                    mModel.setSection(section);
                    mModel.setAttachment(attachment);
                    // optString turns a JSON null into the text "null"; replace removes every
                    // occurrence of that text, so a null field shows as empty.
                    mModel.setStart_time(start_time.replace("null",""));
                    mModel.setSubject(subject.replace("null",""));
                    mModel.setTeacher(teacher.replace("null",""));

                    // Fixed date so entries can be sorted by start time only
                    String dateTime = "31/07/2017"+" "+start_time;
                    // English AM/PM markers, whatever the device's language.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.US);
                    // A start time that does not parse leaves the entry without a time; it is still
                    // listed, after the timed ones.
                    mModel.setDateTime(sdf.parse(dateTime, new ParsePosition(0)));

                    arrTimetable.add(mModel);
                }
                // Orders the rows with TimeTableModel's own comparison before they are handed to
                // the adapter.
                Collections.sort(arrTimetable);
                // An empty routine shows the no-data view.
                mBinding.recyTimetable.setAdapter(new TimeTableAdapter(TimeTableActivity.this, arrTimetable));
                mBinding.noDataLay.setVisibility(arrTimetable.size() == 0 ? View.VISIBLE : View.GONE);

            } else {
                // A non-200 status gives only a toast, not a dialog; the list has already been
                // emptied above.
                Utills.appToast(TimeTableActivity.this, message);

                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
