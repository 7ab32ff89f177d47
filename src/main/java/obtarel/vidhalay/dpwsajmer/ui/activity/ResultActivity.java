/*
 * Loads the results for the student id stored under Keys.KEY_STU_ID and lists them through
 * ResultAdapter. getResult runs once per onCreate and passes the response to parseResult.
 * parseResult flattens the nested exams and subjects into one list: a header row for each exam,
 * followed by one row per subject with its mark. A non-200 status or a parse error shows an error
 * dialog.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityResultBinding;
import obtarel.vidhalay.dpwsajmer.model.ResultModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.ResultAdapter;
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

public class ResultActivity extends BaseActivity {
    ActivityResultBinding mBinding;
    /**
     * Holds exam header rows and subject rows together, in response order.
     */
    ArrayList<ResultModel> arrResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        mBinding.recyResult.setHasFixedSize(true);
        mBinding.recyResult.setLayoutManager(new LinearLayoutManager(this));
        mBinding.toolbarLay.toolbar.setTitle("Result Activity");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        arrResult = new ArrayList<>();
        getResult();
    }

    private void getResult() {
        FormBody formBody = new FormBody.Builder()
                .add("action", "result")
                .add("studentID", Utills.getStudentDetail(this, Keys.KEY_STU_ID))
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String result) {
                Log.e("ClassResponse", "" + result);
                parseResult(result);
            }
        };
    }

    /**
     * Status "200", compared as text ignoring case, means success. Both status and message are
     * required keys. The exams are read from data.result.
     */
    private void parseResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("result");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ResultModel model = new ResultModel();
                    JSONObject examObject = jsonArray.getJSONObject(i);
                    String exam = examObject.optString("name");
                    // Each exam's subjects are stored under a key equal to the exam's own name,
                    // for example {"name":"Term1","Term1":[...]}. An exam without that array is
                    // skipped entirely, with no header row.
                    JSONArray subjArray = examObject.optJSONArray(exam);
                    if (subjArray != null) {
                        model.setExamname(exam);
                        // The marks value "false" sets the header row apart from subject rows,
                        // which carry the real mark.
                        model.setMarks("false");
                        arrResult.add(model);
                        for (int j = 0; j < subjArray.length(); j++) {
                            ResultModel resultModel = new ResultModel();
                            JSONObject subjectObject = subjArray.optJSONObject(j);
                            String subjName = subjectObject.optString("subject");
                            // Each subject object holds its mark in a nested object, also under
                            // the key "mark".
                            JSONObject markObj = subjectObject.optJSONObject("mark");
                            String mark = markObj.optString("mark");
                            // Removes the text "null" wherever it appears. For example, a JSON
                            // null read through optString gives "null" and becomes "".
                            resultModel.setExamname(subjName.replace("null", ""));
                            resultModel.setMarks(mark.replace("null", ""));
                            arrResult.add(resultModel);
                        }
                    }

                }
                // The adapter is set only after the whole response is parsed without error.
                mBinding.recyResult.setAdapter(new ResultAdapter(ResultActivity.this, arrResult));
                mBinding.noDataLay.setVisibility(View.GONE);
            } else {
                Utills.dialogError(this, message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception message is shown in the error dialog. Rows added before the failure
            // stay in arrResult, but no adapter is set.
            Utills.dialogError(this, e.getMessage());
        }
    }


}
