/*
 * Lists homework assignments for one class, section, subject and date, and lets the user delete an
 * entry or view or download an attachment. Each request is a form body with an "action" field,
 * sent to URL.ACTION_BASE_URL through a new OkHttpClass. The listener on that object passes the
 * raw JSON reply to a matching parse method. User types "1" and "2" pick class, then section, then
 * subject from spinners; each list is loaded when the previous choice is made. Other users take
 * class and section from stored student details and pick only the subject. Choosing a subject or a
 * date reloads the list, and the adapter calls back into onDeletePress and onFileClick.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityHomeworkBinding;
import obtarel.vidhalay.dpwsajmer.model.HomeWorkModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.HomeWorkAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the DeleteClick callback for every HomeWorkAdapter it creates, so the delete and
 * attachment taps on list rows come back to this activity.
 */
public class HomeWorkActivity extends BaseActivity implements HomeWorkAdapter.DeleteClick {

    ActivityHomeworkBinding mBinding;
    /**
     * Holds the date last chosen in the picker. It starts at the current date, so the picker first
     * opens on today.
     */
    Calendar myCalendar;

    /**
     * The date sent with the homework request, in dd-MM-yyyy form. It stays at its initial empty
     * value until a date is picked.
     */
    String dateCu="";
    /**
     * Sent with every homework request. For staff they are set by the spinners; for other users
     * they are read from the stored student details in onCreate.
     */
    String sectionId, classId;

    /**
     * Rebuilt from each homework reply and handed to a new adapter.
     */
    ArrayList<HomeWorkModel> arrHomeWork;
    /**
     * Each name list runs parallel to its id list: index i in arrClassname matches index i in
     * arrClassid, and the same holds for sections and subjects. This lets a spinner position be
     * turned into an id.
     */
    ArrayList<String> arrClassname;
    ArrayList<String> arrSectionname;
    ArrayList<String> arrSectionid;
    ArrayList<String> arrClassid;

    /**
     * Subject names feed the subject spinner, and the id at the selected position becomes
     * subjectID.
     */
    ArrayList<String> arrSubjectname;
    ArrayList<String> arrSubjectid;
    /**
     * Stays null until a subject is selected; getHomeWork returns early while it is null.
     */
    String subjectID;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Passed to each HomeWorkAdapter. It becomes true when the launching intent carries an
     * "IsAdmin" extra, whatever that extra's value.
     */
    boolean isAdmin ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_homework);
        mBinding.recyHomework.setHasFixedSize(true);
        mBinding.recyHomework.setLayoutManager(new LinearLayoutManager(this));

        arrHomeWork = new ArrayList<>();
        arrClassname = new ArrayList<>();
        arrSectionname = new ArrayList<>();
        arrSectionid = new ArrayList<>();
        arrClassid = new ArrayList<>();
        arrSubjectname = new ArrayList<>();
        arrSubjectid  = new ArrayList<>();
        mBinding.toolbarLay.toolbar.setTitle("Home Work");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // User types "1" and "2" get the add button and all three spinners and start the class,
        // section, subject chain. Every other value skips to the subject list, with class and
        // section fixed from the student details.
        String strUserType =  SharePrefrence.getInstance(HomeWorkActivity.this).getString(Keys.KEY_USER_TYPE);
        if (strUserType.equalsIgnoreCase("1") || strUserType.equalsIgnoreCase("2")) {
            mBinding.addHomework.setVisibility(View.VISIBLE);
            mBinding.spnClass.setVisibility(View.VISIBLE);
            mBinding.spnSection.setVisibility(View.VISIBLE);
            mBinding.spnSubject.setVisibility(View.VISIBLE);
            getClasslist();
        }  else {
            classId = Utills.getStudentDetail(HomeWorkActivity.this, Keys.KEY_CLS_ID);
            sectionId = Utills.getStudentDetail(HomeWorkActivity.this, Keys.KEY_SECTION_ID);
            mBinding.spnSubject.setVisibility(View.VISIBLE);
            getSubject();

        }
        // Opens the add screen. This activity does not reload its list here, so a new entry only
        // appears after a later subject, date or delete reload.
        mBinding.addHomework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeWorkActivity.this,AddHomeWorkActivity.class);
                startActivity(intent);
            }
        });
        // Only the presence of the extra is checked, not its value.
        if(getIntent().hasExtra("IsAdmin"))
        {
            isAdmin  = true;
        }
        myCalendar = Calendar.getInstance();

        // DatePicker reports a zero-based month, the same base that Calendar.MONTH uses, so the
        // values are stored without adjustment.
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
        // The picker opens on the date held in myCalendar, so a second open shows the date picked
        // last time.
        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(HomeWorkActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        // The pattern gives a two-digit day, a two-digit month and a four-digit year, separated by
        // hyphens. Locale.US keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        // dateCu is read back from the label just set, so the request date always matches what the
        // user sees.
        dateCu = mBinding.chooseDate.getText().toString();
        // Reloads the list for the new date. If no subject has been chosen yet, getHomeWork
        // returns without a request.
        getHomeWork();
    }

    /**
     * Sends only the action field, so the subject list does not depend on class or section. It
     * runs once for students and after each section selection for staff.
     */
    private void getSubject() {
        okhttp3.FormBody.Builder formBuilder = new FormBody.Builder()
                .add("action", "getsubjectslist");
        RequestBody formBody = formBuilder.build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(HomeWorkActivity.this, URL.ACTION_BASE_URL, formBody);
        // The listener is assigned right after CallPost. Its callback hands the reply body to
        // parseSubject, which rebuilds the spinner.
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseSubject(response);
            }
        };
    }

    private void parseSubject(String response) {
        // Both lists are cleared first, so a repeated reply replaces the subjects instead of
        // adding duplicates to them.
        arrSubjectid.clear();
        arrSubjectname.clear();
        try {
            JSONObject jresponse = new JSONObject(response);
            // getString throws JSONException if status or message is missing. The catch below only
            // prints the trace, so nothing is shown to the user.
            String strstatus = jresponse.getString("status");
            String strMessage = jresponse.getString("message");
            // The status is compared as text, so both the string "200" and the number 200 in the
            // JSON match.
            if (strstatus.equalsIgnoreCase("200")) {
                Utills.appToast(HomeWorkActivity.this, strMessage);
                JSONArray jsonArray = jresponse.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jobject = jsonArray.optJSONObject(i);
                    String subjectName = jobject.optString("subjectname");
                    String subjectid = jobject.optString("subjectid");
                    // optString returns an empty string for a missing key, so an entry without an
                    // id still adds a slot and the two lists keep the same length.
                    arrSubjectid.add(subjectid);
                    arrSubjectname.add(subjectName);
                }
                // A new adapter and listener replace the old ones on each reply. Setting the
                // adapter normally leads to an onItemSelected call for position 0, which loads
                // homework for the first subject.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeWorkActivity.this, android.R.layout.simple_list_item_1, arrSubjectname);
                mBinding.spnSubject.setAdapter(adapter);
                mBinding.spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The index comes from the spinner built over arrSubjectname, so it is
                        // valid in arrSubjectid, which is parallel to it.
                        subjectID = arrSubjectid.get(i);
                        getHomeWork();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            } else {

                Utills.dialogError(HomeWorkActivity.this, strMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getClasslist() {
        okhttp3.FormBody.Builder formBuilder = new FormBody.Builder()
                .add("action", "getclasslist");
        RequestBody formBody = formBuilder.build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(HomeWorkActivity.this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseClass(response);
            }
        };
    }

    private void parseClass(String response) {
        // Clearing before the loop keeps classes from piling up if the class list is fetched
        // again.
        arrClassid.clear();
        arrClassname.clear();
        try {
            JSONObject jresponse = new JSONObject(response);
            String strstatus = jresponse.getString("status");
            String strMessage = jresponse.getString("message");
            if (strstatus.equalsIgnoreCase("200")) {
                Utills.appToast(HomeWorkActivity.this, strMessage);
                JSONArray jsonArray = jresponse.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jobject = jsonArray.optJSONObject(i);
                    String strname = jobject.optString("classname");
                    String strid = jobject.optString("classid");
                    arrClassid.add(strid);
                    arrClassname.add(strname);
                }
                // The class spinner is wired only on a 200 reply; on any other status it keeps its
                // previous adapter.
                showClassDialog();
            } else {

                Utills.dialogError(HomeWorkActivity.this, strMessage);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    private void showClassDialog() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeWorkActivity.this, android.R.layout.simple_list_item_1, arrClassname);
        mBinding.spnClass.setAdapter(adapter);
        mBinding.spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Starts the section request before classId is assigned. The section request sends
                // no class field, so the order does not change what is asked for.
                getSectionid();
                // classId must be set before a subject is picked, because getHomeWork sends it.
                classId = arrClassid.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Like the subject list, this sends only the action and no class id, so the same sections come
     * back for every class.
     */
    private void getSectionid() {
        okhttp3.FormBody.Builder formBuilder = new FormBody.Builder()
                .add("action", "getsectionlist");
        RequestBody formBody = formBuilder.build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(HomeWorkActivity.this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseSectiom(response);
            }
        };
    }

    private void parseSectiom(String response) {
        // Cleared so that each class selection rebuilds the section list from scratch.
        arrSectionid.clear();
        arrSectionname.clear();
        try {
            JSONObject jresponse = new JSONObject(response);
            String strstatus = jresponse.getString("status");
            String strMessage = jresponse.getString("message");
            if (strstatus.equalsIgnoreCase("200")) {
                Utills.appToast(HomeWorkActivity.this, strMessage);
                JSONArray jsonArray = jresponse.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jobject = jsonArray.optJSONObject(i);
                    String strname = jobject.optString("sectionname");
                    String strid = jobject.optString("sectionid");
                    arrSectionid.add(strid);
                    arrSectionname.add(strname);
                }
                // Wires the section spinner, whose selection drives the subject fetch.
                showSectiondialog();
            } else {

                Utills.dialogError(HomeWorkActivity.this, strMessage);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    private void showSectiondialog() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(HomeWorkActivity.this, android.R.layout.simple_list_item_1, arrSectionname);
        mBinding.spnSection.setAdapter(adapter);
        mBinding.spnSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // sectionId is stored before getSubject, so it is already set when a subject
                // selection later triggers getHomeWork.
                sectionId = arrSectionid.get(i);
                // Each section choice fetches the subjects again. The new subject adapter then
                // selects a subject, which reloads the homework.
                getSubject();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void getHomeWork() {
        // The subject comes last (after the class and section for staff); until it is selected
        // there is nothing to ask for, and selecting it lists the homework of the date picked.
        if (subjectID == null) return;
        // All four filters come from the current selections, and the date is dateCu, so it is
        // empty until the picker has been used.
        okhttp3.FormBody.Builder formBuilder = new FormBody.Builder()
                .add("action", "getAssignment")
                .add("classesID", classId)
                .add("sectionID", sectionId)
        .add("subjectID",subjectID)


                .add("date", dateCu);
        RequestBody formBody = formBuilder.build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(HomeWorkActivity.this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseHomeWork(response);
            }
        };
    }
    private void parseHomeWork(String response) {
        // Cleared before parsing so the list holds only this reply's assignments; a JSON error
        // part-way leaves it partly filled but unused.
        arrHomeWork.clear();
        try {
            JSONObject jresponse = new JSONObject(response);
            String strStatus = jresponse.getString("status");
            String strMessage = jresponse.getString("message");
            if (strStatus.equalsIgnoreCase("200")) {
                Utills.appToast(HomeWorkActivity.this, strMessage);
                JSONObject jsonObject = jresponse.optJSONObject("data");
                // On success the assignments are inside a "data" object under "assignment", not a
                // top-level array as in the other replies.
                JSONArray jsonArray = jsonObject.optJSONArray("assignment");
                for (int i = 0; i < jsonArray.length(); i++) {
                    HomeWorkModel homeWorkModel = new HomeWorkModel();
                    JSONObject jobject = jsonArray.optJSONObject(i);
                    String assid = jobject.optString("assignmentID");
                    String title = jobject.optString("title");
                    String description = jobject.optString("description");
                    String file = jobject.optString("file");
                    String subject = jobject.optString("subject");
                    String Deadlinedate = jobject.optString("deadlinedate");
                    String classesID = jobject.optString("classesID");
                    String originalfile = jobject.optString("originalfile");
                    String creatdate = jobject.optString("date");
                    String name = jobject.optString("name");
                    String userid = jobject.optString("userid");
                    String create_date = jobject.optString("create_date");
                    ArrayList<String> arrayList_attach = new ArrayList<>();
                    JSONArray jsonFilePaths = jobject.optJSONArray("file_new");
                    // The attachment paths and names are set on the model only when their arrays
                    // exist and are non-empty. Otherwise these setters are skipped and the model
                    // keeps whatever it starts with.
                    if (jsonFilePaths!= null && jsonFilePaths.length() > 0) {
                        for (int j = 0; j < jsonFilePaths.length(); j++) {
                            String files = jsonFilePaths.getString(j);
                            arrayList_attach.add(files);
                        }

                        homeWorkModel.setFilepath_array(arrayList_attach);

                    }
                    // originalfile_new is read on its own, so its length is not checked against
                    // file_new.
                    ArrayList<String> arrayList_file = new ArrayList<>();
                    JSONArray jsonFileNames = jobject.optJSONArray("originalfile_new");
                    if (jsonFileNames != null && jsonFileNames.length() > 0) {
                        for (int k = 0; k < jsonFileNames.length(); k++) {
                            String files = jsonFileNames.getString(k);
                            arrayList_file.add(files);
                        }

                        homeWorkModel.setFile_name_array(arrayList_file);
                    }

                    homeWorkModel.setAssignmentID(assid);
                    homeWorkModel.setTitle(title);
                    homeWorkModel.setDescription(description);
                    homeWorkModel.setFile(file);
                    // The reply's deadlinedate is stored as the model's end date, and its "date"
                    // field as the submitted date.
                    homeWorkModel.setEndDate(Deadlinedate);
                    homeWorkModel.setSubject(subject);
                    homeWorkModel.setClassesID(classesID);
                    homeWorkModel.setOriginalfile(originalfile);
                    homeWorkModel.setSubmittedDate(creatdate);
                    homeWorkModel.setName(name);
                    homeWorkModel.setUserid(userid);
                    homeWorkModel.setCreate_date(create_date);

                    arrHomeWork.add(homeWorkModel);
                }
                // A new adapter is built for every reply, receiving this activity as the click
                // callback and the current isAdmin flag.
                HomeWorkAdapter homeWorkAdapter = new HomeWorkAdapter(HomeWorkActivity.this, arrHomeWork, HomeWorkActivity.this,isAdmin);
                mBinding.recyHomework.setAdapter(homeWorkAdapter);
                // A 200 reply with an empty assignment array also hides the no-data layout, so the
                // list is simply empty.
                mBinding.noDataLay.setVisibility(View.GONE);
            } else {
                // On any other status the error is shown, the old rows are removed by clearing the
                // adapter, and the no-data layout appears.
                Utills.dialogError(HomeWorkActivity.this, strMessage);
                mBinding.recyHomework.setAdapter(null);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onDeletePress(String id) {
        // Only a positive button is added here, so delete(id) runs only when it is tapped.
        getAlertDialogBuilder(getString(R.string.are_you_sure_you_want_to_delete), false).
                setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(id);
                    }
                }).show();
    }
    @Override
    public void onFileClick(String fileUrl) {
        // The adapter passes the attachment URL, and the dialog offers to view it or to download
        // it.
        openAttachmentDialog(fileUrl);
    }

    private void delete(String id){
        // Falls back to "ADMIN" when no registration number is available
        String userID = "ADMIN";
        try {
            // Teachers use their stored registration number, and everyone else uses the student
            // registration number.
            boolean isTeacher = SharePrefrence.getInstance(HomeWorkActivity.this).getBoolean(Keys.KEY_TEACHER);
            String regNumber = ((isTeacher) ? SharePrefrence.getInstance(this).getString(Keys.KEY_TEACHER_REG_NUMBER) : Utills.getStudentDetail(HomeWorkActivity.this, Keys.KEY_REG_NUM));
            // Only a non-empty number replaces the default.
            if(!regNumber.isEmpty()) userID = regNumber;
        } catch (Exception ex){
            // Any exception from these lookups is only printed, so the request still goes out with
            // the default user id.
            ex.printStackTrace();
        }
        // The assignment id comes unchanged from the adapter's delete callback.
        okhttp3.FormBody.Builder formBuilder = new FormBody.Builder()
                .add("action", "del_homework")
                .add("assignmentID", id)
                .add("userID", userID);
        RequestBody formBody = formBuilder.build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(HomeWorkActivity.this, URL.ACTION_BASE_URL, formBody);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseDelete(response);
            }
        };
    }

    private void parseDelete(String response){
        try {
            JSONObject jsonresponse = new JSONObject(response);
            String strstatus = jsonresponse.getString("status");
            String strmessage = jsonresponse.getString("message");
            // On success a fixed toast is shown in place of the server's message.
            if (strstatus.equalsIgnoreCase("200")) {
                Utills.appToast(HomeWorkActivity.this, "Deleted Successfully");
                // Reloads the list with the current class, section, subject and date, so the
                // deleted entry disappears.
                getHomeWork();
            }else {
                Utills.dialogError(HomeWorkActivity.this, strmessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openAttachmentDialog(final String url){
        // Built anew on each attachment tap. Neither button dismisses it, so it stays open until
        // the user cancels it, which setCancelable allows.
        final Dialog dialog = new Dialog(this,R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_download);
        // The transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvView = dialog.findViewById(R.id.tvView);
        TextView tvDownload  = dialog.findViewById(R.id.tvDownload);

        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the attachment inside the app by passing the URL to WebviewActivity as the
                // "url" extra.
                Intent i = new Intent(HomeWorkActivity.this,WebviewActivity.class);
                i.putExtra("url",url);
                startActivity(i);
            }
        });

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
                // askListOfPermissions comes from BaseActivity and uses request code 3003. If it
                // returns false this click ends, and nothing here retries the download, so the
                // user taps again after granting.
                if (!askListOfPermissions(permissions, 3003)) return;

                // The file name is the part of the URL after its last slash; a URL ending in
                // "/notes.pdf" gives "notes.pdf".
                String filename = url.substring(url.lastIndexOf('/')+1);
                // The first character is upper-cased, so "notes.pdf" is saved as "Notes.pdf".
                filename = filename.substring(0, 1).toUpperCase() + filename.substring(1);
                // Saves to the shared public Downloads folder, so an existing file with the same
                // name is at the same path.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
                // The notification stays visible during the download and after it completes. The
                // download may run on metered and roaming networks and does not wait for charging.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationUri(Uri.fromFile(file))
                        .setTitle(filename)
                        .setDescription("Downloading")
                        .setRequiresCharging(false)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
                // enqueue hands the request to the system DownloadManager and returns at once;
                // this code does not track the download after that.
                downloadManager.enqueue(request);
            }
        });
        dialog.show();
    }
}
