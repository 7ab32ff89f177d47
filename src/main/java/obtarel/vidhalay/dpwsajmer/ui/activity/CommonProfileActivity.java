/*
 * Shows the signed-in user's profile from the profile JSON cached in preferences, with a button
 * that opens the password change screen. The stored teacher and transport flags choose the layout.
 * The teacher flag is checked first, so it wins when both are set. Teachers and transport users
 * see name, registration number, designation, username and photo; anyone else is shown as an
 * admin.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityCommonProfileBinding;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonProfileActivity extends BaseActivity {
    ActivityCommonProfileBinding mBinding;
    /**
     * Parsed form of the string stored under KEY_PROFILE. If that string is not valid JSON, the
     * catch below only prints the error and the views keep their layout defaults.
     */
    JSONObject profile;
    boolean ISTECHER;
    boolean ISTRANPORT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_profile);
        mBinding.toolbarLay.toolbar.setTitle("Profile");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonProfileActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
            }
        });
        try {
            profile = new JSONObject(SharePrefrence.getInstance(this).getString(Keys.KEY_PROFILE));
            ISTECHER = SharePrefrence.getInstance(this).getBoolean(Keys.KEY_TEACHER);
            ISTRANPORT = SharePrefrence.getInstance(this).getBoolean(Keys.KEY_IS_TRANSPORT);
            // The teacher and transport branches read the same keys and fill the same views. Each
            // field falls back to an empty string through optString when absent.
            if (ISTECHER) {
                String name = profile.optString("name");
                String regNo = profile.optString("registerNO");
                String desig = profile.optString("desig");
                String profileImage = profile.optString("photo");
                String mobile = profile.optString("username");
                mBinding.tvName.setText(name);
                mBinding.tvRegistrationNumber.setText(regNo);
                mBinding.tvDesignation.setText(desig);
                mBinding.tvNumber.setText(mobile);
                Glide.with(CommonProfileActivity.this).load(profileImage).into(mBinding.profileImage);
            } else if (ISTRANPORT) {
                String name = profile.optString("name");
                String regNo = profile.optString("registerNO");
                String desig = profile.optString("desig");
                String profileImage = profile.optString("photo");
                String mobile = profile.optString("username");
                mBinding.tvName.setText(name);
                mBinding.tvRegistrationNumber.setText(regNo);
                mBinding.tvDesignation.setText(desig);
                mBinding.tvNumber.setText(mobile);
                Glide.with(CommonProfileActivity.this).load(profileImage).into(mBinding.profileImage);
            } else {
                // In this branch the registration number is shown as "NA" and the designation as
                // "ADMIN". The number label shows the "phone" key rather than "username".
                String name = profile.optString("name");
                String phone = profile.optString("phone");
                String profileImage = profile.optString("photo");
                String mobile = profile.optString("username");
                mBinding.tvName.setText(name);
                mBinding.tvRegistrationNumber.setText("NA");
                mBinding.tvDesignation.setText("ADMIN");
                mBinding.tvNumber.setText(phone);

                // Glide loads the "photo" value into the image view. An empty value gives an empty
                // load request.
                Glide.with(CommonProfileActivity.this).load(profileImage).into(mBinding.profileImage);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
