/*
 * Shows the holiday list, parsed by hand with org.json. onCreate prepares the RecyclerView and an
 * empty arrHolidays, then getHolidays posts action "getHoliday". parseHoliday reads status and
 * message. On "200" it toasts the message, builds one HolidayModel per "data" element, attaches a
 * HolidayAdapter and toggles the no-data layout. Any other status, and any JSONException, is shown
 * in an error dialog.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityHolidayBinding;
import obtarel.vidhalay.dpwsajmer.model.HolidayModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.HolidayAdapter;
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

public class HolidayActivity extends BaseActivity {

    ArrayList<HolidayModel> arrHolidays;
    ActivityHolidayBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_holiday);
        mBinding.toolbarLay.toolbar.setTitle("Holiday");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Fixed size tells RecyclerView that changes to the adapter's contents do not change its
        // own dimensions, so it can skip re-measuring.
        mBinding.recyHolidays.setHasFixedSize(true);
        mBinding.recyHolidays.setLayoutManager(new LinearLayoutManager(this));
        // Created once here. parseHoliday appends without clearing, so the list holds a single
        // fetch only because getHolidays runs once per creation.
        arrHolidays = new ArrayList<>();
        getHolidays();
    }

    private void getHolidays(){
        FormBody formBody = new FormBody.Builder()
                .add("action", "getHoliday")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseHoliday(response);
            }
        };
    }

    private void parseHoliday(String response){

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when "status" or "message" is missing, which the
            // catch below turns into an error dialog.
            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("message");
            // The comparison ignores case, which makes no difference for digits but accepts the
            // same string "200" the server sends.
            if(status.equalsIgnoreCase("200")) {
                Utills.appToast(this, msg);
                // A reply without "data" throws JSONException, shown below.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    HolidayModel model = new HolidayModel();
                    JSONObject object = jsonArray.optJSONObject(i);
                    // Every hyphen in the date becomes a slash. optString yields an empty string
                    // when the key is absent, so a missing date shows as blank rather than
                    // failing.
                    String fromdate = object.optString("fdate").replace("-", "/");
                    String todate = object.optString("tdate").replace("-", "/");
                    String title = object.optString("title");
                    String desc = object.optString("details");
                    // The "photo" value is stored as-is; turning it into an image is left to
                    // HolidayAdapter.
                    String file = object.optString("photo");

                    model.setTitle(title);
                    model.setDesc(desc);
                    model.setFile(file);
                    model.setFromDate(fromdate);
                    model.setToDate(todate);
                    arrHolidays.add(model);
                }

                // The adapter is attached only after the loop has filled the list, so it starts
                // with every parsed entry.
                mBinding.recyHolidays.setAdapter(new HolidayAdapter(this, arrHolidays));
                // The no-data layout shows only when the array is empty.
                mBinding.noDataLay.setVisibility(arrHolidays.isEmpty() ? View.VISIBLE : View.GONE);

            }else {
                // A non-"200" status shows the server's message in a dialog and leaves the list
                // and the no-data layout untouched.
                Utills.dialogError(HolidayActivity.this, msg);
            }

        }  catch(JSONException e){
            e.printStackTrace();
            // The parser's own exception message is what the user sees in the dialog.
            Utills.dialogError(HolidayActivity.this, e.getMessage());
        }

    }

}
