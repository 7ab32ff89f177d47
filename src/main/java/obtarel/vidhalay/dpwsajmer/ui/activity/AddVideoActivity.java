/*
 * Collects a video lecture (title, description, video URL and date) plus a class, section and
 * subject from spinners filled by the server. It posts them as a multipart form with action
 * upload_lecture. onCreate sends three separate list requests; each parser fills a parallel
 * name/id pair, and the name list backs a spinner. The submit handler checks the text fields and
 * the date first; uploadIT then reads ids by spinner position and takes the uploader's id from
 * shared preferences. A separate onActivityResult path turns a picked video into a cached PNG
 * thumbnail and updates the video field.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddVideoBinding;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddVideoActivity extends BaseActivity {
    ActivityAddVideoBinding mBinding;
    /**
     * Parallel to arrClassid. Index i of both lists comes from one element of the class response
     * and matches spinner position i.
     */
    ArrayList<String> arrClassname;
    ArrayList<String> arrClassid;
    /**
     * The section and subject pairs follow the same rule: name and id are appended together, so
     * one spinner position indexes both.
     */
    ArrayList<String> arrSectionname;
    ArrayList<String> arrSectionid;
    ArrayList<String> arrSubjectname;
    ArrayList<String> arrSubjectid;


    /**
     * Set in onActivityResult from the resolved path of the picked video.
     */
    File videoFile;
    File mTranscodeOutputFile;

    /**
     * Set to true only after a thumbnail file has been written in onActivityResult.
     */
    boolean isImageUploaded;

    /**
     * dateCu stays empty until a date is picked, and the submit handler refuses to upload while it
     * is empty. dateDeadline is filled the same way by the deadline picker.
     */
    String dateCu = "", dateDeadline = "";
    /**
     * PNG thumbnail of the picked video, written to the cache directory under a time-based name.
     */
    File thumnailFile;

    /**
     * Both calendars start at the moment the activity is created and keep the last chosen date, so
     * each picker reopens on it.
     */
    Calendar myCalendar;
    Calendar myDeadlineCalendar;


    /**
     * Compared with the request code in onActivityResult; only a result with this code is handled.
     */
    int REQUETCODE = 11111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_video);
        arrClassid = new ArrayList<>();
        arrClassname = new ArrayList<>();

        arrSectionname=new ArrayList<>();
        arrSectionid=new ArrayList<>();

        arrSubjectname=new ArrayList<>();
        arrSubjectid=new ArrayList<>();

        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbar.toolbar.setTitle("Add Video");
        mBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.uploadHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and only the first failure is reported. For example, an
                // empty title and an empty description show just "Please enter title".
                if (mBinding.etTitle.getText().toString().isEmpty()){
                    onError("Please enter title");
                }else if (mBinding.etDesc.getText().toString().isEmpty()){
                    onError("Please enter description");
                }else if (mBinding.addVideo.getText().toString().isEmpty()){
                    onError("Please paste video url");
                }else if (dateCu.isEmpty()){
                    onError("Please choose date");
                }else {
                    // Any exception from uploadIT is caught here and reported as a missing
                    // selection, including an index lookup on a spinner list that has not arrived.
                    try {
                        uploadIT();
                    } catch (Exception e) {
                        e.printStackTrace();
                        onError("Please select class, section and subject");
                    }
                }
            }
        });
        // Both calendars are created before any date button can be clicked, because their click
        // handlers read them for the dialog's initial date.
        myCalendar = Calendar.getInstance();
        myDeadlineCalendar = Calendar.getInstance();


        // The three list requests run separately and can finish in any order. Each one fills only
        // its own spinner.
        getClasslist();
        getSectionid();
        getSubject();
        // Only year, month and day are overwritten, so the time of day from getInstance stays in
        // the calendar. The label format leaves it out.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        // Works like the date listener but writes to myDeadlineCalendar, so the two dates never
        // affect each other.
        deadlineDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myDeadlineCalendar.set(Calendar.YEAR, year);
                myDeadlineCalendar.set(Calendar.MONTH, monthOfYear);
                myDeadlineCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDeadlineLabel();

            }

        };

        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AddVideoActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        mBinding.chooseDeadlineDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(AddVideoActivity.this, deadlineDate, myDeadlineCalendar
                        .get(Calendar.YEAR), myDeadlineCalendar.get(Calendar.MONTH),
                        myDeadlineCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Sends action=getclasslist and passes the response to parseClass.
     */
    private void getClasslist(){
        FormBody body = new FormBody.Builder()
                .add("action", "getclasslist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddVideoActivity.this, URL.ACTION_BASE_URL, body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseClass( response);
            }
        };
    }

    /**
     * Both are assigned in onCreate before the choose-date buttons get their listeners, and those
     * handlers pass them to each DatePickerDialog.
     */
    DatePickerDialog.OnDateSetListener date, deadlineDate;

    /**
     * The pattern prints the calendar month as a 1-based number. For example, a calendar month
     * index of 2 prints as 03. Locale.US keeps the digits in ASCII on any device locale, and
     * dateCu is read back from the label so it always equals the shown text.
     */
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        dateCu = mBinding.chooseDate.getText().toString();
    }

    private void updateDeadlineLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.chooseDeadlineDate.setText(sdf.format(myDeadlineCalendar.getTime()));
        dateDeadline = mBinding.chooseDeadlineDate.getText().toString();
    }

    /**
     * On status "200" it appends each classname/classid pair and attaches a spinner_item adapter.
     * Otherwise it shows the server message. JSON errors are only printed, which leaves the
     * spinner empty, and repeated calls add to the existing lists.
     */
    private void parseClass(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            String message = object.getString("message");

            if (status.equalsIgnoreCase("200")){
                Utills.appToast(this,message);
                JSONArray arrClass = object.optJSONArray("data");

                for (int i = 0; i < arrClass.length(); i++) {
                    JSONObject objectClass = arrClass.optJSONObject(i);
                    String classname = objectClass.optString("classname");
                    String classid = objectClass.optString("classid");

                    arrClassid.add(classid);
                    arrClassname.add(classname);

                }
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, arrClassname);
                mBinding.spnClass.setAdapter(adapter);
            }else {
                Utills.dialogError(AddVideoActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends action=getsectionlist with no class id, so every class gets the same section list.
     */
    private void getSectionid(){
        FormBody body = new FormBody.Builder()
                .add("action", "getsectionlist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddVideoActivity.this, URL.ACTION_BASE_URL, body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseSectiom(response);

            }
        };

    }
    /**
     * Same flow as parseClass, but for sections: the id and the name are appended in one
     * iteration, then the adapter is attached.
     */
    private void parseSectiom(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            String message = object.getString("message");

            if (status.equalsIgnoreCase("200")){
                Utills.appToast(this,message);
                JSONArray arrSection = object.optJSONArray("data");

                for (int i = 0; i < arrSection.length(); i++) {
                    JSONObject objectSection = arrSection.optJSONObject(i);
                    String sectionname = objectSection.optString("sectionname");
                    String sectionid = objectSection.optString("sectionid");
                    arrSectionid.add(sectionid);
                    arrSectionname.add(sectionname);
                }
                ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, arrSectionname);
                mBinding.spnSection.setAdapter(adapter);
            }else {
                Utills.dialogError(AddVideoActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subjects are requested once for the whole list, not per class. The response goes to
     * parseSubject.
     */
    private void getSubject(){
        FormBody body = new FormBody.Builder()
                .add("action", "getsubjectslist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddVideoActivity.this, URL.ACTION_BASE_URL, body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseSubject(response);
            }
        };
    }

    /**
     * On status "200" it fills arrSubjectid and arrSubjectname in step and attaches the adapter.
     * Any other status shows the server message, and JSON errors are only printed.
     */
    private void parseSubject(String response) {
            try {
                JSONObject object = new JSONObject(response);
                String status = object.getString("status");
                String message = object.getString("message");

                if (status.equalsIgnoreCase("200")){
                    Utills.appToast(this,message);
                    JSONArray arrSubject = object.optJSONArray("data");

                    for (int i = 0; i < arrSubject.length(); i++) {
                        JSONObject objectSubject = arrSubject.optJSONObject(i);
                        String subjectname = objectSubject.optString("subjectname");
                        String subjectid = objectSubject.optString("subjectid");
                        arrSubjectid.add(subjectid);
                        arrSubjectname.add(subjectname);
                    }
                    ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item, arrSubjectname);
                    mBinding.spnSubject.setAdapter(adapter);
                }else {
                    Utills.dialogError(AddVideoActivity.this,message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
    }

    /**
     * Builds and posts the lecture. The user type is read from shared preferences, and userId
     * starts as "ADMIN" and is replaced only by a non-empty registration number. The spinner
     * lookups below can throw, which the caller's catch turns into a selection prompt.
     */
    private void uploadIT() {

        String userType = SharePrefrence.getInstance(AddVideoActivity.this).getString(Keys.KEY_USER_TYPE);
        String userId="ADMIN";
        try {

            String regNumber;
            // The KEY_TEACHER flag decides the source: the stored teacher registration number, or
            // otherwise the student detail under KEY_REG_NUM.
            if(SharePrefrence.getInstance(this).getBoolean(Keys.KEY_TEACHER)){
                //UserType teacher
                regNumber= SharePrefrence.getInstance(this).getString(Keys.KEY_TEACHER_REG_NUMBER);
            }else{
                //user type student
                regNumber= Utills.getStudentDetail(AddVideoActivity.this, Keys.KEY_REG_NUM);
            }
            // If regNumber is null, isEmpty throws, the catch below absorbs it, and userId stays
            // "ADMIN".
            if(!regNumber.isEmpty()){
                userId=regNumber;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String title = mBinding.etTitle.getText().toString();
        String desc = mBinding.etDesc.getText().toString();
        String videoURl=mBinding.addVideo.getText().toString();
        // These get() calls throw if a spinner's list has not arrived yet. The click handler's
        // catch then asks for the selection, so nothing is uploaded.
        String classesID=arrClassid.get(mBinding.spnClass.getSelectedItemPosition());
        String sectionID=arrSectionid.get(mBinding.spnSection.getSelectedItemPosition());
        String subjectID=arrSubjectid.get(mBinding.spnSubject.getSelectedItemPosition());


        // The form is sent as multipart form data with plain text parts only. schoolyearID is
        // fixed at "0", and submitDate carries the dd-MM-yyyy label text from updateLabel.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("action", "upload_lecture")
                .addFormDataPart("title", title)
                .addFormDataPart("descripion", desc)
                .addFormDataPart("usertypeID", userType+"")
                .addFormDataPart("submitDate", dateCu)
                .addFormDataPart("userID", userId+"")
                .addFormDataPart("classesID", classesID)
                .addFormDataPart("schoolyearID",  "0")
                .addFormDataPart("sectionID", sectionID)
                .addFormDataPart("subjectID", subjectID)
                .addFormDataPart("video_url", videoURl)
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddVideoActivity.this, URL.ACTION_BASE_URL, body);
        // Only status "200" closes the activity after the toast; any other status shows the server
        // message and keeps the entered lecture.
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.getString("status").equalsIgnoreCase("200")){
                        toast("Uploaded Successfully");
                        finish();
                    }else {
                        Utills.dialogError(AddVideoActivity.this,object.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is only handled for the video-pick request code.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUETCODE) {
            data.getData();
            try {
                // If getPath returns null, new File throws and the catch below absorbs it, so no
                // thumbnail is made and the field text is unchanged.
                String path = getPath(data.getData());
                videoFile = new File(path);

                Bitmap bmThumbnail;
                // MINI_KIND asks for a reduced-size frame of the video. If no bitmap is produced,
                // the compress call below throws and the catch absorbs it.
                bmThumbnail = ThumbnailUtils.createVideoThumbnail(path,
                        MediaStore.Video.Thumbnails.MINI_KIND);

                // The file is named after the current millisecond time inside the app cache
                // directory. createNewFile leaves an existing file in place.
                thumnailFile = new File(this.getCacheDir(), String.valueOf(System.currentTimeMillis()));
                thumnailFile.createNewFile();


//Convert bitmap to byte array
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bmThumbnail.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
                byte[] bitmapdata = bos.toByteArray();

//write the bytes in file
                FileOutputStream fos = new FileOutputStream(thumnailFile);
                fos.write(bitmapdata);
                fos.flush();
                fos.close();


                Log.e("thumnail", thumnailFile.getAbsolutePath());


                // Runs only after the thumbnail bytes are written. The video field then shows a
                // marker text and isImageUploaded records the success.
                mBinding.addVideo.setText("Video Added");
                isImageUploaded = true;


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Resolves a content Uri to a file path through MediaStore's DATA column. Returns null when
     * the query gives no cursor. The result of moveToFirst is not checked.
     */
    public String getPath(Uri uri) {
        // Only the DATA column is asked for, and getColumnIndexOrThrow throws if the provider does
        // not expose it.
        String[] projection = {MediaStore.Video.Media.DATA};
        ContentResolver cr = getContentResolver();
        Cursor cursor = cr.query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();

            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
        return null;
    }


}
