/*
 * Lists staff attendance for a day the user picks. A DatePickerDialog opened from the chooseDate
 * view stores the chosen day in myCalendar. updateLabel then writes that day as dd-MM-yyyy on the
 * view, splits it into a day number without leading zeros and an MM-yyyy string, and calls
 * getAttendance. That method posts action "daystaffatten" with the two values, and parseData fills
 * parallel name, staff ID and status lists and shows names and statuses with a total count.
 * fragmentBecameVisible reloads whatever day myCalendar holds, which is the current day until a
 * date is picked.
 */
package obtarel.vidhalay.dpwsajmer.ui.fragment;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentStaffAttendanceBinding;
import obtarel.vidhalay.dpwsajmer.ui.adapter.StaffAttendanceAdapter;
import obtarel.vidhalay.dpwsajmer.utility.IsFragmentVisible;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StaffAttendanceFragment extends BaseFragment implements IsFragmentVisible {

    FragmentStaffAttendanceBinding mBinding;
    Calendar myCalendar;
    /**
     * dateCu is the label text, srdate the day of month without leading zeros, and srdateWithYear
     * the month and year as MM-yyyy; getAttendance sends the last two.
     */
    String dateCu,srdate,srdateWithYear;
    /**
     * Parallel lists where index i describes the same staff member; getAttendance clears them
     * before every request.
     */
    ArrayList<String> arrName,arrStatus,arrStaffid;

    public StaffAttendanceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_staff_attendance,container,false);
        arrName = new ArrayList<>();
        arrStatus =  new ArrayList<>();
        arrStaffid = new ArrayList<>();

        // Starts at the current date and time; the picker later opens on whatever day this
        // calendar last held.
        myCalendar = Calendar.getInstance();

        // Copies the picked year, month (0-based, as Calendar uses) and day into myCalendar,
        // keeping its time of day, then reloads through updateLabel.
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
        // Each tap opens a new picker preset to the day now in myCalendar.
        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        return mBinding.getRoot();
    }
    /**
     * Assigned in onCreateView and passed to every picker created by the click handler.
     */
    DatePickerDialog.OnDateSetListener date;

    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        // Read back from the label, so dateCu equals the text just shown.
        dateCu = mBinding.chooseDate.getText().toString();
        // Pinned to Locale.US like the label above, so the digits sent are the label's.
        SimpleDateFormat formattedDate = new SimpleDateFormat("dd", Locale.US);
        SimpleDateFormat formattedDateYear = new SimpleDateFormat("MM-yyyy", Locale.US);

        // Day of month without leading zeros, plus month-year
        final Date date = myCalendar.getTime();
        // The regex strips leading zeros only when digits remain after them, so "07" becomes "7"
        // and "10" stays "10".
        srdate = formattedDate.format(date).replaceAll("^0+(?=\\d+$)", "");
        srdateWithYear = formattedDateYear.format(date);
        // Every date change, and every visibility callback, sends a fresh request.
        getAttendance();
    }

    /**
     * The lists are cleared when the request is sent rather than when the reply arrives. The form
     * carries the day number and the month-year as separate fields.
     */
    private void getAttendance() {
        arrStatus.clear();
        arrName.clear();
        arrStaffid.clear();

        FormBody formBody = new FormBody.Builder()
                .add("action","daystaffatten")
                .add("date",""+srdate)
                .add("monthyear",""+srdateWithYear)

                .build();
        final OkHttpClass httpClass = new OkHttpClass();
        httpClass.CallPost(getActivity(),URL.ACTION_BASE_URL,formBody);
        httpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse",""+response);
                parseData(response);
            }
        };
    }

    /**
     * On status "200" the adapter and total are rebuilt even when the attendance array is empty or
     * missing, which gives "Total :0". Any other status shows the server message, the no-data
     * layout, and hides the count. A JSONException shows its own message in the dialog.
     */
    private void parseData(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if (status.equalsIgnoreCase("200")){
                Utills.appToast(getActivity(), message);
                // "data" holds an "attendance" array; if either is missing, no staff are listed.
                JSONObject data = jsonObject.optJSONObject("data");
                JSONArray jsonArray = data == null ? null : data.optJSONArray("attendance");
                for (int i=0;jsonArray != null && i<jsonArray.length();i++){
                    JSONObject object = jsonArray.optJSONObject(i);
                     String name = object.optString("name");
                     String staffid = object.optString("staffID");
                     String sstatus = object.optString("status");
                    arrName.add(name);
                    arrStaffid.add(staffid);
                    arrStatus.add(sstatus);
                }
                // Only names and statuses go to the adapter, matched by index.
                StaffAttendanceAdapter attendanceAdapter = new StaffAttendanceAdapter(getActivity(),arrName,arrStatus);
                mBinding.recyTeachers.setLayoutManager(new LinearLayoutManager(getActivity()));
                mBinding.recyTeachers.setAdapter(attendanceAdapter);
                mBinding.noDataLay.setVisibility(View.GONE);
                mBinding.totalNumber.setVisibility(View.VISIBLE);
                // Counts the parsed entries; for example, three attendance objects give "Total
                // :3".
                mBinding.totalNumber.setText("Total :"+arrName.size());
            }else{
                Utills.dialogError(getActivity(),message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
                mBinding.totalNumber.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(getActivity(), e.getMessage());
        }
    }

    /**
     * Reruns updateLabel on each visibility change, so the label is rewritten and the attendance
     * for the day in myCalendar is fetched again.
     */
    @Override
    public void fragmentBecameVisible() {
            updateLabel();
    }
}
