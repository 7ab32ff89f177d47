/*
 * Fetches the list of staff and shows it. onCreate builds the toolbar and the list, then posts
 * action=getteachers. The reply string passes through the listener to parseStaff, which turns each
 * entry of data into a TeachersModel and hands the list to StaffListAdapter. It shows the
 * empty-state layout when nothing came back.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStaffBinding;
import obtarel.vidhalay.dpwsajmer.model.TeachersModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.StaffListAdapter;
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
 * Every staff member.
 */
public class StaffActivity extends BaseActivity {
    ActivityStaffBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_staff);
        mBinding.toolbarLay.toolbar.setTitle("Staff");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        handleBackButtonEvent(mBinding.toolbarLay.toolbar);
        mBinding.recyStaff.setLayoutManager(new LinearLayoutManager(this));
        OkHttpClass okHttpClass = new OkHttpClass();
        // The request sends only the action name, so every staff member comes back in a single
        // reply.
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, new FormBody.Builder().add("action", "getteachers").build());
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                parseStaff(response);
            }
        };
    }

    private void parseStaff(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a status of "200", in any letter case, counts as success. Anything else shows
            // the server's message instead of a list.
            if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                ArrayList<TeachersModel> arrStaff = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    TeachersModel teachersModel = new TeachersModel();
                    // Each field is read with optString, so a missing key leaves that field as an
                    // empty string and the row still appears.
                    teachersModel.name = object.optString("name");
                    teachersModel.designation = object.optString("designation");
                    teachersModel.phone = object.optString("phone");
                    teachersModel.registerNO = object.optString("registerNO");
                    teachersModel.photo = object.optString("photo");
                    arrStaff.add(teachersModel);
                }
                // A fresh adapter replaces any earlier one, so the list shows exactly the entries
                // of this reply.
                mBinding.recyStaff.setAdapter(new StaffListAdapter(this, arrStaff));
                mBinding.noDataLay.setVisibility(arrStaff.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                Utills.dialogError(this, jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // A JSON error, such as a missing data array, is only logged. The list then gets no
            // adapter and no dialog is shown.
            e.printStackTrace();
        }
    }
}
