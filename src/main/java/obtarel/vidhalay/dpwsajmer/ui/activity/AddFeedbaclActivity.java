/*
 * Collects a line of feedback and posts it with action "feedback", the stored student ID and a
 * fixed schoolyearID. The submit click checks that the text is not empty before calling
 * addFeedback, and the reply listener closes the screen on success or reports the server's
 * message.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddFeedbackBinding;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFeedbaclActivity extends BaseActivity {

    ActivityAddFeedbackBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_feedback);
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbar.toolbar.setTitle("Add Feedback");
        mBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty field is rejected; text made only of spaces still passes and is
                // sent.
                if (mBinding.etFeedback.getText().toString().length() == 0) {
                    onError("Please enter feedback");
                } else {
                    addFeedback();
                }
            }
        });
    }

    private void addFeedback() {
        FormBody formBody = new FormBody.Builder()
                .add("action", "feedback")
                .add("title", mBinding.etFeedback.getText().toString())
                .add("studentID", Utills.getStudentDetail(AddFeedbaclActivity.this, Keys.KEY_STU_ID))
                .add("schoolyearID", "0")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        // Only status "200" counts as success; any other reply shows the server's message.
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String s) {
                Log.e("ClassResponse", "" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // If the reply has no "status" key, getString throws; the exception is only
                    // printed, the screen stays open and no message appears. A missing "message"
                    // reaches onError as "" through optString.
                    if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                        toast("Feedback Added Successfully");
                        finish();
                    } else {
                        onError(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
