/*
 * Posts a gettrips request for the device id from the intent and lists each returned trip as a
 * "from to to" title. The toolbar title comes from the "name" extra. A reply whose status is not
 * 200 shows the server message and reveals the no-data layout.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityOldTrackBinding;
import obtarel.vidhalay.dpwsajmer.ui.adapter.OldRoutesAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The past trips of one device (extras "device_id", "name").
 */
public class OldTrackActivity extends BaseActivity {
    ActivityOldTrackBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_old_track);
        mBinding.toolbarLay.toolbar.setTitle(getIntent().getStringExtra("name"));
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        handleBackButtonEvent(mBinding.toolbarLay.toolbar);
        // The layout manager is set before the request, so the list is ready when the adapter
        // arrives with the reply.
        mBinding.recyRoutes.setLayoutManager(new LinearLayoutManager(this));
        FormBody body = new FormBody.Builder()
                .add("action", "gettrips")
                .add("device", getIntent().getStringExtra("device_id"))
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                parseTrips(response);
            }
        };
    }

    private void parseTrips(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                // data must be an array here; if it is missing or not an array, getJSONArray
                // throws JSONException, which is only logged.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                ArrayList<String> arrTitles = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject trip = jsonArray.getJSONObject(i);
                    // For example, from "School" and to "Depot" gives "School to Depot". A missing
                    // end becomes an empty side, as in "School to ".
                    arrTitles.add(trip.optString("from") + " to " + trip.optString("to"));
                }
                mBinding.recyRoutes.setAdapter(new OldRoutesAdapter(this, arrTitles));
                // Hidden even when the trip array is empty, which leaves a blank list with no
                // no-data message.
                mBinding.noDataLay.setVisibility(View.GONE);
            } else {
                Utills.dialogError(this, jsonObject.optString("message"));
                // On failure the no-data layout is made visible explicitly, so its state follows
                // the reply status in both branches.
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            // An unparseable reply changes nothing, so the no-data layout keeps its laid-out
            // state.
            e.printStackTrace();
        }
    }
}
