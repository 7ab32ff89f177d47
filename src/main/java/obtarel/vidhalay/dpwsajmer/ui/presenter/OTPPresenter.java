/*
 * Sends a GET to the given URL and hands the parsed reply to a callback. sendOTP and verifyOTP
 * differ only in the flag they pass to call, which picks onSucess or onVerified. setContext must
 * run first with an Activity, because call casts the context to Activity and a plain Context would
 * throw ClassCastException.
 */
package obtarel.vidhalay.dpwsajmer.ui.presenter;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import obtarel.vidhalay.dpwsajmer.model.OTPDetailModel;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

/**
 * Calls the SMS one-time-password service: sendOTP has a code sent to a phone, verifyOTP checks
 * the typed code; the reply {Status, Details} comes back to the OTPPresenterResult.
 */
public class OTPPresenter {

    public interface OTPPresenterResult {
        /**
         * Receives the reply to sendOTP. Status is passed on as given, so the caller judges
         * success from it.
         */
        void onSucess(OTPDetailModel otpDetailModel);

        void onVerified(OTPDetailModel otpDetailModel);

        /**
         * Gets the JSON parse message when the reply cannot be read or lacks Status.
         */
        void onErrorOTP(String message);
    }

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void sendOTP(String url, OTPPresenterResult result) {
        call(url, result, false);
    }

    public void verifyOTP(String url, OTPPresenterResult result) {
        call(url, result, true);
    }

    private void call(String url, final OTPPresenterResult result, final boolean verify) {
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallGet((Activity) context, url);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                OTPDetailModel model = new OTPDetailModel();
                try {
                    JSONObject object = new JSONObject(response);
                    // Status is required and throws when missing, while Details falls back to an
                    // empty string.
                    model.Status = object.getString("Status");
                    model.Details = object.optString("Details");
                } catch (JSONException e) {
                    // On a parse failure neither onSucess nor onVerified runs, because the return
                    // ends the flow after onErrorOTP.
                    result.onErrorOTP(e.getMessage());
                    return;
                }
                if (verify) {
                    result.onVerified(model);
                } else {
                    result.onSucess(model);
                }
            }
        };
    }
}
