/*
 * Shows feedback entries fetched from the server as a vertical list. onCreate sets up the toolbar
 * and calls getFeedbacks, which posts the form action "getfeedback" to the shared action URL. The
 * listener passes the raw reply string to parse, which deserializes it with Gson into
 * FeedbackModel and hands its data list to a generic adapter on the RecyclerView. Any parse
 * failure is only printed, leaving the list empty.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.base.adapter.RecyclerViewArrayAdapter;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFeedbackBinding;
import obtarel.vidhalay.dpwsajmer.model.FeedbackModel;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import okhttp3.FormBody;

public class FeedbackActivity extends BaseActivity {

    ActivityFeedbackBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbar.toolbar.setTitle("Feedback");
        mBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fetch runs once per activity creation; returning to this screen does not reload the
        // list.
        getFeedbacks();
    }

    /**
     * Sends a form POST with the single field action=getfeedback; the reply reaches parse through
     * the listener assigned on the OkHttpClass instance.
     */
    private void getFeedbacks(){
        FormBody formBody = new FormBody.Builder()
                .add("action", "getfeedback")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parse(response);
            }
        };
    }

    private void parse(String response){
        try {
            // An empty reply makes Gson return null, so reading mode.data throws a
            // NullPointerException; malformed JSON throws a Gson exception. Both land in the catch
            // below.
            FeedbackModel mode = new Gson().fromJson(response, FeedbackModel.class);

            RecyclerViewArrayAdapter adapter = new RecyclerViewArrayAdapter<>(mode.data);
            // The layout manager is attached here, on each successful parse, rather than in
            // onCreate, so the list has no layout until the first reply is parsed.
            mBinding.recyFeedbacks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mBinding.recyFeedbacks.setAdapter(adapter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
