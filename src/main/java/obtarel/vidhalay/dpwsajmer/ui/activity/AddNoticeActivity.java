/*
 * Lets a user write a notice with a title, text, audience and date, with an optional photo, and
 * post it as a multipart form. The audience spinner holds three fixed entries, and its position
 * becomes the type field. The date picker fills dateCu, and getCroppedImage, a BaseActivity
 * callback, stores the photo file. The button checks the title and date before uploadIT sends the
 * form and closes the screen on a 200 reply.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddNoticeBinding;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNoticeActivity extends BaseActivity {
    boolean isImageUploaded;
    ActivityAddNoticeBinding mBinding;
    File imageFile;
    /**
     * Fixed audience labels, whose order sets the numeric type sent by uploadIT.
     */
    ArrayList<String> arrUsers;
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Stays empty until the date picker sets it, and the add button will not upload while it is
     * empty.
     */
    String dateCu="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_notice);
        arrUsers=new ArrayList<>();
        arrUsers.add("Teacher");
        arrUsers.add("Student");
        arrUsers.add("Both");
        ArrayAdapter<String> dataAdapter=new ArrayAdapter<String>(AddNoticeActivity.this,R.layout.spinner_item,arrUsers);
        mBinding.spnUser.setAdapter(dataAdapter);
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbar.toolbar.setTitle("Add Notice");
        mBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // BaseActivity opens the picker, and the chosen image comes back through
                // getCroppedImage.
                dialogImagePicker();
            }
        });

        mBinding.addNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title and date are required, so the notice text may be empty.
                // Exceptions from uploadIT are only printed and never shown to the user.
                if(mBinding.etTitle.getText().toString().isEmpty()){
                    onError("Please enter title");
                }else if(dateCu.isEmpty()){
                    onError("Please choose date");
                }else {
                    try {
                        uploadIT();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        myCalendar = Calendar.getInstance();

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

        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(AddNoticeActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }
    /**
     * Stores the Uri's path as imageFile so the next upload attaches it, and a later call replaces
     * the earlier photo.
     */
    @Override
    public void getCroppedImage(Uri uri) {
        isImageUploaded = true;

        imageFile= new File(uri.getPath());
        mBinding.addPhoto.setText("Photo Added");
    }

    /**
     * Formats myCalendar as a two-digit day, a two-digit month and a four-digit year joined by
     * hyphens, then copies the shown text into dateCu.
     */
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat,Locale.US);
        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        dateCu=mBinding.chooseDate.getText().toString();
    }


    private void uploadIT() {
        String title=mBinding.etTitle.getText().toString();
        String notice=mBinding.etNotice.getText().toString();
        // The type is the spinner position plus one: Teacher gives 1, Student 2 and Both 3.
        String usertypeid=String.valueOf(mBinding.spnUser.getSelectedItemPosition()+1);
        MultipartBody build;
        // Both branches send the same five fields. Only when imageFile is set is an upload_home
        // part added, named with the current milliseconds plus .png.
        if(imageFile==null) {
            build = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("action", "upload_notice")
                    .addFormDataPart("title", title)
                    .addFormDataPart("notice", notice)
                    .addFormDataPart("type", usertypeid)
                    .addFormDataPart("submitDate", dateCu)
                    .build();
        }else {
            build = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("action", "upload_notice")
                    .addFormDataPart("title", title)
                    .addFormDataPart("notice", notice)
                    .addFormDataPart("type", usertypeid)
                    .addFormDataPart("submitDate", dateCu)
                    .addFormDataPart("upload_home", System.currentTimeMillis() + ".png",
                            RequestBody.create(MediaType.parse("image/png"), imageFile))
                    .build();
        }
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddNoticeActivity.this, URL.ACTION_BASE_URL,build);
        // Status 200 finishes the screen with a success toast; otherwise the server's message is
        // shown and the screen stays.
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString returns an empty string for a missing status, which counts as
                    // failure. A reply that is not JSON shows the parse error text through
                    // onError.
                    if (jsonObject.optString("status").equals("200")) {
                        toast("Uploaded Successfully");
                        finish();
                    } else {
                        onError(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    onError(e.getMessage());
                }
            }
        };
    }
}
