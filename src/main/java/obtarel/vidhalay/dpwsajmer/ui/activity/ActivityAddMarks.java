/*
 * Loads the marks for one class, section, exam and subject, shows them in a list, and posts the
 * whole list back. The four IDs come from the launching Intent and are sent with the "get_marks"
 * request. parseMarks fills arrMarksDetail, hands that same list to MarksAddAdapter and reveals
 * the submit button. On submit, every MarksModel is written out as a JSONObject, and the objects
 * are wrapped as {"data":[...]} in objectMain. submitMark sends objectMain as text with
 * "update_marks", and a "200" reply closes the screen.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddMarksBinding;
import obtarel.vidhalay.dpwsajmer.model.MarksModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.MarksAddAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAddMarks extends BaseActivity {

    ActivityAddMarksBinding mBinding;
    /**
     * The submit handler reads the current field values of the same MarksModel objects that the
     * adapter was given.
     */
    ArrayList<MarksModel> arrMarksDetail;
    String classID, sectionID, examID, subjectID;
    /**
     * This stays null until a submit click builds it, so submitMark must run only after that step;
     * it calls objectMain.toString().
     */
    JSONObject objectMain = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_marks);
        mBinding.toolbarLayout.toolbar.setTitle("Update Marks");
        mBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        arrMarksDetail = new ArrayList<>();

        Intent intent = getIntent();
        // The launcher is expected to supply all four extras; they are sent unchanged as form
        // fields to get_marks, and classID is sent again with update_marks.
        classID = intent.getStringExtra("classID");
        sectionID = intent.getStringExtra("sectionID");
        examID = intent.getStringExtra("examID");
        subjectID = intent.getStringExtra("subjectID");

        getMarks();

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no marks loaded the click does nothing, and no request is sent.
                if (arrMarksDetail.size() > 0) {
                    try {
                        JSONArray arrJsonObject = new JSONArray();
                        for (int i = 0; i < arrMarksDetail.size(); i++) {
                            JSONObject objectData = new JSONObject();

                            MarksModel objMarks = arrMarksDetail.get(i);

                            // Each row carries these ten fields but not schoolyearID or classesID.
                            // The class goes as a separate form field in submitMark. One row
                            // serialises like {"markID":"12","examID":"3",…,"mark":"45"}.
                            objectData.put("markID", objMarks.markID);
                            objectData.put("examID", objMarks.examID);
                            objectData.put("exam", objMarks.exam);
                            objectData.put("studentID", objMarks.studentID);
                            objectData.put("subjectID", objMarks.subjectID);
                            objectData.put("subject", objMarks.subject);
                            objectData.put("year", objMarks.year);
                            objectData.put("sectionID", objMarks.sectionID);
                            objectData.put("name", objMarks.name);
                            objectData.put("mark", objMarks.mark);

                            arrJsonObject.put(objectData);
                        }

                        objectMain = new JSONObject();
                        objectMain.put("data", arrJsonObject);

                        submitMark();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void submitMark() {
        // "data" holds the compact JSON text of objectMain, so the server receives one string
        // containing the whole array rather than one field per row.
        FormBody formBody = new FormBody.Builder()
                .add("action", "update_marks")
                .add("classesID", classID)
                .add("data", "" + objectMain.toString())
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String s) {
                Log.e("ClassResponse", "" + s);
                parseSubmit(s);
            }
        };
    }

    private void parseSubmit(String strSubmit) {
        try {
            JSONObject json = new JSONObject(strSubmit);
            String status = json.getString("status");
            String strMsg = json.getString("message");

            if (status.equalsIgnoreCase("200")) {

                // The screen closes only on success, with a fixed toast. On any other status the
                // error dialog is shown and the screen stays open, so the user can submit again.
                Utills.appToast(ActivityAddMarks.this, "Successfully Submitted");
                finish();

            } else {
                Utills.dialogError(ActivityAddMarks.this, strMsg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getMarks() {
        FormBody formBody = new FormBody.Builder()
                .add("action", "get_marks")
                .add("classesID", classID)
                .add("examID", examID)
                .add("sectionID", sectionID)
                .add("subjectID", subjectID)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String s) {
                Log.e("ClassResponse", "" + s);
                parseMarks(s);
            }
        };
    }

    /**
     * Status and message must both be present or getString throws; the exception is only printed,
     * and the list stays empty.
     */
    private void parseMarks(String strMarks) {
        try {
            JSONObject json = new JSONObject(strMarks);
            String status = json.getString("status");
            String strMsg = json.getString("message");

            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(ActivityAddMarks.this, strMsg);

                // A "200" reply is expected to carry "data" as an array of mark objects.
                JSONArray arrMarks = json.optJSONArray("data");

                for (int i = 0; i < arrMarks.length(); i++) {
                    MarksModel objMarks = new MarksModel();

                    JSONObject jsonMarks = arrMarks.optJSONObject(i);

                    String markID = jsonMarks.optString("markID");
                    String schoolyearID = jsonMarks.optString("schoolyearID");
                    // These locals shadow the examID, subjectID and sectionID fields, so each
                    // row's values are stored in the model and never overwrite the IDs that came
                    // from the Intent.
                    String examID = jsonMarks.optString("examID");
                    String exam = jsonMarks.optString("exam");
                    String studentID = jsonMarks.optString("studentID");
                    String classesID = jsonMarks.optString("classesID");
                    String subjectID = jsonMarks.optString("subjectID");
                    String subject = jsonMarks.optString("subject");
                    String year = jsonMarks.optString("year");
                    String sectionID = jsonMarks.optString("sectionID");
                    String name = jsonMarks.optString("name");
                    String mark = jsonMarks.optString("mark");

                    objMarks.markID = markID;
                    objMarks.schoolyearID = schoolyearID;
                    objMarks.examID = examID;
                    objMarks.exam = exam;
                    objMarks.studentID = studentID;
                    objMarks.classesID = classesID;
                    objMarks.subjectID = subjectID;
                    objMarks.subject = subject;
                    objMarks.year = year;
                    objMarks.sectionID = sectionID;
                    objMarks.name = name;
                    objMarks.mark = mark;

                    // Rows are appended without clearing the list, so a second parse would add
                    // duplicates.
                    arrMarksDetail.add(objMarks);
                }

                // The layout manager is set here rather than in onCreate, so the list is fully
                // configured only once marks arrive. The submit button is made visible only on
                // this path.
                mBinding.recyAddMark.setLayoutManager(new LinearLayoutManager(this));
                mBinding.recyAddMark.setAdapter(new MarksAddAdapter(this, arrMarksDetail));
                mBinding.noDataLay.setVisibility(View.GONE);
                mBinding.btnSubmit.setVisibility(View.VISIBLE);

            } else {
                Utills.dialogError(ActivityAddMarks.this, strMsg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
