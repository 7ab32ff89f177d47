/*
 * Shows the school's notices. On creation it posts action=notice to the base URL through
 * OkHttpClass, parses the JSON reply and fills a RecyclerView through NoticeAdapter. Which notices
 * are kept depends on the saved user type and the KEY_TEACHER flag, and an empty result reveals
 * the no-data layout. Users of type "1" also get a button that opens AddNoticeActivity.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityNoticeBinding;
import obtarel.vidhalay.dpwsajmer.model.NoticeModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.NoticeAdapter;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticeActivity extends BaseActivity {
    ActivityNoticeBinding mBinding;
    /**
     * Created in onCreate before getNotices runs and never cleared, so each parse appends to it.
     */
    ArrayList<NoticeModel> arrNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(NoticeActivity.this, R.layout.activity_notice);
        mBinding.recyNotice.setHasFixedSize(true);
        mBinding.recyNotice.setLayoutManager(new LinearLayoutManager(NoticeActivity.this));
        arrNotice = new ArrayList<>();
        mBinding.toolbarLay.toolbar.setTitle("Notice");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The add button is made visible only for type "1"; otherwise it keeps the visibility the
        // layout gives it.
        if (SharePrefrence.getInstance(this).getString(Keys.KEY_USER_TYPE).equalsIgnoreCase("1")) {
            mBinding.addHomework.setVisibility(View.VISIBLE);
        }
        mBinding.addHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(NoticeActivity.this, AddNoticeActivity.class);
                startActivity(i);
            }
        });
        getNotices();
    }

    /**
     * Builds a form with the single field action=notice and posts it. The reply reaches
     * parseNoticeData through the serviceListener set on the same OkHttpClass instance.
     */
    private void getNotices() {
        FormBody formBody = new FormBody.Builder()
                .add("action", "notice")
                .build();

        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(NoticeActivity.this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseNoticeData(response);
            }
        };
    }

    /**
     * Expects an object with status and message and, when status is the text "200", a data array
     * of notices. A missing status, message or data field throws JSONException, which is shown in
     * an error dialog with the parser's message.
     */
    private void parseNoticeData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                // The server message is toasted even when the request succeeds.
                Utills.appToast(NoticeActivity.this, message);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    NoticeModel noticeModel = new NoticeModel();
                    // Fields are read with optString, so an absent field becomes an empty string
                    // rather than an error.
                    JSONObject noticeObject = jsonArray.optJSONObject(i);
                    String noticeId = noticeObject.optString("noticeID");
                    String title = noticeObject.optString("title");
                    String des = noticeObject.optString("notice");
                    String date = noticeObject.optString("date");
                    String file = noticeObject.optString("file");
                    String type = noticeObject.optString("type");

                    noticeModel.setNoticeId(noticeId);
                    noticeModel.setNoticeTitle(title);
                    noticeModel.setNoticeDes(des);
                    noticeModel.setNoticeDate(date);
                    noticeModel.setFile(file);
                    noticeModel.setType(type);
                    // For users not of type "1", the notice type decides visibility with this
                    // flag. Type "1" is kept only when the flag is true, "2" only when it is
                    // false, "3" always, and any other type is dropped. So a student with
                    // KEY_TEACHER true sees types 1 and 3.
                    boolean studentHasTeacher = SharePrefrence.getInstance(NoticeActivity.this).getBoolean(Keys.KEY_TEACHER);
                    // User type "1" sees every notice; others are filtered by notice type
                    if (SharePrefrence.getInstance(this).getString(Keys.KEY_USER_TYPE).equalsIgnoreCase("1")) {
                        arrNotice.add(noticeModel);
                    } else if (noticeModel.getType().equalsIgnoreCase("1")) {
                        if (studentHasTeacher) {
                            arrNotice.add(noticeModel);
                        }
                    } else if (noticeModel.getType().equalsIgnoreCase("2")) {
                        if (!studentHasTeacher) {
                            arrNotice.add(noticeModel);
                        }
                    } else if (noticeModel.getType().equalsIgnoreCase("3")) {
                        arrNotice.add(noticeModel);
                    }
                }
                // The adapter is built once after the loop with the whole filtered list, and the
                // no-data layout is visible only when that list is empty.
                mBinding.recyNotice.setAdapter(new NoticeAdapter(NoticeActivity.this,arrNotice));
                mBinding.noDataLay.setVisibility(arrNotice.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                // Any status other than "200" shows the server's message in an error dialog and
                // leaves the list and adapter untouched.
                Utills.dialogError(NoticeActivity.this, message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(NoticeActivity.this, e.getMessage());
        }
    }
}
