/*
 * Lets a signed-in user change their password. The button first checks the fields on the device,
 * then posts the old and new password to the action endpoint along with an account identifier. On
 * a "200" status it confirms and closes; on any other status it shows the server message.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityChangePasswordBinding;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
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

public class ChangePasswordActivity extends BaseActivity {
    ActivityChangePasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        mBinding.toolbarLay.toolbar.setTitle("Change Password");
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
                // The old and new passwords must each have at least 6 characters, and the confirm
                // field must equal the new password exactly. Each failure shows its message
                // through onError and sends nothing.
                if (mBinding.oldPassword.getText().length() < 6)
                    onError(getString(R.string.please_enter_password));
                else if (mBinding.newPassword.getText().length() < 6)
                    onError(getString(R.string.please_enter_password));
                else if (!mBinding.newPassword.getText().toString().equals(mBinding.confirmPassword.getText().toString()))
                    onError(getString(R.string.both_password_does_not_match));
                else {
                    changePassword();
                }
            }
        });
    }

    /**
     * Picks the account identifier from stored preferences. Teachers use their saved registration
     * number, and anyone else uses the student registration number from Utills.getStudentDetail.
     * An empty result falls back to "ADMIN". The identifier is sent in the "phone" field.
     */
    private void changePassword() {
        String regNumber = "";
        if (SharePrefrence.getInstance(this).getBoolean(Keys.KEY_TEACHER)) {
            regNumber = SharePrefrence.getInstance(this).getString(Keys.KEY_TEACHER_REG_NUMBER);
        } else {
            regNumber = Utills.getStudentDetail(this, Keys.KEY_REG_NUM);
        }
        if (regNumber.isEmpty()) {
            regNumber = "ADMIN";
        }
        FormBody body = new FormBody.Builder()
                .add("action", "changepassword")
                .add("phone", regNumber)
                .add("oldpassword", mBinding.oldPassword.getText().toString())
                .add("newpassword", mBinding.newPassword.getText().toString())
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(ChangePasswordActivity.this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a "200" status counts as success. A reply without "status" throws
                    // JSONException, which is only printed, so the user sees no feedback in that
                    // case.
                    if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                        toast("Password Changed Successfully");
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
