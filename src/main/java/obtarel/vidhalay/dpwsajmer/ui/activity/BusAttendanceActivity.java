/*
 * Shows which people rode a chosen bus on a chosen date. On start it fills the date field with
 * today's date and fetches the device list, then shows a dialog listing the devices. Picking a
 * device stores its id and requests attendance for that device and the current date. Later date
 * changes request attendance again once a device is picked. The request is a form post, and the
 * reply is parsed into BusAttendanceModel rows, which are counted and shown in the list.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityBusAttendanceBinding;
import obtarel.vidhalay.dpwsajmer.model.BusAttendanceModel;
import obtarel.vidhalay.dpwsajmer.ui.adapter.BusAttendanceAdapter;
import obtarel.vidhalay.dpwsajmer.ui.adapter.DeviceListAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.RecyclerItemClickListener;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusAttendanceActivity extends BaseActivity {
    /**
     * Binding for the layout. It holds the date field, the bus name label, the attendance list,
     * the total label and the no-data layout.
     */
    ActivityBusAttendanceBinding mBinding;
    /**
     * Id of the picked device, sent as the "device" form value. It stays null until a row in the
     * device dialog is tapped, and updateLabel checks this before fetching.
     */
    String deviceid;
    /**
     * Four parallel lists filled by ParseDevices, one entry per device at the same index. The
     * dialog click handler reads arrIds and arrNames by adapter position, so the lists must stay
     * in step.
     */
    ArrayList<String> arrIds;
    ArrayList<String> arrNames;
    ArrayList<String> arrRouteDate;
    ArrayList<String> arrRouteTime;
    /**
     * Rows of the current attendance reply. getAttendance clears it before each request, so
     * results from different dates or buses never mix.
     */
    ArrayList<BusAttendanceModel> arrAttendance;
    /**
     * Holds the selected date. The picker dialog opens at it, and updateLabel formats it.
     */
    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Formatted date string sent as the "date" form value. updateLabel reads it back from the date
     * field.
     */
    String dateCu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bus_attendance);
        mBinding.toolbarLay.toolbar.setTitle("Bus Attendance");
        mBinding.recyAttendance.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyAttendance.setHasFixedSize(true);
        arrIds = new ArrayList<>();
        arrNames = new ArrayList<>();
        arrRouteDate = new ArrayList<>();
        arrRouteTime = new ArrayList<>();
        arrAttendance = new ArrayList<>();
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // updateLabel runs before getDeviceid, while deviceid is still null, so the first pass
        // only sets the label and skips the attendance request.
        myCalendar = Calendar.getInstance();
        updateLabel();
        getDeviceid();
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's monthOfYear is zero-based, like Calendar.MONTH, so it is stored
                // unchanged. The "MM" pattern in updateLabel prints it one-based, so monthOfYear 2
                // shows as "03".
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
        mBinding.chooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(BusAttendanceActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Writes myCalendar to the date field as dd-MM-yyyy with US digits, then copies that text into
     * dateCu. It also refetches attendance, but only once a device has been picked.
     */
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        mBinding.chooseDate.setText(sdf.format(myCalendar.getTime()));
        dateCu = mBinding.chooseDate.getText().toString();
        if (deviceid != null) getAttendance();
    }

    /**
     * Requests the device list with a GET. The reply is handed to ParseDevices through the
     * listener set on the client.
     */
    private void getDeviceid() {
        arrIds.clear();
        arrNames.clear();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallGet(BusAttendanceActivity.this, URL.device_list);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                ParseDevices(response);
            }
        };
    }

    /**
     * Accepts the reply only when "status" equals "200", ignoring case. It then appends each entry
     * of "device_list" to the four parallel lists and opens the picker dialog. Missing fields
     * become empty strings through optString. Any other status, or JSON that cannot be parsed,
     * shows a "try again later" toast and opens no dialog.
     */
    public void ParseDevices(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.optString("status");
            boolean isStatus = status.equalsIgnoreCase("200");
            if (isStatus) {
                JSONArray jsonArray = jsonObject.getJSONArray("device_list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject deviceObject = jsonArray.getJSONObject(i);
                    String deviceName = deviceObject.optString("device_name");
                    String id = deviceObject.optString("device");
                    String date = deviceObject.optString("last_date");
                    String time = deviceObject.optString("last_time");
                    arrIds.add(id);
                    arrNames.add(deviceName);
                    arrRouteDate.add(date);
                    arrRouteTime.add(time);
                }
                dialogList();
            } else {
                Toast.makeText(BusAttendanceActivity.this, "try again later", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(BusAttendanceActivity.this, "try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a cancelable, untitled dialog with a transparent background that lists the devices.
     * Tapping a row dismisses the dialog, stores that device's id, shows its name and loads
     * attendance for the current dateCu. Cancelling the dialog leaves deviceid unchanged.
     */
    private void dialogList() {
        final Dialog dialog = new Dialog(this, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_list);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        RecyclerView recyDeviceList = dialog.findViewById(R.id.listRecy);
        DeviceListAdapter deviceListAdapter = new DeviceListAdapter(this, arrIds, arrNames, arrRouteTime, arrRouteDate);
        recyDeviceList.setHasFixedSize(true);
        recyDeviceList.setLayoutManager(new LinearLayoutManager(this));
        recyDeviceList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyDeviceList.setAdapter(deviceListAdapter);
        recyDeviceList.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                deviceid = arrIds.get(position);
                mBinding.tvName.setText("Bus name : " + arrNames.get(position));
                getAttendance();
            }
        }));
        dialog.show();
    }

    /**
     * Posts the current dateCu and deviceid as the "date" and "device" form fields. parseResult
     * handles the reply.
     */
    private void getAttendance() {
        arrAttendance.clear();
        FormBody body = new FormBody.Builder()
                .add("date", dateCu)
                .add("device", deviceid)
                .build();
        OkHttpClass okHttpClass = new OkHttpClass();
        okHttpClass.CallPost(BusAttendanceActivity.this, URL.device_attend, body);
        okHttpClass.serviceListener = new WebServiceListener() {
            @Override
            public void onResponse(String response) {
                Log.e("ClassResponse", "" + response);
                parseResult(response);
            }
        };
    }

    /**
     * A missing "status" throws and is reported through the error dialog. "message" is optional
     * and defaults to an empty string.
     */
    private void parseResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            String message = jsonObject.optString("message");
            if (status.equalsIgnoreCase("200")) {
                Utills.appToast(this, message);
                // A "200" reply without a "data" array still reaches the adapter step below. The
                // list is then empty and the total shows "Total :0".
                if (jsonObject.optJSONArray("data") != null) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        BusAttendanceModel busAttendanceModel = new BusAttendanceModel();
                        JSONObject object = jsonArray.getJSONObject(i);
                        String name = object.optString("name");
                        String In = object.optString("In");
                        String Out = object.optString("Out");
                        // Empty "In" or "Out" values are shown as "--", so a rider who boarded but
                        // has not left shows a real in time and "--" for out.
                        if (In.isEmpty())
                            busAttendanceModel.setInTime("--");
                        else
                            busAttendanceModel.setInTime(In);
                        if (Out.isEmpty())
                            busAttendanceModel.setOutTime("--");
                        else
                            busAttendanceModel.setOutTime(Out);
                        busAttendanceModel.setName(name);
                        arrAttendance.add(busAttendanceModel);
                    }
                }
                // A new adapter is created on every reply. The total counts every parsed row, for
                // example "Total :12" for twelve entries in "data".
                mBinding.recyAttendance.setAdapter(new BusAttendanceAdapter(this, arrAttendance));
                mBinding.noDataLay.setVisibility(View.GONE);
                mBinding.totalNumber.setVisibility(View.VISIBLE);
                mBinding.totalNumber.setText("Total :" + arrAttendance.size());
            } else {
                // A non-200 status shows the server message, reveals the no-data layout and hides
                // the total. The previous adapter stays attached.
                Utills.dialogError(this, message);
                mBinding.noDataLay.setVisibility(View.VISIBLE);
                mBinding.totalNumber.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Utills.dialogError(this, e.getMessage());
        }
    }
}
