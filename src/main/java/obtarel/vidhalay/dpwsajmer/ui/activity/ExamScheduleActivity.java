/*
 * Posts a getexamlist request carrying the class id stored for the current student. On reply it
 * lists each exam's name as a plain string row. A reply whose status is not 200 shows the server
 * message in an error dialog instead.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityExamSchduleBinding;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The exams of the student's class. */
public class ExamScheduleActivity extends BaseActivity {
    ActivityExamSchduleBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_exam_schdule);
        FormBody body = new FormBody.Builder()
                .add("action", "getexamlist")
                .add("classID", Utills.getStudentDetail(this, Keys.KEY_CLS_ID))
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ExamResponse", "" + response);
                parseExams(response);
            }
        };
    }

    private void parseExams(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString returns a numeric status as its text, so a status sent as 200 or as "200"
            // both match here.
            if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                // A 200 reply must carry data.exam as an array. optJSONObject and optJSONArray
                // return null when a key is absent, and the next call on that null throws a
                // NullPointerException, not a JSONException.
                JSONArray exams = jsonObject.optJSONObject("data").optJSONArray("exam");
                ArrayList<String> arrExam = new ArrayList<>();
                for (int i = 0; i < exams.length(); i++) {
                    // An entry without examname adds an empty row, because optString falls back to
                    // an empty string.
                    arrExam.add(exams.optJSONObject(i).optString("examname"));
                }
                // Each name uses the spinner_item row layout; an empty exam array leaves the list
                // empty.
                mBinding.listExam.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, arrExam));
            } else
                Utills.dialogError(this, jsonObject.getString("message"));
        } catch (JSONException e) {
            // Malformed JSON or a missing status or message is only logged, and the list stays
            // empty.
            e.printStackTrace();
        }
    }
}
