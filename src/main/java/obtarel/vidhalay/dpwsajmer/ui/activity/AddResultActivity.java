/*
 * Lets the user pick a class, section, exam and subject from spinners filled by the server, then
 * opens ActivityAddMarks with the four chosen ids as extras. onCreate sends two separate POSTs to
 * URL.ACTION_BASE_URL, one for classes and one for sections. Each response is parsed into a pair
 * of parallel name and id lists, and the name list backs a spinner adapter. Selecting a class
 * sends a third request, whose response clears and refills the exam and subject lists for that
 * class. The submit handler reads ids from the id lists by spinner position, so each name/id pair
 * must stay index-aligned.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddResultBinding;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddResultActivity extends BaseActivity {

    ActivityAddResultBinding mBinding;
    /**
     * Parallel to arrClassid. Index i in both lists comes from the same element of the class
     * response, and the class spinner shows this list.
     */
    ArrayList<String> arrClassname;
    ArrayList<String> arrSectionname;
    /**
     * Parallel to arrSectionname and filled in the same loop iteration. The section spinner's
     * position indexes into it.
     */
    ArrayList<String> arrSectionid;
    ArrayList<String> arrClassid;

    /**
     * The exam and subject pairs belong to the currently selected class. parseExam clears and
     * refills all four on each successful class response.
     */
    ArrayList<String> arrExamname;
    ArrayList<String> arrExamID;
    ArrayList<String> arrSubjectname;
    ArrayList<String> arrSubjectID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_result);
        arrClassname=new ArrayList<>();
        arrSectionname=new ArrayList<>();
        arrSectionid=new ArrayList<>();
        arrClassid=new ArrayList<>();
        arrExamname=new ArrayList<>();
        arrExamID=new ArrayList<>();
        arrSubjectname=new ArrayList<>();
        arrSubjectID=new ArrayList<>();
        mBinding.toolbarLay.toolbar.setTitle("Result Activity");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both requests run without waiting for each other. Their responses can arrive in either
        // order, because each fills only its own lists and spinner.
        getClasslist();
        getSectionid();
        // A Spinner also reports its initial selection once an adapter with items is attached. So
        // the first class's exams and subjects load without a user tap, and again on every later
        // change.
        mBinding.spnClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                getExamname();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each id is read at the spinner's selected position, so the id list must stay
                // index-aligned with the name list that fed that spinner's adapter. A spinner whose
                // list is not loaded yet, or is empty, has nothing selected (position -1).
                if (mBinding.spnClass.getSelectedItemPosition() < 0 || mBinding.spnSection.getSelectedItemPosition() < 0
                        || mBinding.spnExam.getSelectedItemPosition() < 0 || mBinding.spnSubject.getSelectedItemPosition() < 0) {
                    onError("Please select class, section, exam and subject");
                    return;
                }
                // For example, class spinner position 2 sends arrClassid.get(2), the id taken from
                // the same JSON element as the class name shown at position 2.
                String classID=arrClassid.get(mBinding.spnClass.getSelectedItemPosition());
                String sectionID=arrSectionid.get(mBinding.spnSection.getSelectedItemPosition());
                String examID=arrExamID.get(mBinding.spnExam.getSelectedItemPosition());
                String subjectID=arrSubjectID.get(mBinding.spnSubject.getSelectedItemPosition());
                // The four ids are passed as String extras under these keys.
                Intent intent=new Intent(AddResultActivity.this,ActivityAddMarks.class);
                intent.putExtra("classID",classID);
                intent.putExtra("sectionID",sectionID);
                intent.putExtra("examID",examID);
                intent.putExtra("subjectID",subjectID);
                startActivity(intent);
            }
        });

    }
    /**
     * Asks for the exam and subject lists of the currently selected class. It does nothing while
     * the class list is empty, because there is no id to send. The response goes to parseExam on
     * the listener's callback.
     */
    private void getExamname() {
        if(arrClassid.size()>0) {
            FormBody body = new FormBody.Builder()
                    .add("action", "getexamlist")
                    .add("classID", arrClassid.get(mBinding.spnClass.getSelectedItemPosition()))
                    .build();

            OkHttpClass ohc = new OkHttpClass();
            ohc.CallPost(AddResultActivity.this, URL.ACTION_BASE_URL, body);
            ohc.serviceListener = new WebServiceListener() {
                @Override
                public void onResponse(String response) {
                    Log.e("ClassResponse", "" + response);
                    parseExam(response);
                }
            };
        }
    }

    /**
     * Expects status, message and a data object holding "exam" and "subject" arrays. A missing
     * status or message makes getString throw; the catch then shows the exception text in an error
     * dialog. Any status other than "200" shows the server message and empties both dependent
     * spinners.
     */
    private void parseExam(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            String message = object.getString("message");

            if (status.equalsIgnoreCase("200")){
                Utills.appToast(this,message);

                JSONObject objectData = object.optJSONObject("data");
                JSONArray arrExam = objectData.optJSONArray("exam");
                JSONArray arrSubject = objectData.optJSONArray("subject");

                // Drop the lists of the previously selected class
                arrExamname.clear();
                arrExamID.clear();
                arrSubjectname.clear();
                arrSubjectID.clear();

                // Each exam's name and id are appended in the same iteration, which keeps the two
                // lists index-aligned. optString returns a default value instead of throwing when
                // a field is absent.
                for (int i = 0; i < arrExam.length(); i++) {
                    JSONObject objectExam = arrExam.optJSONObject(i);
                    String examname = objectExam.optString("examname");
                    String examid = objectExam.optString("examid");

                    arrExamname.add(examname);
                    arrExamID.add(examid);
                }
                for (int i = 0; i < arrSubject.length(); i++) {
                    JSONObject objectSub = arrSubject.optJSONObject(i);
                    String subname = objectSub.optString("subjectname");
                    String subid = objectSub.optString("subjectid");

                    arrSubjectname.add(subname);
                    arrSubjectID.add(subid);
                }
                
                // Called only after both lists are rebuilt, so the adapters see the complete data
                // for this class.
                fillExamData();

            }else {
                Utills.dialogError(AddResultActivity.this,message);
                // The previous class's exams and subjects are not this class's
                mBinding.spnExam.setAdapter(null);
                mBinding.spnSubject.setAdapter(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(AddResultActivity.this,e.getMessage());
        }
    }
    /**
     * The spinners are only given adapters when both the exam and subject lists are non-empty.
     * Otherwise both are emptied, so that neither shows the previous class's entries.
     */
    private void fillExamData() {
        // For example, 3 exams and 0 subjects fails this check. Both spinners are then cleared and
        // the dialog is shown, even though exams exist.
        if(arrExamname.size()>0 && arrSubjectname.size()>0) {
            ArrayAdapter adapterExam = new ArrayAdapter(AddResultActivity.this, R.layout.simple_list_item, arrExamname);
            mBinding.spnExam.setAdapter(adapterExam);

            ArrayAdapter adapterSubject = new ArrayAdapter(AddResultActivity.this, R.layout.simple_list_item, arrSubjectname);
            mBinding.spnSubject.setAdapter(adapterSubject);
        }else {
            Utills.dialogError(AddResultActivity.this,"You have to add student from admin panel");
            mBinding.spnExam.setAdapter(null);
            mBinding.spnSubject.setAdapter(null);
        }


    }
    /**
     * The single form field action=getclasslist selects the server operation. The response is
     * handed to parseClass.
     */
    private void getClasslist(){
        FormBody body = new FormBody.Builder()
                .add("action", "getclasslist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(AddResultActivity.this, URL.ACTION_BASE_URL, body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseClass( response);
            }
        };
    }
    /**
     * Appends to arrClassid and arrClassname without clearing them, so each call adds to whatever
     * the lists already hold. On a JSON error it only prints the stack trace, which leaves the
     * class spinner empty.
     */
    private void parseClass(String response) {
        try {
            JSONObject object = new JSONObject(response);
            String status = object.getString("status");
            String message = object.getString("message");

            if (status.equalsIgnoreCase("200")){
                Utills.appToast(this,message);
                JSONArray arrClass = object.optJSONArray("data");

                // The id and the name are added in the same iteration, keeping index i of both
                // lists in step with spinner position i.
                for (int i = 0; i < arrClass.length(); i++) {
                    JSONObject objectClass = arrClass.optJSONObject(i);
                    String classname = objectClass.optString("classname");
                    String classid = objectClass.optString("classid");

                    arrClassid.add(classid);
                    arrClassname.add(classname);

                }
                // Attaching the adapter lets the class spinner select its first item. That
                // selection runs getExamname through the listener set in onCreate.
                fillClassData();
            }else {
                Utills.dialogError(AddResultActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void fillClassData() {

        ArrayAdapter adapter = new ArrayAdapter(AddResultActivity.this, R.layout.simple_list_item, arrClassname);
        mBinding.spnClass.setAdapter(adapter);
    }
    /**
     * Sections are requested once, with no class id, so the same section list serves every class.
     * The response goes to parseSectiom.
     */
    private void getSectionid(){
        FormBody body = new FormBody.Builder()
                .add("action", "getsectionlist")
                .build();

        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost( AddResultActivity.this, URL.ACTION_BASE_URL, body);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseSectiom(response);

            }
        };

    }
    /**
     * Same shape as parseClass: on status "200" it appends each sectionname/sectionid pair and
     * then attaches the adapter. Otherwise it shows the server message, and JSON errors are only
     * printed.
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
                fillSectionData();
            }else {
                Utills.dialogError(AddResultActivity.this,message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Position i in this adapter maps to arrSectionid.get(i) when the submit handler reads the
     * selection.
     */
    private void fillSectionData() {
        ArrayAdapter adapter = new ArrayAdapter(AddResultActivity.this, R.layout.simple_list_item, arrSectionname);
        mBinding.spnSection.setAdapter(adapter);

    }
}
