/*
 * Lists school events on a screen that reuses the notice model and notice adapter. onCreate sets
 * up the list and toolbar and then posts the "event" action once. The reply's "data" entries are
 * mapped to NoticeModel title, description and date, then attached to the list.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityEventBinding;
import obtarel.vidhalay.dpwsajmer.model.NoticeModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.NoticeAdapter;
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

public class EventActivity extends BaseActivity {
    ActivityEventBinding mBinding;
    /**
     * Collects the parsed events. It is filled once per screen, since getEvents runs only from
     * onCreate.
     */
    ArrayList<NoticeModel> arrNotice;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_event);
        mBinding.recyEvent.setHasFixedSize(true);
        mBinding.recyEvent.setLayoutManager(new LinearLayoutManager(EventActivity.this));
        arrNotice = new ArrayList<>();
        mBinding.toolbarLay.toolbar.setTitle("Event");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getEvents();
    }
    private void getEvents() {
        FormBody body = new FormBody.Builder()
                .add("action", "event")
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseEventData(response);
            }
        };
    }
    /**
     * Both "status" and "message" are read with getString, so a reply missing either throws
     * JSONException. That exception is only printed, with no dialog or toast.
     */
    private void parseEventData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(EventActivity.this, message);
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    NoticeModel noticeModel = new NoticeModel();
                    JSONObject object = jsonArray.optJSONObject(i);
                    // The server's "details" becomes the notice description and "fdate" the shown
                    // date. Any missing key becomes an empty string.
                    String title = object.optString("title");
                    String description = object.optString("details");
                    String date = object.optString("fdate");
                    noticeModel.setNoticeTitle(title);
                    noticeModel.setNoticeDes(description);
                    noticeModel.setNoticeDate(date);
                    arrNotice.add(noticeModel);
                }
                // After the adapter is attached, the no-data layout is hidden. On a non-200 status
                // it is left as is and the server message appears in an error dialog.
                mBinding.recyEvent.setAdapter(new NoticeAdapter(this, arrNotice));
                mBinding.noDataLay.setVisibility(View.GONE);
            } else
                Utills.dialogError(EventActivity.this, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
