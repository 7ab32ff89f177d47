/*
 * Lets a user write a homework entry and post it to the school server as one multipart form. On
 * creation it sends three form posts that fill the class, section and subject spinners, keeping
 * each spinner's names and ids in two parallel lists. Image paths come back from a multi-image
 * selector, and a PDF comes from a content chooser. Two date pickers set the submit and deadline
 * strings. The upload button checks the inputs, then uploadIT turns the spinner positions into
 * ids, builds the form with the files and closes the screen on a 200 reply.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddhomeworkBinding;
import obtarel.vidhalay.dpwsajmer.utility.FileUtil;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddHomeWorkActivity extends BaseActivity {
    /**
     * onActivityResult matches this code to pick out the multi-image selector's results, and
     * REQUEST_CODE_SELECT_PDF to pick out the PDF chooser's, so the two values must differ.
     */
    private static final int REQUEST_CODE = 4545;
    private static final int REQUEST_CODE_SELECT_PDF = 2241;
    boolean isImageUploaded;
    ActivityAddhomeworkBinding mBinding;
    /**
     * Set by importFile once a PDF is chosen. While it is null, no PDF part is added to the
     * upload.
     */
    File pdfFile;
    /**
     * Names shown in the class spinner. arrClassid holds the matching ids at the same indexes
     * because parseClass appends to both in one loop, and the section and subject pairs below
     * follow the same rule.
     */
    ArrayList<String> arrClassname;
    ArrayList<String> arrClassid;
    ArrayList<String> arrSectionname;
    ArrayList<String> arrSectionid;
    ArrayList<String> arrSubjectname;
    ArrayList<String> arrSubjectid;
    /**
     * Both calendars start at the current date, so a picker opens on today the first time and on
     * the last chosen day after that.
     */
    Calendar myCalendar,myDeadlineCalendar;
    DatePickerDialog.OnDateSetListener date, deadlineDate;
    /**
     * Both strings stay empty until a picker sets them. The upload check requires the submit date,
     * but the deadline may stay empty and is then sent as a blank field.
     */
    String dateCu="", dateDeadline="";

    /**
     * Paths returned by the image selector. They are handed back to the selector as its initial
     * list, so earlier choices show up already selected.
     */
    private ArrayList<String> mResults = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addhomework);
        // The lists must exist before the three fetches below, because those fetches' response
        // parsers append to them.
        arrClassid=new ArrayList<>();
        arrClassname=new ArrayList<>();
        arrSectionname=new ArrayList<>();
        arrSectionid=new ArrayList<>();
        arrSubjectname=new ArrayList<>();
        arrSubjectid=new ArrayList<>();
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbar.toolbar.setTitle("Add Homework");
        mBinding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.addPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the permission helper returns false, the click stops here, so the selector
                // opens only on a tap where the helper returns true.
                if (!askListOfPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 777))
                    return;
                Intent intent = new Intent(AddHomeWorkActivity.this, ImagesSelectorActivity.class);
                // Selector settings: at most 10 images, a minimum image size of 100000 as the
                // selector reads it, and a camera option.
                intent.putExtra("selector_max_image_number", 10);
                intent.putExtra("selector_min_image_size", 100000);
                intent.putExtra("selector_show_camera", true);
                intent.putStringArrayListExtra("selector_initial_selected_list", mResults);
                startActivityForResult(intent, REQUEST_CODE);
            }
        });

        mBinding.choosePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!askListOfPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 777))
                    return;

                Intent intent = new Intent();
                // Both the type and EXTRA_MIME_TYPES limit the chooser to PDF documents, and the
                // result comes back under REQUEST_CODE_SELECT_PDF.
                intent.setType("application/pdf");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
                startActivityForResult(Intent.createChooser(intent, "Choose Pdf"), REQUEST_CODE_SELECT_PDF);
            }
        });

        mBinding.uploadHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order and report only the first failure: title,
                // description, at least one image or a PDF, then the submit date. The deadline is
                // not checked.
                if(mBinding.etTitle.getText().toString().isEmpty()){
                    onError("Please enter title");
                }else if(mBinding.etDesc.getText().toString().isEmpty()){
                    onError("Please enter description");
                }else if(mResults.size() == 0 && pdfFile==null){
                    onError("Please upload image or pdf file");
                }else if(dateCu.isEmpty()){
                    onError("Please choose date");
                }else {
                    try {
                        uploadIT();
                    }catch (Exception e){
                        e.printStackTrace();
                        onError("Please select class, section and subject");
                    }
                }
            }
        });

        myCalendar = Calendar.getInstance();
        myDeadlineCalendar = Calendar.getInstance();
        // These are three separate posts. Each reply fills only its own spinner, so they can
        // finish in any order.
        getClasslist();
        getSectionid();
        getSubject();

        // The picker gives the month zero-based, the same convention Calendar.MONTH uses, so the
        // values are stored unchanged before updateLabel formats them.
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
            public void onClick(View v) {
                // The dialog opens on the day stored in myCalendar and sends the user's pick to
                // the date listener.
                new DatePickerDialog(AddHomeWorkActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        mBinding.chooseDeadlineDate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new DatePickerDialog(AddHomeWorkActivity.this, deadlineDate, myDeadlineCalendar
                        .get(Calendar.YEAR), myDeadlineCalendar.get(Calendar.MONTH),
                        myDeadlineCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Posts the action getclasslist through OkHttpClass and passes the reply text, once it arrives
     * in onResponse, to parseClass.
     */
    private void getClasslist() {
        FormBody body =new FormBody.Builder()
                .add("action","getclasslist")
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddHomeWorkActivity.this, URL.ACTION_BASE_URL,body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                parseClass(response);
            }
        };
    }

    /**
     * Formats myCalendar as a two-digit day, a two-digit month and a four-digit year joined by
     * hyphens. Locale.US keeps the digits independent of the device language. The text is shown on
     * the button and copied into dateCu, which uploadIT sends as submitDate.
     */
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat,Locale.US);
        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        dateCu=mBinding.chooseDate.getText().toString();
    }

    /**
     * Formats the deadline the same way, and the shown text becomes dateDeadline, which is sent as
     * deadlinedate.
     */
    private void updateDeadlineLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat,Locale.US);
        mBinding.chooseDeadlineDate.setText(sdf.format(myDeadlineCalendar.getTime()));
        dateDeadline=mBinding.chooseDeadlineDate.getText().toString();
    }

    /**
     * Status and message are read with getString, so a reply missing either one falls into the
     * JSONException catch and leaves the spinner unfilled. The status is compared to 200 ignoring
     * case. On success the message is toasted and each data entry appends its classname and
     * classid, and because optString gives an empty string for a missing field, both lists keep
     * the same length. Any other status shows the message in an error dialog.
     */
    private void parseClass(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String status=jsonObject.getString("status");
            String message=jsonObject.getString("message");
            if(status.equalsIgnoreCase("200")){
                Utills.appToast(AddHomeWorkActivity.this,message);
                JSONArray jsonArray=jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject classObject=jsonArray.optJSONObject(i);
                    String classname=classObject.optString("classname");
                    String classid=classObject.optString("classid");
                    arrClassid.add(classid);
                    arrClassname.add(classname);
                }
                // The adapter shows arrClassname, so spinner position i maps to arrClassid index i
                // in uploadIT.
                ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(AddHomeWorkActivity.this,R.layout.spinner_item,arrClassname);
                mBinding.spnClass.setAdapter(arrayAdapter);
            }else{
                Utills.dialogError(AddHomeWorkActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts getsectionlist, and parseSectiom fills the section pair the same way parseClass fills
     * the class pair.
     */
    private void getSectionid() {
        FormBody body =new FormBody.Builder()
                .add("action","getsectionlist")
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddHomeWorkActivity.this, URL.ACTION_BASE_URL,body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                parseSectiom(response);
            }
        };
    }

    /**
     * Works like parseClass but reads the sectionname and sectionid keys and feeds spnSection.
     */
    private void parseSectiom(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String status=jsonObject.getString("status");
            String message=jsonObject.getString("message");
            if(status.equalsIgnoreCase("200")){
                Utills.appToast(AddHomeWorkActivity.this,message);
                JSONArray jsonArray=jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject sectionObject=jsonArray.optJSONObject(i);
                    String sectionname=sectionObject.optString("sectionname");
                    String sectionid=sectionObject.optString("sectionid");
                    arrSectionid.add(sectionid);
                    arrSectionname.add(sectionname);
                }
                ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(AddHomeWorkActivity.this,R.layout.spinner_item,arrSectionname);
                mBinding.spnSection.setAdapter(arrayAdapter);
            }else{
                Utills.dialogError(AddHomeWorkActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts getsubjectslist and passes the reply to parseSubject.
     */
    private void getSubject() {
        FormBody body =new FormBody.Builder()
                .add("action","getsubjectslist")
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddHomeWorkActivity.this, URL.ACTION_BASE_URL,body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                parseSubject(response);
            }
        };
    }

    /**
     * Works like parseClass but reads the subjectname and subjectid keys, so spnSubject positions
     * index arrSubjectid.
     */
    private void parseSubject(String response) {
        try {
            JSONObject jsonObject=new JSONObject(response);
            String status=jsonObject.getString("status");
            String message=jsonObject.getString("message");
            if(status.equalsIgnoreCase("200")){
                Utills.appToast(AddHomeWorkActivity.this,message);
                JSONArray jsonArray=jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject subjectObject=jsonArray.optJSONObject(i);
                    String subjectname=subjectObject.optString("subjectname");
                    String subjectid=subjectObject.optString("subjectid");
                    arrSubjectid.add(subjectid);
                    arrSubjectname.add(subjectname);
                }
                ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(AddHomeWorkActivity.this,R.layout.spinner_item,arrSubjectname);
                mBinding.spnSubject.setAdapter(arrayAdapter);
            }else{
                Utills.dialogError(AddHomeWorkActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Image results are used only with RESULT_OK. The returned list replaces mResults
        // outright, so images the user deselected are dropped.
        if (requestCode == REQUEST_CODE) {

            if (resultCode == Activity.RESULT_OK) {
                mResults = data.getStringArrayListExtra("selector_results");

                StringBuffer sb = new StringBuffer();
                // For example, three images give the text "Totally 3 images selected:" followed by
                // the three paths, one per line, on the button.
                sb.append(String.format("Totally %d images selected:", mResults.size())).append("\n");
                for(String result : mResults) {
                    sb.append(result).append("\n");
                }
                mBinding.addPhoto.setText(sb.toString());
            }
        }else if(requestCode==REQUEST_CODE_SELECT_PDF){
            // This branch does not check resultCode. Any exception here, such as one from a
            // missing result Intent, is only printed and leaves pdfFile unchanged, and the button
            // text changes only after importFile succeeds.
            try {
                //Getting the Uri of the selected file
                Uri uri = data.getData();
                importFile(uri);
                mBinding.choosePdf.setText(uri.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every result, handled above or not, is also passed on to the parent class's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the content Uri into a File with FileUtil.from and stores it in pdfFile. An
     * IOException goes back to the caller, which catches it.
     */
    public void importFile(Uri pdfUri) throws IOException {
        this.pdfFile = FileUtil.from(this,pdfUri);
    }


    /**
     * Collects the fields from the text boxes, shared preferences and the three spinners, then
     * adds the files as repeated upload_home[] parts and posts the form.
     */
    private void uploadIT() {
        String title=mBinding.etTitle.getText().toString();
        String desc=mBinding.etDesc.getText().toString();
        String usertypeid=SharePrefrence.getInstance(AddHomeWorkActivity.this).getString(Keys.KEY_USER_TYPE);
        // This default is kept unless a non-empty registration number is found. Any exception
        // during the lookup also leaves it as ADMIN.
        String userid="ADMIN";
        try {
            String regNum="";
            boolean isTeacher=SharePrefrence.getInstance(AddHomeWorkActivity.this).getBoolean(Keys.KEY_TEACHER);
            // Teachers use the stored teacher registration number, and everyone else uses the
            // student detail under KEY_REG_NUM.
            if (isTeacher) {
                regNum=SharePrefrence.getInstance(AddHomeWorkActivity.this).getString(Keys.KEY_TEACHER_REG_NUMBER);
            } else {
                regNum=Utills.getStudentDetail(AddHomeWorkActivity.this,Keys.KEY_REG_NUM);
            }
            if(!regNum.isEmpty()){
                userid=regNum;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Throws IndexOutOfBoundsException while a list is still empty or failed to load, because
        // the selected position is then -1; the click handler then asks for the selection.
        String classid=arrClassid.get(mBinding.spnClass.getSelectedItemPosition());
        String sectionid=arrSectionid.get(mBinding.spnSection.getSelectedItemPosition());
        String subjectid=arrSubjectid.get(mBinding.spnSubject.getSelectedItemPosition());
        MultipartBody.Builder build;
        // The form carries the text fields, the ids looked up just above and a school year of 0.
        // Objects.toString turns a null deadline into an empty string, and an unset deadline is
        // already empty, so deadlinedate is then sent blank.
        build=new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("action", "upload_homework")
                .addFormDataPart("title", title)
                .addFormDataPart("descripion", desc)
                .addFormDataPart("usertypeID", ""+usertypeid)
                .addFormDataPart("deadlinedate", ""+ Objects.toString(dateDeadline,""))
                .addFormDataPart("submitDate", dateCu)
                .addFormDataPart("userID", ""+userid)
                .addFormDataPart("classesID", ""+classid)
                .addFormDataPart("schoolyearID", ""+"0")
                .addFormDataPart("sectionID", sectionid)
                .addFormDataPart("subjectID", subjectid);
        // Each selected path becomes one upload_home[] part. Its file name is the current time in
        // milliseconds plus .png, whatever the image's real format.
        if(mResults!=null) {
            MultipartBody.Part[] parts = new MultipartBody.Part[mResults.size()];
            for (int index = 0; index < mResults.size(); index++){
                File file = new File(mResults.get(index));
                build.addFormDataPart("upload_home[]", System.currentTimeMillis() + ".png",
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }
        // A chosen PDF is added after any images as one more upload_home[] part with a .pdf name.
        if(pdfFile!=null) {
            build.addFormDataPart("upload_home[]", System.currentTimeMillis() + ".pdf",
                    RequestBody.create(MediaType.parse("application/pdf"), pdfFile));
        }
        // Only status "200" closes the screen; any other status shows the server message and keeps
        // the entered homework for another try.
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddHomeWorkActivity.this, URL.ACTION_BASE_URL,build.build());
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    // A status that differs from 200 only in letter case still counts as success.
                    // A reply that is not JSON is only printed, and the screen stays open.
                    if(jsonObject.getString("status").equalsIgnoreCase("200")){
                        toast("Uploaded Successfully");
                        finish();
                    }else{
                        Utills.dialogError(AddHomeWorkActivity.this,jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
    }
}
