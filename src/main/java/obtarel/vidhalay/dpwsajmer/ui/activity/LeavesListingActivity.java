/*
 * Lists leave records from a leaves_list request and lets each row send a status change for its
 * leave. onCreate sets up the toolbar and loads the list. The adapter gets this activity as its
 * click listener, so a row click reaches onItemClick, which passes the status and leave id to
 * submitStatus. submitStatus posts update_leave_status, and parseResult handles the reply.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLeavesListingBinding;
import obtarel.vidhalay.dpwsajmer.model.LeaveModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.LeaveAdapter;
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

public class LeavesListingActivity extends BaseActivity implements LeaveAdapter.OnItemClickListener {
    ActivityLeavesListingBinding mBinding;
    ArrayList<LeaveModel> leaveModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_leaves_listing);
        mBinding.toolbarLayout.toolbar.setTitle("Leave Listing");
        mBinding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getLeaves();
    }

    /**
     * Unlike the apply screen, this request sends only the action field, with no user_id. A
     * JSONException while parsing shows a generic error dialog.
     */
    private void getLeaves() {


        FormBody requestBody = new FormBody.Builder()
                .add("action", "leaves_list")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(LeavesListingActivity.this, URL.ACTION_BASE_URL, requestBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                try {
                    parseLeave(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Utills.dialogError(LeavesListingActivity.this, getString(R.string.something_wrong_happened));
                }
            }
        };
    }

    /**
     * Like LeaveApplyActivity, this method reads "data" only when "status" is "200", and otherwise
     * shows the server's message.
     */
    private void parseLeave(String response) throws JSONException {
        // Replaced on every load, and filled only from elements of "data" that are JSON objects. A
        // missing "status" throws JSONException to getLeaves.
        leaveModelArrayList = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(response);

        if (jsonObject.getString("status").equalsIgnoreCase("200")) {
            JSONArray jsonArray = jsonObject.optJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject leaveObject = jsonArray.optJSONObject(i);
                if (leaveObject != null) {
                    String title = leaveObject.optString("title");
                    String desc = leaveObject.optString("details");
                    String fdate = leaveObject.optString("fdate");
                    String tdate = leaveObject.optString("tdate");
                    String photo = leaveObject.optString("photo");
                    // name and teacherName both come from "teacher_name".
                    String name = leaveObject.optString("teacher_name");
                    String leavests = leaveObject.optString("status");
                    String teacherName = leaveObject.optString("teacher_name");
                    String leaveId = leaveObject.optString("leaveID");


                    LeaveModel leaveModel = new LeaveModel();
                    leaveModel.setTitle(title);
                    leaveModel.setDetails(desc);
                    leaveModel.setFdate(fdate);
                    leaveModel.setTdate(tdate);
                    leaveModel.setPhoto(photo);
                    leaveModel.setName(name);
                    leaveModel.setStatus(leavests);
                    leaveModel.setTeacher_name(teacherName);
                    leaveModel.setLeaveID(leaveId);

                    leaveModelArrayList.add(leaveModel);


                }
            }

            mBinding.recyLeaves.setHasFixedSize(true);
            mBinding.recyLeaves.setLayoutManager(new LinearLayoutManager(this));
            // Passing this as the listener routes row clicks to onItemClick.
            LeaveAdapter leaveAdapter = new LeaveAdapter(this, leaveModelArrayList, this);
            mBinding.recyLeaves.setAdapter(leaveAdapter);
        } else {
            // optString gives an empty string when "message" is missing, so the dialog may be
            // blank; the apply screen uses getString here and throws instead.
            Utills.dialogError(LeavesListingActivity.this, jsonObject.optString("message"));
        }
    }

    @Override
    public void onItemClick(String status,String leaveID) {
        submitStatus(status,leaveID);
    }

    /**
     * Concatenating with "" turns a null status or id into the text "null" before it is added to
     * the form.
     */
    private void submitStatus(String statuscode, String leaveId) {


        FormBody requestBody = new FormBody.Builder()
                .add("action", "update_leave_status")
                .add("status", ""+statuscode)
                .add("leaveID", ""+leaveId)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(LeavesListingActivity.this, URL.ACTION_BASE_URL, requestBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseResult(response);
            }
        };
    }

    /**
     * "status" and "message" are both required. If either is missing, or the body is not JSON, the
     * JSONException is only printed to the log.
     */
    private void parseResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            String status = jsonObject.getString("status");
            String msg = jsonObject.getString("message");

            // On success the list is requested again so the rows show the new status.
            if (status.equalsIgnoreCase("200")) {
                getLeaves();
                Utills.appToast(LeavesListingActivity.this, "Leave Status changed");
        }else {
            // Any status other than "200" leaves the list as it is and shows the server's message.
            Utills.dialogError(LeavesListingActivity.this, msg);
        }

    } catch (
    JSONException e) {
        e.printStackTrace();
    }
}}
