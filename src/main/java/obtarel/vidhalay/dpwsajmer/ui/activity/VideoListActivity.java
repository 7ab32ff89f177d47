/*
 * Lists lecture videos for a chosen class, section, subject and date, and lets entries be deleted.
 * Staff (user types "1" and "2") pick the class, then the section, then the subject from spinners.
 * Each spinner is filled from a server POST, and a selection in one triggers the next request.
 * Other users get class and section from their stored student details and pick only the subject.
 * Selecting a subject or a date calls getLectures, whose response becomes VideoModel rows in a
 * VideoAdapter; the adapter calls back onDeletePress, which confirms, posts the delete and reloads
 * the list on success.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityVideoListBinding;
import obtarel.vidhalay.dpwsajmer.model.VideoModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.VideoAdapter;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VideoAdapter.DeleteClick so that delete taps on a row come back to this activity as
 * onDeletePress.
 */
public class VideoListActivity extends BaseActivity implements VideoAdapter.DeleteClick{

    ActivityVideoListBinding mBinding;
    ArrayList<VideoModel> arrVideoList;
    /**
     * Each name list is paired with its id list by position: the parsers append to both in the
     * same loop step, so spinner position i maps to the id at index i.
     */
    ArrayList<String> arrClassname,arrSectionname,arrSectionid,arrClassid,arrSubjectname,arrSubjectid;
    /**
     * classId, sectionId and subjectID are sent with every lecture request; for students the first
     * two come from stored details, for staff from the spinners.
     */
    String classId;
    String sectionId;
    String subjectID;
    /**
     * Date sent with lecture requests, in dd-MM-yyyy form. It stays empty until a date is picked,
     * so lecture requests made before then send an empty date.
     */
    String dateCu = "";
    /**
     * The picker writes its result into myCalendar through this listener, and myCalendar also
     * seeds the picker's initial value.
     */
    DatePickerDialog.OnDateSetListener date;
    Calendar myCalendar;
    /**
     * Set when the launching intent carries an IsAdmin extra, whatever its value, and passed to
     * every VideoAdapter this activity builds.
     */
    boolean isAdmin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);

        mBinding.recyVideoList.setHasFixedSize(true);
        mBinding.recyVideoList.setLayoutManager(new LinearLayoutManager(this));
        arrVideoList = new ArrayList<>();
        arrClassname = new ArrayList<>();
        arrSectionname = new ArrayList<>();
        arrSectionid = new ArrayList<>();
        arrClassid = new ArrayList<>();
        arrSubjectname = new ArrayList<>();
        arrSubjectid = new ArrayList<>();

        mBinding.toolbarLay.toolbar.setTitle("Video List");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // User types "1" and "2" get the full class, section and subject chain and the add button;
        // any other type takes the student path, where class and section are fixed.
        String userType = SharePrefrence.getInstance(this).getString(Keys.KEY_USER_TYPE);
        if(userType.equalsIgnoreCase("1") || userType.equalsIgnoreCase("2")) {
            mBinding.spnClass.setVisibility(View.VISIBLE);
            mBinding.spnSection.setVisibility(View.VISIBLE);
            mBinding.spnSubject.setVisibility(View.VISIBLE);
            getClasslist();
            mBinding.addVideo.setVisibility(View.VISIBLE);
        }
        else{
            // The student's own class and section are read once here and never change afterwards,
            // so only the subject spinner is shown and loaded.
            classId = Utills.getStudentDetail(this, Keys.KEY_CLS_ID);
            sectionId = Utills.getStudentDetail(this, Keys.KEY_SECTION_ID);
            mBinding.spnSubject.setVisibility(View.VISIBLE);
            getSubject();
        }

        mBinding.addVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VideoListActivity.this,AddVideoActivity.class);
                startActivity(intent);
            }
        });
        if (getIntent().hasExtra("IsAdmin"))
            isAdmin = true;

        myCalendar = Calendar.getInstance();
        // The picker supplies a zero-based month, the same numbering Calendar.MONTH uses, so the
        // values are stored unchanged before updateLabel reformats and reloads.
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
            @Override
            public void onClick(View view) {
                // The dialog opens on myCalendar's current value: today on first use, the last
                // picked date afterwards.
                new DatePickerDialog(VideoListActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }


    /**
     * Formats myCalendar as dd-MM-yyyy, shows it on the button, keeps the same text in dateCu and
     * refetches lectures. For example, day 5 with month index 2 gives a string starting "05-03-".
     * Locale.US keeps the digits ASCII whatever the device locale.
     */
    private void updateLabel() {

        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        dateCu = mBinding.chooseDate.getText().toString();
        getLectures();
    }


    /**
     * Requests the subject list with only the action name, no class or section. The raw response
     * text reaches onResponse, which hands it to parseSubject.
     */
    private void getSubject(){
        FormBody formBody = new FormBody.Builder()
                .add("action", "getsubjectslist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {

            @Override
            public void onResponse(String resp) {
                Log.e("ClassResponse",""+resp);
                parseSubject(resp);
            }
        };
    }

    /**
     * Rebuilds the paired subject lists from the response and binds them to the subject spinner.
     * Both lists are cleared first, so repeated calls (one per section selection for staff)
     * replace the entries rather than append to them.
     */
    private void parseSubject(String responce){
        arrSubjectid.clear();
        arrSubjectname.clear();
        try {
            JSONObject object = new JSONObject(responce);
            String status = object.getString("status");
            String message = object.getString("message");
            // Status is compared as a string, ignoring case; anything other than "200" shows the
            // server's message in an error dialog. A missing status or message key throws
            // JSONException, which is only logged.
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                JSONArray jsonArray = object.optJSONArray("data");
                for (int i=0; i<jsonArray.length(); i++){
                    JSONObject resObject = jsonArray.optJSONObject(i);
                    String subjectname = resObject.optString("subjectname");
                    String subjectid = resObject.optString("subjectid");
                    arrSubjectid.add(subjectid);
                    arrSubjectname.add(subjectname);
                }

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,arrSubjectname);
                mBinding.spnSubject.setAdapter(dataAdapter);
                // A Spinner reports its first item as selected once a new adapter is laid out, so
                // loading subjects normally fetches lectures for the first subject straight away.
                mBinding.spnSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Index i is valid in arrSubjectid because that list was filled in step
                        // with arrSubjectname.
                        subjectID = arrSubjectid.get(i);
                        getLectures();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            } else {
                Utills.dialogError(this, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the staff chain: the class list leads to sections, sections to subjects, and subjects
     * to lectures.
     */
    private void getClasslist(){
        FormBody formBody = new FormBody.Builder()
                .add("action", "getclasslist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {

            @Override
            public void onResponse(String resp) {
                Log.e("ClassResponse",""+resp);
                parseClass(resp);
            }
        };
    }


    /**
     * Same shape as parseSubject, for classid/classname pairs; on success the class spinner is
     * bound through showClassDialog.
     */
    private void parseClass(String responce){
        arrClassid.clear();
        arrClassname.clear();
        try {
            JSONObject object = new JSONObject(responce);
            String status = object.getString("status");
            String message = object.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                JSONArray jsonArray = object.optJSONArray("data");
                for (int i=0; i<jsonArray.length(); i++){
                    JSONObject resObject = jsonArray.optJSONObject(i);
                    String classname = resObject.optString("classname");
                    String classid = resObject.optString("classid");
                    arrClassid.add(classid);
                    arrClassname.add(classname);
                }
                showClassDialog();
            } else {
                Utills.dialogError(this, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showClassDialog(){

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(VideoListActivity.this,android.R.layout.simple_list_item_1,arrClassname);
        mBinding.spnClass.setAdapter(dataAdapter);
        mBinding.spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each class selection fetches the section list again; classId is stored right
                // after and is read only when getLectures builds a request.
                getSectionid();
                classId = arrClassid.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends only the action name; the class just selected is not part of this request.
     */
    private void getSectionid(){
        FormBody formBody = new FormBody.Builder()
                .add("action", "getsectionlist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {

            @Override
            public void onResponse(String resp) {
                Log.e("ClassResponse",""+resp);
                parseSectiom(resp);
            }
        };
    }

    /**
     * Fills the paired section lists and binds them through showSectiondialog, with the same
     * status and error handling as parseSubject.
     */
    private void parseSectiom(String responce){
        arrSectionid.clear();
        arrSectionname.clear();
        try {
            JSONObject object = new JSONObject(responce);
            String status = object.getString("status");
            String message = object.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);

                JSONArray jsonArray = object.optJSONArray("data");

                for(int i =0; i<jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.optJSONObject(i);

                    String sectionname = jsonObject.optString("sectionname");
                    String sectionid = jsonObject.optString("sectionid");

                    arrSectionid.add(sectionid);
                    arrSectionname.add(sectionname);
                }
                showSectiondialog();

            } else {
                Utills.dialogError(this, message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showSectiondialog(){
        ArrayAdapter<String> dataAdapader = new ArrayAdapter<String>(VideoListActivity.this,android.R.layout.simple_list_item_1,arrSectionname);
        mBinding.spnSection.setAdapter(dataAdapader);
        mBinding.spnSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a section stores its id and reloads subjects, which leads to a lecture
                // fetch once a subject is selected.
                sectionId = arrSectionid.get(i);

                getSubject();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void getLectures(){
        // The subject comes last (after the class and section for staff); until it is selected
        // there is nothing to ask for, and selecting it lists the lectures of the date picked.
        if (subjectID == null) return;
        // Each parameter is sent as it currently stands, so the latest class, section, subject and
        // date choices apply together.
        FormBody formBody = new FormBody.Builder()
                .add("action","getLecture")
                .add("classesID",classId)
                .add("sectionID",sectionId)
                .add("subjectID",subjectID)
                .add("date",dateCu)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String resp) {
                Log.e("ClassResponse",""+resp);
                parseLectures(resp);
            }
        };
    }

    /**
     * Replaces arrVideoList with the entries of data.assignment and installs a fresh VideoAdapter
     * on each successful load instead of updating the old one.
     */
    private void parseLectures(String response){
        arrVideoList.clear();
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            String message = object.getString("message");

            if(status.equalsIgnoreCase("200")){
                Utills.appToast(this,message);

                // Lectures sit under data.assignment. Each field is read with optString, so an
                // absent field becomes an empty string instead of failing the parse.
                JSONObject jsonObject = object.optJSONObject("data");
                JSONArray jsonArray = jsonObject.optJSONArray("assignment");

                for (int i=0; i<jsonArray.length(); i++){
                    VideoModel assignment = new VideoModel();
                    JSONObject assignmentObject = jsonArray.optJSONObject(i);

                    String assignmentID = assignmentObject.optString("assignmentID");
                    String title= assignmentObject.optString("title");
                    String description = assignmentObject.optString("description");
                    String file = assignmentObject.optString("file");
                    String subject = assignmentObject.optString("subject");
                    String deadlinedate = assignmentObject.optString("deadlinedate");
                    String classesID = assignmentObject.optString("classesID");
                    String originalfile = assignmentObject.optString("originalfile");
                    String date = assignmentObject.optString("date");
                    String thumbnail = assignmentObject.optString("thumbnail");
                    String classname = assignmentObject.optString("name");
                    String userid = assignmentObject.optString("userid");
                    String create_date = assignmentObject.optString("create_date");

                    assignment.setAssignmentID(assignmentID);
                    assignment.setTitle(title);
                    assignment.setDescription(description);
                    assignment.setFile(file);
                    // The JSON keys differ from the setters: deadlinedate goes to endDate, date to
                    // submittedDate, and name to name.
                    assignment.setEndDate(deadlinedate);
                    assignment.setSubject(subject);
                    assignment.setClassesID(classesID);
                    assignment.setOriginalfile(originalfile);
                    assignment.setSubmittedDate(date);
                    assignment.setThumbnail(thumbnail);
                    assignment.setName(classname);
                    assignment.setUserid(userid);
                    assignment.setCreate_date(create_date);

                    arrVideoList.add(assignment);
                }
                mBinding.recyVideoList.setAdapter(new VideoAdapter(this,arrVideoList,this,isAdmin));
                mBinding.noDataLay.setVisibility(View.GONE);
            }else {
                // On any non-200 status the old rows are dropped by removing the adapter, and the
                // empty-state layout is shown.
                Utills.dialogError(this,message);
                mBinding.recyVideoList.setAdapter(null);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from VideoAdapter with the lecture's id; the delete runs only if the positive button
     * of the confirmation is pressed.
     */
    @Override
    public void onDeletePress(final String id) {
        getAlertDialogBuilder(getString(R.string.are_you_sure_you_want_to_delete), false)
                .setPositiveButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        delete(id);
                    }
                })
                .show();
    }

    /**
     * Posts del_lecture for the given id with a userID taken from stored login data: the teacher's
     * registration number when the teacher flag is set, otherwise the student's. It falls back to
     * "ADMIN" when that number is empty or reading it throws. For example, a teacher with number
     * T7 sends userID T7.
     */
    private void delete(String id){

        String regNumber = "";
        String userId = "ADMIN";
        try {
            if(SharePrefrence.getInstance(this).getBoolean(Keys.KEY_TEACHER))
                regNumber = SharePrefrence.getInstance(this).getString(Keys.KEY_TEACHER_REG_NUMBER);
            else
                regNumber = Utills.getStudentDetail(this, Keys.KEY_REG_NUM);
            if (!regNumber.isEmpty()){
                userId = regNumber;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        FormBody formBody = new FormBody.Builder()
                .add("action","del_lecture")
                .add("lecID",id)
                .add("userID",userId)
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
     * A 200 status shows a fixed toast and calls getLectures, which fetches the list again with
     * the same filters; other statuses show the server message, and malformed JSON is only logged.
     */
    private void parseDelete(String respse){
        try {
            JSONObject object = new JSONObject(respse);
            String status = object.getString("status");
            String message = object.getString("message");
            if(status.equalsIgnoreCase("200"))
            {
                Utills.appToast(this,"Deleted Successfully");
                getLectures();
            }
            else{
                Utills.dialogError(this,message);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
