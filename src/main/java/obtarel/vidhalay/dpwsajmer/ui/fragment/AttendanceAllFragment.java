/*
 * Lets a user pick a date, class and section, loads that day's attendance for them, shows the
 * students as an editable list and sends the edited statuses back. Each time the fragment becomes
 * visible it requests the class list and fills in the date label. Picking a class requests the
 * section list, and picking a section loads the attendance. Picking a date reloads it once a class
 * and section are set. Every request is a form POST to URL.ACTION_BASE_URL through OkHttpClass
 * with an "action" field, and its response reaches a parse method through serviceListener. The
 * shared fields below carry the choices from one step to the next, and a submit sends the present
 * flags of the NameId objects in arrStudents, the same list handed to UpdateAttendanceAdapter.
 */
package obtarel.vidhalay.dpwsajmer.ui.fragment;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentAttendanceAllBinding;
import obtarel.vidhalay.dpwsajmer.model.NameId;
import obtarel.vidhalay.dpwsajmer.ui.adapter.UpdateAttendanceAdapter;
import obtarel.vidhalay.dpwsajmer.utility.IsFragmentVisible;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendanceAllFragment extends BaseFragment implements IsFragmentVisible {
/**
 * Inflated in onCreateView; every view of the screen is reached through this binding.
 */
FragmentAttendanceAllBinding mBinding;
    /**
     * Holds the selected date. It starts at the current time when the view is created, and both
     * the load request and the submit payload take their day and month-year from it.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Parallel lists: index i of arrClassname names the class whose ID is at index i of
     * arrClassid, and the same holds for the two section lists. The dialogs rely on this to turn a
     * tapped position into an ID.
     */
    ArrayList<String> arrClassname, arrSectionname,arrSectionid,arrClassid;
    /**
     * Students for the current date, class and section. Cleared at the start of every
     * getClassAttend and refilled by parseAttendance.
     */
    ArrayList<NameId> arrStudents;
    /**
     * classId and sectionId stay null until picked in the dialogs. srdate and srdateWithYear are
     * the request forms of the date built by updateLabel, and dateCu is the label text.
     */
    String classId, sectionId, dateCu,srdate,srdateWithYear;
    /**
     * Built by the submit click and read by submitAttendance, so a submit always sends the payload
     * built just before it.
     */
    JSONObject objectMain =null;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendance_all, container, false);
        arrClassname = new ArrayList<>();
        arrSectionname = new ArrayList<>();
        arrSectionid=new ArrayList<>();
        arrClassid=new ArrayList<>();
        arrStudents = new ArrayList<>();

        // The payload is sent under the date picked in chooseDate, the one the list was loaded for.
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.US);
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM-yyyy", Locale.US);
                Date date = myCalendar.getTime();
                String cuDate = sdf.format(date);
                // The regex strips leading zeros only while a digit remains after them: "07"
                // becomes "7" and "10" stays "10".
                String aftersdf = cuDate.replaceAll("^0+(?=\\d+$)", "");

                // Month and year for the payload, e.g. "03-2024" for a date in March 2024.
                String cMyDate = sdf2.format(date);

                JSONArray mainJarray = new JSONArray();
                for (int i = 0; i < arrStudents.size(); i++) {
                    NameId nameid = arrStudents.get(i);

                    try {
                        JSONObject jsonObject = new JSONObject();

                        // Each student's present flag becomes "P" or "A"; unchecked students are
                        // sent as absent, not left out.
                        if (nameid.isPresent()) {
                            jsonObject.put("status", "P");
                        } else {
                            jsonObject.put("status", "A");
                        }
                        jsonObject.put("id", nameid.getId());
                        mainJarray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    objectMain = new JSONObject();
                    objectMain.put("monthyear", cMyDate);

                    objectMain.put("date", aftersdf);
                    objectMain.put("classesID", classId);
                    objectMain.put("sectionID", sectionId);
                    // The user type is always sent as "1", whoever is signed in.
                    objectMain.put("usertype", "1");
                    objectMain.put("data", mainJarray);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("Data",objectMain.toString());
                submitAttendance();
            }
        });
        myCalendar = Calendar.getInstance();

        // Writes the picked date into myCalendar, then updateLabel(true) refreshes the label and
        // reloads attendance if a class and section are already chosen.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(true);
            }

        };

        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the date currently held by myCalendar, not on today.
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        return mBinding.getRoot();
    }

    /**
     * Sets chooseDate to dd-MM-yyyy and derives srdate (the day without padding, "07" becomes "7")
     * and srdateWithYear ("MM-yyyy", e.g. "03-2024") used by getClassAttend. Attendance loads only
     * when isClass is true and a class and section have been picked.
     */
    private void updateLabel(boolean isClass) {

        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        // dateCu takes the same dd-MM-yyyy text just shown, e.g. "07-03-2024".
        dateCu = mBinding.chooseDate.getText().toString();

        // Fixed to Locale.US like the label format, so the server gets Latin digits.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("MM-yyyy", Locale.US);
        Date date = myCalendar.getTime();
        srdate = sdf1.format(date);
        srdate =srdate.replaceAll("^0+(?=\\d+$)", "");

        srdateWithYear = sdf2.format(date);
       // Before a class and a section have both been picked there is nothing to load, so only the
       // label and date strings change.
       if(isClass && classId != null && sectionId != null){
           getClassAttend();
       }


    }

    /**
     * Sends the whole payload as a JSON string in the "data" form field with action "updateatten".
     * objectMain must already be built by the submit click.
     */
    private void submitAttendance() {



        RequestBody formBody = new FormBody.Builder()
                .add("action", "updateatten")
                .add("data", objectMain.toString() + "")
                .build();

        OkHttpClass ohc =new OkHttpClass();
        ohc.CallPost(getActivity(),URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String data) {
                Log.e("ClassResponse", "" + data);
                // The server reply is handled in parseSubmit, which closes the screen on success.
                parseSubmit(data);
            }
        };


    }

    /**
     * The status is compared as the string "200". Success shows a toast and finishes the host
     * activity. Any other status shows the server message. A reply that is not JSON, or lacks
     * "status" or "message", shows the exception text.
     */
    private void parseSubmit(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(getActivity(),"Successfully Submitted");
                getActivity().finish();
            } else {
                Utills.dialogError(getActivity(), message);
            }


        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(getActivity(), e.getMessage());
        }
    }

    /**
     * Asks for every class with action "getclasslist"; a successful reply opens the class picker.
     */
    private void getClasslist() {

        RequestBody formBody = new FormBody.Builder()
                .add("action", "getclasslist")
                .build();
        OkHttpClass ohc =new OkHttpClass();
        ohc.CallPost(getActivity(),URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String data) {
                Log.e("ClassResponse", "" + data);
                parseClass(data);
            }
        };


    }

    /**
     * On status 200 both class lists are cleared before refilling, so repeated visibility changes
     * do not duplicate entries; the class dialog is then shown. Parse errors are only printed, and
     * no dialog appears.
     */
    private void parseClass(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(getActivity(), message);

                arrClassid.clear();
                arrClassname.clear();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);

                    // Missing fields become empty strings through optString, so the parallel lists
                    // keep the same length.
                    String classname = jsonObject1.optString("classname");
                    String classid = jsonObject1.optString("classid");
                    arrClassid.add(classid);

                    arrClassname.add(classname);

                }
                showClassDialog();

            } else {
                Utills.dialogError(getActivity(), message);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the dialog_select_day layout with a transparent window background. The list shows
     * class names, and a tap looks up the ID at the same index.
     */
    private void showClassDialog() {

        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_day);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listView = dialog.findViewById(R.id.recySelectday);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Select Class");
        listView.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, arrClassname));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // The section request carries only the action, with no class, so the same section
                // list comes back whichever class is picked. classId is stored right after the
                // request is sent.
                getSectionid();
                classId = arrClassid.get(position);
                dialog.dismiss();

            }
        });

        dialog.show();


    }

    /**
     * Asks for the section list with action "getsectionlist"; the reply goes to parseSectiom.
     */
    private void getSectionid() {
        RequestBody formBody = new FormBody.Builder()
                .add("action", "getsectionlist")
                .build();

        OkHttpClass ohc =new OkHttpClass();
        ohc.CallPost(getActivity(),URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String data) {
                Log.e("ClassResponse", "" + data);
                parseSectiom(data);
            }
        };


    }





    /**
     * Mirrors parseClass for sections: on status 200 it clears and refills both section lists,
     * then opens the section picker. Other statuses show the server message.
     */
    private void parseSectiom(String data) {

        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(getActivity(), message);

                arrSectionid.clear();
                arrSectionname.clear();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);

                    String sectionname = jsonObject1.optString("sectionname");
                    String sectionid = jsonObject1.optString("sectionid");
                    arrSectionid.add(sectionid);

                    arrSectionname.add(sectionname);

                }
                showSectiondialog();

            } else {
                Utills.dialogError(getActivity(), message);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void showSectiondialog() {

        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_day);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listView = dialog.findViewById(R.id.recySelectday);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Select Section");
        listView.setAdapter(new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, arrSectionname));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

              // sectionId has to be set before getClassAttend, because that request reads it.
              sectionId=arrSectionid.get(position);
              getClassAttend();

                dialog.dismiss();

            }
        });

        dialog.show();


    }

    /**
     * Loads one day's attendance for the chosen class and section. For 7 March 2024 it sends
     * monthyear "03-2024" and date "7". The student list is cleared first, so a new load never
     * appends to the previous one.
     */
    private void getClassAttend() {
        arrStudents.clear();
        FormBody.Builder formBuilder = new FormBody.Builder()
                .add("action", "dayclassatten")
                .add("monthyear", srdateWithYear)
                .add("date", srdate)
                .add("classID", classId)
                .add("sectionID", sectionId);
        RequestBody formBody = formBuilder.build();




        OkHttpClass ohc =new OkHttpClass();
        ohc.CallPost(getActivity(),URL.ACTION_BASE_URL,formBody);
        ohc.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String data) {
                Log.e("ClassResponse", "" + data);
                // The reply is parsed in parseAttendance, which rebuilds the list on status 200.
                parseAttendance(data);
            }
        };


    }

    /**
     * With status 200 the student list is rebuilt and the adapter replaced. A missing "data"
     * object or "attendance" array leaves the old list state and views as they were.
     */
    private void parseAttendance(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(getActivity(), message);

                JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                JSONArray jsonArray = jsonObject1 == null ? null : jsonObject1.optJSONArray("attendance");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {

                        NameId nameId = new NameId();
                        JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                        String name = jsonObject2.optString("name");
                        String studentID = jsonObject2.optString("studentID");
                        String studnetstatus = jsonObject2.optString("status");

                        // Any status other than "A" counts as present, including an empty or
                        // missing one; the raw status is still kept with setStatus.
                        if (studnetstatus.equalsIgnoreCase("A")) {
                            nameId.setPresent(false);
                        } else {
                            nameId.setPresent(true);
                        }


                        nameId.setName(name);
                        nameId.setId(studentID);
                        nameId.setStatus(studnetstatus);
                        arrStudents.add(nameId);

                    }
                    // A new adapter is set on each successful load, and the total shows the number
                    // of students parsed.
                    mBinding.recyStudents.setHasFixedSize(true);
                    mBinding.recyStudents.setLayoutManager(new LinearLayoutManager(getActivity()));

                    UpdateAttendanceAdapter updateAttendanceAdapter = new UpdateAttendanceAdapter(getActivity(),arrStudents);
                    mBinding.recyStudents.setAdapter(updateAttendanceAdapter);
                    mBinding.noDataLay.setVisibility(View.GONE);
                    mBinding.totalNumber.setVisibility(View.VISIBLE);
                    mBinding.totalNumber.setText("Total :" + arrStudents.size());
                }
            } else {

                // On a non-200 status the total is hidden and the no-data layout shown. The
                // student list was already emptied by getClassAttend.
                mBinding.totalNumber.setVisibility(View.GONE);
                Utills.dialogError(getActivity(), message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);

            }




        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs each time the fragment becomes visible. It requests the class list, which opens the
     * class picker on success, and refreshes the label with false, so no attendance loads here.
     */
    @Override
    public void fragmentBecameVisible() {
        getClasslist();
        updateLabel(false);

    }
}
