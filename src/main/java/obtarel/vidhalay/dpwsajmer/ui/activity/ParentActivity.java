/*
 * Fetches every parent from the school server and shows them in a list. onCreate sets up the
 * toolbar and the list, then posts action=getparents. The reply string reaches parseParents
 * through the listener, which turns each parent entry and its nested students into a ParentsModel
 * and hands the whole list to ParentsAdapter. Both steps share mBinding, so parseParents only
 * works after onCreate has set it.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityParentBinding;
import obtarel.vidhalay.dpwsajmer.model.ParentsModel;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.ParentsAdapter;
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
 * Every parent with their children.
 */
public class ParentActivity extends BaseActivity {
    ActivityParentBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_parent);
        mBinding.toolbarLay.toolbar.setTitle("Parents");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        handleBackButtonEvent(mBinding.toolbarLay.toolbar);
        // The layout manager is in place before any adapter arrives, so the list can lay out rows
        // as soon as parseParents attaches one.
        mBinding.recyParents.setLayoutManager(new LinearLayoutManager(this));
        OkHttpClass okHttpClass = new OkHttpClass();
        // The form carries only the action name, so all parents come back in one reply with no
        // paging.
        okHttpClass.CallPost(this, URL.ACTION_BASE_URL, new FormBody.Builder().add("action", "getparents").build());
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                parseParents(response);
            }
        };
    }

    private void parseParents(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // status is read with getString, so a missing status throws and lands in the catch. A
            // numeric 200 also matches, because getString turns the number into the text "200".
            if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                ArrayList<ParentsModel> arrParents = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ParentsModel parentsModel = new ParentsModel();
                    // optString gives an empty string for a missing key, so an absent name or
                    // phone shows blank instead of failing.
                    parentsModel.father_name = object.optString("father_name");
                    parentsModel.mother_name = object.optString("mother_name");
                    parentsModel.phone = object.optString("phone");
                    // Unlike the names, students is required. A single parent without a students
                    // array throws, and the catch drops the whole list, so nothing is shown.
                    JSONArray students = object.getJSONArray("students");
                    for (int s = 0; s < students.length(); s++) {
                        JSONObject sObject = students.getJSONObject(s);
                        StudentModel studentModel = new StudentModel();
                        studentModel.setStudentID(sObject.optString("studentID"));
                        studentModel.setRegisterNO(sObject.optString("registerNO"));
                        studentModel.setName(sObject.optString("name"));
                        studentModel.setClassN(sObject.optString("class"));
                        studentModel.setSection(sObject.optString("section"));
                        studentModel.setPhone(sObject.optString("phone"));
                        studentModel.setPhoto(sObject.optString("photo"));
                        parentsModel.studentModelArrayList.add(studentModel);
                    }
                    arrParents.add(parentsModel);
                }
                mBinding.recyParents.setAdapter(new ParentsAdapter(this, arrParents));
                // The empty-state layout shows only when the reply held zero parents; "data": []
                // gives an empty adapter and a visible noDataLay.
                mBinding.noDataLay.setVisibility(arrParents.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // A non-200 status leaves the list untouched and passes the server's message to
                // the error dialog.
                Utills.dialogError(this, jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and the screen stays as onCreate left it.
            e.printStackTrace();
        }
    }
}
