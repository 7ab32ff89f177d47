/*
 * Checks that phone and password are filled and posts them as a login request. On a 200 reply it
 * stores the user type, the profile and related values in SharePrefrence, then opens MainActivity
 * and closes itself. Any other status shows the server message, and the register link opens
 * RegisterActivity. What later screens know about the signed-in user comes from the keys written
 * in parseLogin.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLoginBinding;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone is checked before password, so with both empty only the phone message
                // appears. Values are not trimmed, so a lone space counts as filled.
                if (mBinding.etPhone.getText().toString().isEmpty())
                    onError(getString(R.string.please_enter_phone_number));
                else if (mBinding.etPassword.getText().toString().isEmpty())
                    onError(getString(R.string.please_enter_password));
                else
                    login();
            }
        });
        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    private void login() {
        FormBody body = new FormBody.Builder()
                .add("action", "login")
                .add("phone", mBinding.etPhone.getText().toString())
                .add("password", mBinding.etPassword.getText().toString())
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("LoginResponse", "" + response);
                parseLogin(response);
            }
        };
    }

    private void parseLogin(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Both status and message use getString, so a reply missing either throws
            // JSONException and nothing is stored or shown.
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                // On 200, data and profile are required. optJSONObject returns null when a key is
                // absent, and the next call on that null throws NullPointerException, which falls
                // outside the JSONException catch.
                JSONObject data = jsonObject.optJSONObject("data");
                JSONObject profile = data.optJSONObject("profile");
                String userType = data.optString("usertype");
                SharePrefrence prefrence = SharePrefrence.getInstance(this);
                prefrence.putString(Keys.KEY_USER_TYPE, userType);
                prefrence.putString(Keys.KEY_PROFILE, profile.toString());
                prefrence.putString(Keys.KEY_DESIG_TEACHER, profile.optString("desig"));
                // userType is compared as exact text. "2" sets the teacher flag and "3" the
                // transport flag; any other value, such as "1", leaves both false.
                prefrence.putBoolean(Keys.KEY_TEACHER, userType.equals("2"));
                prefrence.putBoolean(Keys.KEY_IS_TRANSPORT, userType.equals("3"));
                prefrence.putString(Keys.KEY_TEACHER_REG_NUMBER, profile.optString("registerNO"));
                prefrence.putString(Keys.KEY_CLASSID_TEACHER, data.optString("classesID"));
                prefrence.putString(Keys.KEY_TEACHER_STU_USERNAME, profile.optString("username"));
                // Stores the students array as JSON text, or "[]" when it is absent, so readers
                // can always parse an array.
                prefrence.putString(Keys.KEY_STUDENTS, data.optJSONArray("students") == null ? "[]" : data.optJSONArray("students").toString());
                // Each login resets the selected child to index 0, stored as a string.
                prefrence.putString(Keys.STUDENT_POSITION, "0");
                Utills.appToast(this, message);
                startActivity(new Intent(this, MainActivity.class));
                // Finishing after starting MainActivity takes the login screen off the back stack,
                // so back from the main screen does not return here.
                finish();
            } else
                Utills.dialogError(this, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
