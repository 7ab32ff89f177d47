/*
 * Loads one student's details from the server and fills the profile screen. onCreate posts
 * action=getstudent with the studentID, and the reply goes through the listener to parseProfile.
 * parseProfile writes the name, register number, class with section and phone into the bound
 * views, then loads the photo with Glide.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityProfileBinding;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One student's profile; the extra "id" is the studentID.
 */
public class ProfileActivity extends BaseActivity {
    ActivityProfileBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        mBinding.toolbarLay.toolbar.setTitle("Profile");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        handleBackButtonEvent(mBinding.toolbarLay.toolbar);
        // studentID comes from the "id" extra, so the screen that starts this one must put the
        // student's id there.
        FormBody body = new FormBody.Builder()
                .add("action", "getstudent")
                .add("studentID", getIntent().getStringExtra("id"))
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                parseProfile(response);
            }
        };
    }

    private void parseProfile(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // data here is a single object, not an array. A missing status or data throws and is
            // only logged.
            if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                mBinding.tvName.setText(data.optString("name"));
                mBinding.tvRegistrationNumber.setText("Reg. No : " + data.optString("registerNO"));
                // Class and section are joined by a space, so class "5" and section "B" give
                // "Class : 5 B".
                mBinding.tvClass.setText("Class : " + data.optString("class") + " " + data.optString("section"));
                mBinding.tvNumber.setText(data.optString("phone"));
                // no_preview stands in while the photo loads.
                Glide.with(this).load(data.optString("photo")).apply(new RequestOptions().placeholder(R.drawable.no_preview)).into(mBinding.profileImage);
            } else {
                Utills.dialogError(this, jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
