/*
 * Collects a student's registration details, confirms the phone number with a one-time code, and
 * only then posts the registration to the action endpoint. On creation it requests the class and
 * section lists. Each parsed list fills a pair of parallel id and name lists that back a spinner,
 * so a spinner position later picks the id to send. The register button checks the fields in order
 * and shows only the first failure, then opens the code dialog, which asks OTPPresenter to send a
 * code. The presenter callbacks drive the rest: onSucess stores the session id that the confirm
 * button requires, and onVerified triggers registerUser.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityRegisterBinding;
import obtarel.vidhalay.dpwsajmer.model.OTPDetailModel;
import obtarel.vidhalay.dpwsajmer.ui.presenter.OTPPresenter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.StringUtility;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements OTPPresenter.OTPPresenterResult {

    ActivityRegisterBinding mBinding;
    /**
     * Paired lists: the id at index i belongs to the name at index i. The name lists back the
     * spinners, so a spinner's selected position is also the index into the matching id list.
     */
    ArrayList<String> arrSectionid, arrSectionname, arrClassid, arrClassname;
    /**
     * currentSessionId is set by onSucess from a successful send response and becomes part of the
     * verify URL. USEROTP holds the code typed in the dialog and is read by verifyOTP.
     */
    String currentSessionId, USEROTP;
    /**
     * A new presenter is created on every dialogOTP call, so each opened dialog works through its
     * own instance.
     */
    OTPPresenter otpPresenter;
    /**
     * Kept so that resentOTP can repeat exactly the same send request without rebuilding the URL.
     */
    String sendOTPURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        arrClassid = new ArrayList<>();
        arrClassname = new ArrayList<>();
        arrSectionname = new ArrayList<>();
        arrSectionid = new ArrayList<>();
        // Both lists are requested at start. Until a response is parsed, its spinner has no
        // adapter and no selected item.
        getClasslist();
        getSectionid();

        // The checks run top to bottom and stop at the first failure. For example, with the name
        // filled in but the father's name empty, only the father's name message appears.
        mBinding.btnRegister.setOnClickListener(v -> {
            if (!StringUtility.validateEditText(mBinding.etName)) {
                onError(getString(R.string.please_enter_name));
            } else if (!StringUtility.validateEditText(mBinding.etFathersName)) {
                onError(getString(R.string.please_enter_fathers_name));
            } else if (!StringUtility.validateEditText(mBinding.etMothersName)) {
                onError(getString(R.string.please_enter_mothers_name));
            } else if (!StringUtility.validateEditText(mBinding.etAddress)) {
                onError(getString(R.string.please_enter_address));
            } else if (mBinding.etPhonenumber.getText().toString().length() != 10) {
                onError(getString(R.string.please_enter_phone_number));
            } else if (!StringUtility.validateEditText(mBinding.etRollnumber)) {
                onError(getString(R.string.please_enter_roll_number));
            } else if (mBinding.spnClass.getSelectedItem() == null || mBinding.spnSection.getSelectedItem() == null) {
                onError(getString(R.string.please_choose_class_and_section));
            } else if (!StringUtility.validateEditText(mBinding.etPassword)) {
                onError(getString(R.string.please_enter_password));
            } else if (!StringUtility.validateEditText(mBinding.etConfirmPassword)) {
                onError(getString(R.string.please_enter_confirm_password));
            } else if (!mBinding.etPassword.getText().toString().equals(mBinding.etConfirmPassword.getText().toString())) {
                onError(getString(R.string.both_password_does_not_match));
            } else {
                dialogOTP();
            }

        });

    }

    /**
     * The code is requested before the dialog is built, so the send runs even if the user
     * dismisses the dialog at once.
     */
    private void dialogOTP() {
        otpPresenter = new OTPPresenter();
        otpPresenter.setContext(this);
        // Built from the base URL, the API key string resource, the +91 prefix, the 10-digit
        // number and the auto-generate suffix.
        sendOTPURL = URL.OTP_BASE_URL + getString(R.string.api_key_otp) + "+91" + mBinding.etPhonenumber.getText().toString() + URL.OTP_AUTOGENERATE;
        otpPresenter.sendOTP(sendOTPURL, this);
        final Dialog dialog = new Dialog(this, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can be cancelled. Pressing register again passes validation again and sends a
        // fresh code with a new dialog.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_otp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button = dialog.findViewById(R.id.confirm);
        TextView resendCode = dialog.findViewById(R.id.resend_code);
        EditText etOtp = dialog.findViewById(R.id.et_otp);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked. The code's format is left to the verify request.
                if (etOtp.getText().toString().length() == 0) {
                    onError(getString(R.string.please_enter_otp));

                } else {
                    // no OTP session yet: the send request has not succeeded
                    if (currentSessionId == null || currentSessionId.isEmpty()) {
                        onError(getString(R.string.something_wrong_happened));
                        return;
                    }

                    // Stored in a field because verifyOTP builds its URL from USEROTP rather than
                    // from a parameter.
                    USEROTP = etOtp.getText().toString();
                    verifyOTP();
                }
            }
        });
        resendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A successful resend replaces currentSessionId in onSucess, so later
                // verifications use the newest session.
                resentOTP();
            }
        });

        dialog.show();
    }

    private void verifyOTP() {

        // Built from the base URL, the API key, the verify segment, the session id, a slash and
        // the typed code. The answer arrives in onVerified or onErrorOTP.
        String url = URL.OTP_BASE_URL + getString(R.string.api_key_otp) + URL.OTP_VERIFY + currentSessionId + "/" + USEROTP;
        otpPresenter.verifyOTP(url, this);

    }

    private void resentOTP() {
        otpPresenter.sendOTP(sendOTPURL, this);
    }

    private void registerUser() {
        // The two ids are looked up by spinner position. For example, selected class position 2
        // sends arrClassid.get(2).
        FormBody formBody = new FormBody.Builder()
                .add("action", "register")
                .add("address", mBinding.etAddress.getText().toString())
                .add("name", mBinding.etName.getText().toString())
                .add("phone", mBinding.etPhonenumber.getText().toString())
                .add("father_name", mBinding.etFathersName.getText().toString())
                .add("mother_name", mBinding.etMothersName.getText().toString())
                .add("password", mBinding.etPassword.getText().toString())
                .add("sectionID", arrSectionid.get(mBinding.spnSection.getSelectedItemPosition()))
                .add("classID", arrClassid.get(mBinding.spnClass.getSelectedItemPosition()))
                .add("roll", mBinding.etRollnumber.getText().toString())
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, formBody);
        // The response string handed to this listener goes to parseRegister.
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String result_register) {
                Log.e("ClassResponse", "" + result_register);
                parseRegister(result_register);
            }
        };
    }

    /**
     * Status "200", compared as text ignoring case, means success. Any other status shows the
     * server's message. Unparseable JSON, or a missing status or message key (getString throws),
     * shows the generic error instead.
     */
    private void parseRegister(String result_register) {
        try {
            JSONObject jsonObject = new JSONObject(result_register);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                onError("User registered successfully, Please proceed to login", true);
            } else {
                Utills.dialogError(this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(this, getString(R.string.something_wrong_happened));
        }
    }

    private void getSectionid() {
        // Requests the section list. The result is handled by parseSectiom.
        FormBody formBody = new FormBody.Builder()
                .add("action", "getsectionlist")
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String result_section) {
                Log.e("ClassResponse", "" + result_section);
                parseSectiom(result_section);
            }
        };
    }

    /**
     * On status 200 it shows the server message and appends each entry's sectionid and sectionname
     * to the paired lists. optString gives "" for a missing key, so both lists always grow
     * together. A JSON error is only printed and leaves the spinner without an adapter.
     */
    private void parseSectiom(String result_section) {
        try {
            JSONObject jsonObject = new JSONObject(result_section);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // Entries are appended, never cleared, so these lists are filled once per
                // onCreate.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    String secName = object.optString("sectionname");
                    String secId = object.optString("sectionid");
                    arrSectionid.add(secId);
                    arrSectionname.add(secName);
                }
                // Setting the adapter is what makes a section selectable and lets the
                // class-and-section check pass.
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, arrSectionname);
                mBinding.spnSection.setAdapter(arrayAdapter);

            } else {
                Utills.dialogError(this, message);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getClasslist() {
        // Requests the class list. The result is handled by parseClass.
        FormBody formBody = new FormBody.Builder()
                .add("action", "getclasslist")
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String result_class) {
                Log.e("ClassResponse", "" + result_class);
                parseClass(result_class);
            }
        };
    }

    /**
     * Same flow as parseSectiom, but it reads classid and classname into the class lists and fills
     * the class spinner.
     */
    private void parseClass(String result_class) {
        try {
            JSONObject jsonObject = new JSONObject(result_class);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    String className = object.optString("classname");
                    String classId = object.optString("classid");
                    arrClassid.add(classId);
                    arrClassname.add(className);
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, arrClassname);
                mBinding.spnClass.setAdapter(arrayAdapter);

            } else {
                Utills.dialogError(this, message);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A status matching URL.OTP_SUCCESS (ignoring case) means Details holds the session id used
     * later for verification. Otherwise Details is shown as the error text.
     */
    @Override
    public void onSucess(OTPDetailModel otpDetailsModel) {
        if (otpDetailsModel.Status.equalsIgnoreCase(URL.OTP_SUCCESS)) {
            currentSessionId = otpDetailsModel.Details;
            toast(getString(R.string.verification_code_sent));

        } else {
            onError(otpDetailsModel.Details);

        }

    }

    /**
     * Registration is posted only after the verify response reports success. A failed check shows
     * Details, and the dialog stays open for another attempt.
     */
    @Override
    public void onVerified(OTPDetailModel otpDetailsModel) {
        if (otpDetailsModel.Status.equalsIgnoreCase(URL.OTP_SUCCESS)) {

            registerUser();
        } else {
            onError(otpDetailsModel.Details);

        }
    }

    /**
     * Shows the message with an added note, then closes the activity, so everything entered is
     * lost.
     */
    @Override
    public void onErrorOTP(String smessage) {
        toast(smessage + "You are already registered or change email,phone");
        finish();
    }
}
