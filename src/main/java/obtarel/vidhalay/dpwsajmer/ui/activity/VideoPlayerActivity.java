/*
 * Plays one lecture's YouTube video and manages the comments on it. The launching intent supplies
 * the video url and lectureID. The part of the url after its last '/' is cued in the
 * YouTubePlayerFragment, and lectureID keys every comment request. Posting a comment, or
 * confirming a deletion that CommentAdapter reports through onDeletePress, sends a POST. On a 200
 * status it reloads the comments through getComments, whose parsed CommentModel list is placed in
 * a new RecyclerView adapter.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityVideoPlayerBinding;
import obtarel.vidhalay.dpwsajmer.model.CommentModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.CommentAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives both comment-row delete taps and the player's initialisation result.
 */
public class VideoPlayerActivity extends BaseActivity implements CommentAdapter.DeleteClick, YouTubePlayer.OnInitializedListener {

    ActivityVideoPlayerBinding mBinding;
    String url,videoID;
    ArrayList<CommentModel> commentModelArrayList;
    String lectureID;
    // A request code to use when launching the Android YouTube app for a developer recovery from an error
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private static final String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";
    private static final String TAG = "VideoPlayerActivity";
    private boolean isFullscreen;
    private int cachedHeight;
    private int mSeekPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_video_player);

        commentModelArrayList = new ArrayList<>();

        mBinding.toolbarLay.toolbar.setTitle("Lecture Video");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        url = getIntent().getStringExtra("url");
        lectureID = getIntent().getStringExtra("lectureID");
        // Example: a url ending in "/abc" yields videoID "abc". With no '/' in the url,
        // lastIndexOf returns -1, the substring starts at 0, and the whole url is used as the id.
        videoID = url.substring(url.lastIndexOf('/')+1);

        // The player fragment is found in the platform fragment manager; initialisation results
        // arrive in onInitializationSuccess or onInitializationFailure below.
        YouTubePlayerFragment youTubePlayerFragment = (YouTubePlayerFragment) getFragmentManager().findFragmentById(R.id.youtube_player_view);
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", this);

        // Comments are requested right away and do not wait for the player to initialise.
        getComments();

        mBinding.btnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input is rejected by checking the trimmed copy, but the text
                // actually posted is the untrimmed field content.
                String comment = mBinding.etComment.getText().toString().trim();
                if (comment.isEmpty()){
                    onError(getString(R.string.please_enter_comment));
                }else
                    addComment(mBinding.etComment.getText().toString());
            }
        });
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // cueVideo loads the video without starting playback; a restored player keeps its own
        // state, so the video is not cued again.
        if (!wasRestored) {
            player.cueVideo(videoID);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // Errors the user can resolve get the library's own dialog under RECOVERY_DIALOG_REQUEST;
        // all others are shown as a long toast containing the result's text.
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String error = String.format("There was an error initializing the YouTubePlayer (%1$s)", result.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }


   /*
   *        ADDING COMMENT
   * */
    private void addComment(String comment){
        // userId defaults to "ADMIN" and is replaced by the teacher's or the student's
        // registration number when that number is non-empty. The catch repeats the check, so a
        // number read before a failure is still used. user_type is sent as stored in preferences.
        String userId = "ADMIN";
        String regNumber = "";
        String userType = SharePrefrence.getInstance(this).getString(Keys.KEY_USER_TYPE);
        boolean isTeacher = SharePrefrence.getInstance(this).getBoolean(Keys.KEY_TEACHER);
        try {
            if(isTeacher)
                regNumber = SharePrefrence.getInstance(this).getString(Keys.KEY_TEACHER_REG_NUMBER);
            else
                regNumber = Utills.getStudentDetail(this, Keys.KEY_REG_NUM);
            if (!regNumber.isEmpty()){
                userId = regNumber;
            }

        }catch (Exception e){
            e.printStackTrace();
            if (!regNumber.isEmpty()){
                userId = regNumber;
            }

        }

        FormBody formBody = new FormBody.Builder()
                .add("action","add_comment")
                .add("lectureID",lectureID)
                .add("userId",userId)
                .add("user_type",userType)
                .add("comment",comment)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this,URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // On 200 the input is cleared and the comments are fetched again so that the
                    // new one appears with the rest; otherwise the server message is shown.
                    if (object.getString("status").equalsIgnoreCase("200")) {
                        toast("Comment Successfully");
                        mBinding.etComment.setText("");
                        getComments();
                    } else {
                        Utills.dialogError(VideoPlayerActivity.this, object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

   /*
   *     GET COMMENT
   * */
    private void getComments(){

        // Requests the comments for lectureID; the raw reply goes to parseComments.
        FormBody formBody = new FormBody.Builder()
                .add("action","get_comments")
                .add("lectureID",lectureID)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this,URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseComments(response);
            }
        };
    }

    /**
     * Clears the list, refills it from the data array and installs a new CommentAdapter on each
     * success, setting the layout manager again each time. A non-200 status shows the server
     * message, and malformed JSON is only logged.
     */
    private void parseComments(String responce){
        commentModelArrayList.clear();
        try {
            JSONObject object = new JSONObject(responce);
            String status = object.getString("status");
            String message = object.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                JSONArray jsonArray = object.optJSONArray("data");
                for (int i=0; i<jsonArray.length(); i++){
                    CommentModel commentModel = new CommentModel();
                    JSONObject commentObject = jsonArray.optJSONObject(i);

                    commentModel.setComment_id(commentObject.optString("comment_id"));
                    commentModel.setLectureID(commentObject.optString("lectureID"));
                    commentModel.setComment(commentObject.optString("comment"));
                    commentModel.setSubmit_date(commentObject.optString("submit_date"));
                    commentModel.setSubmit_time(commentObject.optString("submit_time"));
                    commentModel.setName(commentObject.optString("name"));
                    commentModel.setUser_id(commentObject.optString("user_id"));
                    commentModel.setUsertypeID(commentObject.optString("usertypeID"));

                    commentModelArrayList.add(commentModel);
                }

                mBinding.recyComments.setHasFixedSize(true);
                mBinding.recyComments.setLayoutManager(new LinearLayoutManager(this));
                mBinding.recyComments.setAdapter(new CommentAdapter(this,commentModelArrayList,this));

            } else {
                Utills.dialogError(this, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /*
   * DELETE COMMENT
   * */
    @Override
    public void onDeletePress(final String id) {
        // Called by CommentAdapter with a comment id; the deletion proceeds only when the positive
        // button is pressed.
        getAlertDialogBuilder(getString(R.string.are_you_sure_you_want_to_delete), false)
                .setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        delete(id);
                    }
                })
                .show();
    }

    private void delete(String id){

        // Posts delete_comment with the comment id and a fixed status of "1"; parseDelete reloads
        // the comments on success.
        FormBody formBody = new FormBody.Builder()
                .add("action","delete_comment")
                .add("commentID",id)
                .add("status","1")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this,URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseDelete(response);
            }
        };
    }

    /**
     * A 200 status shows a fixed toast and refetches the comments; other statuses show the server
     * message in an error dialog.
     */
    private void parseDelete(String respse){
        try {
            JSONObject object = new JSONObject(respse);
            String status = object.getString("status");
            String message = object.getString("message");
            if(status.equalsIgnoreCase("200"))
            {
                Utills.appToast(this,"Deleted Successfully");
                getComments();
            }
            else{
                Utills.dialogError(this,message);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
