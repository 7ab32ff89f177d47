/*
 * Posts a getlocation request for the device id from the intent. On a 200 reply it hands the
 * returned coordinates to the map view, with a label built from the device name and the last
 * report time.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLiveMapBinding;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import okhttp3.FormBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The last reported position of one device (extras "device_id", "device_name") on the map.
 */
public class LiveMapActivity extends BaseActivity {
    ActivityLiveMapBinding mBinding;
    /**
     * Kept in a field because the label is built only later, when the reply arrives.
     */
    String deviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_map);
        deviceName = getIntent().getStringExtra("device_name");
        mBinding.toolbarLay.toolbar.setTitle(deviceName);
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        handleBackButtonEvent(mBinding.toolbarLay.toolbar);
        FormBody body = new FormBody.Builder()
                .add("action", "getlocation")
                .add("device", getIntent().getStringExtra("device_id"))
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                parseLocation(response);
            }
        };
    }

    private void parseLocation(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                JSONObject data = jsonObject.getJSONObject("data");
                // For example, name Bus 1 with last_time 10:15 gives the label "Bus 1 at 10:15, "
                // followed by last_date.
                mBinding.mapView.showPosition(deviceName + " at " + data.optString("last_time") + ", " + data.optString("last_date"),
                        data.optDouble("latitude"), data.optDouble("longitude"));
            } else {
                // optString is used here, so a reply without a message still shows the dialog,
                // with no text, instead of throwing.
                Utills.dialogError(this, jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // An unparseable reply, or one missing status or data, is only logged and the map
            // shows no position.
            e.printStackTrace();
        }
    }
}
