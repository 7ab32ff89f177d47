/*
 * Shows the notification list for the signed-in user. On creation and on each swipe-to-refresh it
 * posts action "getnoti" with a username to the base action URL. The reply is parsed into three
 * parallel lists (text, type, and a "date - time" label) that feed a new NotificationAdapter. The
 * username depends on the stored user type: types "0" and "2" use the saved teacher/student
 * username, and types "1" and "3" send the fixed text "Transporter". A non-200 status shows the
 * server message in an error dialog together with the no-data layout.
 */
package obtarel.vidhalay.dpwsajmer.ui.fragment;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentNotificationBinding;
import obtarel.vidhalay.dpwsajmer.ui.adapter.NotificationAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifiationsFragment extends BaseFragment {
    FragmentNotificationBinding mBinding;
    String userType;
    String username;
    /**
     * Parallel raw lists: index i of arrayList, arrayListTime and arrType holds the text, the
     * "date - time" label and the type of the same notification. They are created once per view
     * and cleared at the start of each parse.
     */
    ArrayList arrayList,arrayListTime,arrType;

    public NotifiationsFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_notification,container,false);
        arrayList = new ArrayList<>();
        arrayListTime = new ArrayList<>();
        arrType = new ArrayList<>();
        // The stored user type picks the username sent with every request, so it must be read
        // before the first getNotification call below.
        userType = SharePrefrence.getInstance(getActivity()).getString(Keys.KEY_USER_TYPE);

        switch (userType){
            case "0":
                username= SharePrefrence.getInstance(getActivity()).getString(Keys.KEY_TEACHER_STU_USERNAME);
                break;
            case "1":
                username= "Transporter";
                break;
            case "2":
                username= SharePrefrence.getInstance(getActivity()).getString(Keys.KEY_TEACHER_STU_USERNAME);
                break;
            case "3":
                username= "Transporter";
                break;
        }

        // Each pull sends a fresh request; the spinner is turned off at the top of
        // parseNotification once a reply is handed to it.
        mBinding.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeToRefresh.setRefreshing(true);
                getNotification();
            }
        });
        // Initial load for the newly created view.
        getNotification();
        return mBinding.getRoot();
    }

    /**
     * Builds a form-encoded POST from the username chosen in onCreateView and passes the reply
     * text to parseNotification. The listener is assigned after CallPost has started, so this
     * relies on OkHttpClass reading serviceListener only when the response comes back.
     */
    private void getNotification() {
        FormBody formBody = new FormBody.Builder()
                .add("action","getnoti")
                .add("username",username)
                .build();

        final OkHttpClass httpClass =new OkHttpClass();
        httpClass.CallPost(getActivity(), URL.ACTION_BASE_URL,formBody);
        httpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                parseNotification(response);
            }
        };
    }

    /**
     * Clears all three lists before parsing, so old entries are never mixed with a new reply.
     * Example: a "200" reply whose "data" holds one object with notification_date "D",
     * notification_time "T", notification "Holiday" and type "1" yields arrayList ["Holiday"],
     * arrType ["1"] and arrayListTime ["D - T"].
     */
    private void parseNotification(String msg) {
        mBinding.swipeToRefresh.setRefreshing(false);
        arrayList.clear();
        arrayListTime.clear();
        arrType.clear();
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // getString throws a JSONException when "status" or "message" is absent; the catch
            // then shows the generic error string.
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            // The status is compared as text and ignores case.
            if (status.equalsIgnoreCase("200")){
                Utills.appToast(getActivity(), message);
              JSONArray jsonArray = jsonObject.optJSONArray("data");

                for (int i =0;i<jsonArray.length();i++){
                    JSONObject object = jsonArray.optJSONObject(i);
                    // optString returns an empty string for a missing key, so an incomplete entry
                    // becomes a blank row instead of an error.
                    String date = object.optString("notification_date");
                    String time = object.optString("notification_time");
                    String notification = object.optString("notification");
                    String type = object.optString("type");
                    arrayList.add(notification);
                    arrType.add(type);
                    arrayListTime.add(date+" - "+time);
                }
                mBinding.recyNotification.setHasFixedSize(true);
                mBinding.recyNotification.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Each successful parse builds a new adapter over the refilled lists, replacing
                // the previous one.
                mBinding.recyNotification.setAdapter(new NotificationAdapter(getActivity(),arrayList,arrayListTime,arrType));
                mBinding.noDataLay.setVisibility(View.GONE);
            }else{
                Utills.dialogError(getActivity(),message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(getActivity(), getString(R.string.something_wrong_happened));
        }
    }
}
