/*
 * Shows the school's students in a searchable list that can be narrowed by class and section. On
 * creation it posts two form requests, one for section names and one for the students with
 * per-class counts. Each reply string is parsed into the activity's lists and bound to a spinner.
 * setRecylerView rebuilds the list from arrStudents using the two spinners' current selections,
 * and attaches a fresh StudentAdapter each time, which the search box then filters by lower-cased
 * text. The grade spinner's first entry, "ALL", stands for no class filter.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStudentBinding;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.StudentAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentActivity extends BaseActivity {
    ActivityStudentBinding mBinding;
    /**
     * Filled once by parseStudents and never cleared, so a second load would add duplicates. The
     * "ALL" view gives the adapter a copy of this list.
     */
    ArrayList<StudentModel> arrStudents;
    /**
     * Labels for the grade spinner: index 0 is "ALL" and index n is the class name of the n-th
     * classwise entry, so list positions line up with SpnGrade positions.
     */
    ArrayList<String> arrClassname;
    /**
     * Section ids, appended in the same order as arrSectionname so one index refers to the same
     * section in both lists.
     */
    ArrayList<String> arrSectionid;
    ArrayList<String> arrSectionname;
    /**
     * Adapter now attached to recyStudents; null until the first setRecylerView call, and replaced
     * by every later call.
     */
    StudentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_student);
        mBinding.toolbarLay.toolbar.setTitle("Students");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created before either request starts, since the reply parsers append to these lists.
        arrStudents = new ArrayList<>();
        arrClassname = new ArrayList<>();
        arrSectionid = new ArrayList<>();
        arrSectionname = new ArrayList<>();
        // setRecylerView copes with an empty section spinner, so students can be listed before the
        // section names arrive.
        getSectionid();
        mBinding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lower-cased with the device locale before filtering; for example, typing "RAM"
                // passes "ram" to the adapter.
                String text = mBinding.search.getText().toString().toLowerCase(Locale.getDefault());
                // adapter is assigned only in setRecylerView, so typing before the student list has
                // loaded has no list to filter.
                if (adapter != null)
                    adapter.filter(text);
            }
        });
        // Changing the grade rebuilds the list for the new class and the currently shown section.
        mBinding.SpnGrade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (arrStudents != null && arrClassname != null) {
                    setRecylerView(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        mBinding.spnSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A section change reruns the same rebuild; while the grade is "ALL" the section
                // plays no part, so everyone is still listed.
                if (arrStudents != null && arrClassname != null) {
                    setRecylerView(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Student request; its reply fills the grade spinner and draws the first list.
        getStudents();
    }

    /**
     * Posts action=getstudents to the shared endpoint; the listener hands the raw reply string to
     * parseStudents.
     */
    private void getStudents() {
        String action = "getstudents";
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String message) {
                Log.e("ClassResponse", "" + message);
                parseStudents(message);
            }
        };
    }

    /// set Reecylerview data
    private void parseStudents(String message) {
        // A reply lacking status or message makes getString throw, which lands in the catch and
        // shows the generic error dialog.
        try {
            JSONObject mainObject = new JSONObject(message);
            String status = mainObject.getString("status");
            String msg = mainObject.getString("message");
            // Status is compared as text, so success needs "200"; any other value shows the
            // server's message in an error dialog and adds nothing.
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(StudentActivity.this, msg);
                JSONObject data = mainObject.optJSONObject("data");
                JSONArray classwise = data.optJSONArray("classwise");
                JSONArray studentArray = data.optJSONArray("student");
                // Each student object becomes one StudentModel; optString keeps a missing field
                // from throwing.
                for (int a = 0; a < studentArray.length(); a++) {
                    JSONObject sObject = studentArray.optJSONObject(a);
                    StudentModel studentModel = new StudentModel();
                    studentModel.setStudentID(sObject.optString("studentID"));
                    studentModel.setRegisterNO(sObject.optString("registerNO"));
                    studentModel.setName(sObject.optString("name"));
                    studentModel.setClassN(sObject.optString("class"));
                    studentModel.setSection(sObject.optString("section"));
                    studentModel.setPhone(sObject.optString("phone"));
                    studentModel.setPhoto(sObject.optString("photo"));
                    arrStudents.add(studentModel);
                }
                // "ALL" goes in first so spinner position 0 means no class filter and the n-th
                // class lands at position n.
                arrClassname.add("ALL");
                for (int c = 0; c < classwise.length(); c++) {
                    JSONObject cObject = classwise.optJSONObject(c);
                    String total = cObject.optString("total");
                    String classname = cObject.optString("classname");
                    arrClassname.add(classname);
                }
                // The spinner gets its items here; setRecylerView(0) then draws the list from
                // whatever position the spinner reports.
                ArrayAdapter classAdapter = new ArrayAdapter(this, R.layout.spinner_item, arrClassname);
                mBinding.SpnGrade.setAdapter(classAdapter);
                setRecylerView(0);
            } else {
                Utills.dialogError(StudentActivity.this, msg);
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(StudentActivity.this, getString(R.string.something_wrong_happened));
        }
    }

    private void setRecylerView(int pos) {
        // The filter comes from the grade spinner's current position, read here, rather than from
        // pos.
        int gradePosition = mBinding.SpnGrade.getSelectedItemPosition();
        // The empty-state view follows the full student count, not the filtered one, so a class
        // with no matching students shows an empty list with "Total Students : 0".
        if (arrStudents.size() == 0) {
            mBinding.noDataLay.setVisibility(View.VISIBLE);
        } else {
            mBinding.noDataLay.setVisibility(View.GONE);
        }
        // Position 0 is "ALL": every student is listed and the section spinner is not read.
        if (gradePosition == 0) {
            mBinding.total.setText("Total Students : " + arrStudents.size());
            mBinding.recyStudents.setHasFixedSize(true);
            mBinding.recyStudents.setLayoutManager(new LinearLayoutManager(this));
            adapter = new StudentAdapter(StudentActivity.this, new ArrayList<>(arrStudents));
            mBinding.recyStudents.setAdapter(adapter);
        } else {
            ArrayList<StudentModel> newDatasets = new ArrayList<>();
            newDatasets.clear();
            // Detaches the old adapter before the filtered list is built.
            mBinding.recyStudents.setAdapter(null);
            for (int h = 0; h < arrStudents.size(); h++) {
                // Example: with arrClassname ["ALL","V","VI"] and grade position 2, only students
                // whose class is "VI" in any letter case are kept.
                if (arrStudents.get(h).getClassN().equalsIgnoreCase(arrClassname.get(gradePosition))) {
                    // getSelectedItem returns null while the section spinner has no items, for
                    // example before the section reply arrives; the class alone then filters.
                    Object sec = mBinding.spnSection.getSelectedItem();
                    // Class and section both compare case-insensitively by name. A student matches
                    // when both equal the current selections.
                    if (sec == null || arrStudents.get(h).getSection().equalsIgnoreCase(sec.toString())) {
                        newDatasets.add(arrStudents.get(h));

                    }

                }

            }

            // The total shows the filtered count; 3 matches out of 40 students gives "Total
            // Students : 3".
            mBinding.total.setText("Total Students : " + newDatasets.size());
            mBinding.recyStudents.setHasFixedSize(true);
            mBinding.recyStudents.setLayoutManager(new LinearLayoutManager(this));
            // newDatasets is new on every call, so each adapter holds its own list.
            adapter = new StudentAdapter(StudentActivity.this, newDatasets);
            mBinding.recyStudents.setAdapter(adapter);
        }


    }
    //get section list

    private void getSectionid() {
        // Posts action=getsectionlist; the reply string goes to parseSectiom.
        String action = "getsectionlist";
        RequestBody formBody = new FormBody.Builder()
                .add("action", action)
                .build();
        OkHttpClass ohc = new OkHttpClass();
        ohc.CallPost(this, URL.ACTION_BASE_URL, formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String message) {
                Log.e("ClassResponse", "" + message);

                parseSectiom(message);
            }
        };
    }

    private void parseSectiom(String message) {
        try {
            JSONObject mainObject = new JSONObject(message);
            String status = mainObject.getString("status");
            String msg = mainObject.getString("message");
            // Same convention as parseStudents: the text "200" means success; otherwise the server
            // message is shown.
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(StudentActivity.this, msg);

                JSONArray dataArray = mainObject
                        .optJSONArray("data");

                // Names and ids are appended at matching indexes, so arrSectionid.get(k) belongs
                // to arrSectionname.get(k).
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject sectionObject = dataArray.optJSONObject(i);
                    String sectionname = sectionObject.optString("sectionname");
                    String sectionid = sectionObject.optString("sectionid");
                    arrSectionid.add(sectionid);
                    arrSectionname.add(sectionname);
                }
                // The spinner items are names, and setRecylerView compares each student's section
                // text against the selected name.
                ArrayAdapter sectionAdapter = new ArrayAdapter(this, R.layout.spinner_item, arrSectionname);
                mBinding.spnSection.setAdapter(sectionAdapter);
            } else {
                Utills.dialogError(StudentActivity.this, msg);
                return;
            }
        } catch (JSONException e) {
            // A parse failure here is only logged, unlike in parseStudents, so the section spinner
            // stays empty.
            e.printStackTrace();
        }
    }
}
