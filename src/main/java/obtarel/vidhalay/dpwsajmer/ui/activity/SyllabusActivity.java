/*
 * Shows the logged-in student's class syllabus as a list. onCreate binds the layout, sets up the
 * list and the toolbar's back arrow, then calls getSyllabus once. getSyllabus posts a form
 * carrying the stored class ID and hands the reply string to parseSyallbus through the web-service
 * listener. parseSyallbus turns each syllabus entry into a SyllabusModel in arrSyllabus and sets a
 * new SyllabusAdapter over it. Otherwise it shows the no-data view or an error dialog.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStudentSyllabusBinding;
import obtarel.vidhalay.dpwsajmer.model.SyllabusModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.SyllabusAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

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

public class SyllabusActivity extends BaseActivity {

    ActivityStudentSyllabusBinding mBinding;
    /**
     * Filled only by parseSyallbus and never cleared; with the single request made from onCreate
     * it holds one reply's entries.
     */
    ArrayList<SyllabusModel> arrSyllabus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_student_syllabus);
        // Lets the list skip re-measuring itself when its items change.
        mBinding.recySyllbus.setHasFixedSize(true);
        mBinding.recySyllbus.setLayoutManager(new LinearLayoutManager(SyllabusActivity.this));
        arrSyllabus = new ArrayList<>();

        mBinding.toolbarLay.toolbar.setTitle("Syllabus");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getSyllabus();

    }

    private void getSyllabus() {

        // The server picks its operation from action; classesID is read from the student details
        // saved on the device.
        FormBody formBody = new FormBody.Builder()
                .add("action", "getsyllabus")
                .add("classesID",Utills.getStudentDetail(SyllabusActivity.this,Keys.KEY_CLS_ID))
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(SyllabusActivity.this, URL.ACTION_BASE_URL, formBody);
        // Each reply is logged and passed whole to parseSyallbus, which does all the JSON
        // handling.
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseSyallbus(response);
            }
        };

    }

    private void parseSyallbus(String response) {
        try {
            JSONObject mObj = new JSONObject(response);
            String status = mObj.getString("status");
            String message = mObj.getString("message");

            // getString also turns a numeric status into text, so both 200 and "200" take the
            // success branch.
            if (status.equalsIgnoreCase("200")) {

                Utills.appToast(SyllabusActivity.this, message);

                // A success reply without data or syllabus throws JSONException, shown below.
                JSONArray jsonArray = mObj.getJSONObject("data").getJSONArray("syllabus");
                for (int i = 0; i < jsonArray.length(); i++) {
                    SyllabusModel mModel = new SyllabusModel();
                    JSONObject obj = jsonArray.optJSONObject(i);

                    // optString gives an empty string for a missing key, so an entry without a
                    // file still yields a model.
                    String title = obj.optString("title");
                    String desc = obj.optString("description");
                    String file = obj.optString("file");

                    mModel.setTitle(title);
                    mModel.setDesc(desc);
                    mModel.setFile(file);

                    arrSyllabus.add(mModel);
                }
                // A new adapter is set on each successful parse; an empty syllabus array shows the
                // no-data view.
                mBinding.recySyllbus.setAdapter(new SyllabusAdapter(SyllabusActivity.this, arrSyllabus));
                mBinding.noDataLay.setVisibility(arrSyllabus.isEmpty() ? View.VISIBLE : View.GONE);


            } else {
                // A non-200 status leaves the list as it was and shows the server's message as an
                // error.
                Utills.dialogError(SyllabusActivity.this, message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException mEx) {
            // Malformed JSON or a missing status or message is shown in the error dialog.
            mEx.printStackTrace();
            Utills.dialogError(SyllabusActivity.this, mEx.getMessage());
        }
    }
}
