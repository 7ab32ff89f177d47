/*
 * Lists tracked devices fetched by a GET from the device list URL, both on creation and on
 * swipe-to-refresh. Tapping a row opens one of two map screens, depending on the mode chosen with
 * the liveTrack and history toggles. Live mode opens LiveMapActivity with the device id, name and
 * transport ID; history mode opens OldTrackActivity with the device id and name. The row position
 * indexes the parallel lists filled by ParseDevices, so those lists must stay in the same order as
 * the rows shown.
 */
package obtarel.vidhalay.dpwsajmer.ui.fragment;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentTrackBinding;
import obtarel.vidhalay.dpwsajmer.ui.activity.LiveMapActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.OldTrackActivity;
import obtarel.vidhalay.dpwsajmer.ui.adapter.DeviceListAdapter;
import obtarel.vidhalay.dpwsajmer.utility.OkHttpClass;
import obtarel.vidhalay.dpwsajmer.utility.RecyclerItemClickListener;
import obtarel.vidhalay.dpwsajmer.utility.URL;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import obtarel.vidhalay.dpwsajmer.utility.WebServiceListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackFragment extends BaseFragment {
    FragmentTrackBinding mBinding;
    /**
     * Parallel lists, one entry per device in server order: device id, device name, last time,
     * last date and transport ID share an index.
     */
    ArrayList<String>  arrIds,arrNames,arrRouteTime,arrRouteDate,arrTransportID;
    /**
     * true sends row taps to the live map and false to the track history; live mode is the default
     * until the history toggle is pressed.
     */
    boolean isLiveTrack=true;

    public TrackFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_track,container,false);
        arrIds= new ArrayList<>();
        arrTransportID= new ArrayList<>();
        arrNames =   new ArrayList<>();
        arrRouteDate = new ArrayList<>();
        arrRouteTime = new ArrayList<>();
        // Starts the first load; the reply later fills the lists and adapter through ParseDevices.
        getDeviceList();

        // The tapped row position is used directly as an index into the lists. ParseDevices
        // refills them before setting the matching adapter, so row i shows list entry i.
        mBinding.listDevices.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (isLiveTrack) {
                    Intent mapActivity = new Intent(getActivity(), LiveMapActivity.class);
                    // The live map screen receives the keys "device_id", "device_name" and
                    // "transportID".
                    mapActivity.putExtra("device_id", arrIds.get(position));
                    mapActivity.putExtra("device_name", "" + arrNames.get(position));
                    mapActivity.putExtra("transportID", arrTransportID.get(position));

                    startActivity(mapActivity);
                }
                else{
                    // History mode sends only the device id and the name, and the name goes under
                    // the key "name" rather than "device_name".
                    Intent mapActivity = new Intent(getActivity(), OldTrackActivity.class);
                    mapActivity.putExtra("device_id", arrIds.get(position));
                    mapActivity.putExtra("name", arrNames.get(position));

                    startActivity(mapActivity);
                }

            }
        }));
        // The spinner is turned off at the top of ParseDevices once the reply is handled.
        mBinding.swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeToRefresh.setRefreshing(true);
                getDeviceList();
            }
        });

        // Switches to live mode by recolouring both toggles and setting the flag; the list is not
        // reloaded.
        mBinding.liveTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.history.setTextColor(getResources().getColor(R.color.colorGray));
                mBinding.liveTrack.setTextColor(getResources().getColor(R.color.colorPrimary));
                isLiveTrack = true;
            }
        });

        // Switches to history mode in the same way; only colours and the flag change.
        mBinding.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.liveTrack.setTextColor(getResources().getColor(R.color.colorGray));
                mBinding.history.setTextColor(getResources().getColor(R.color.colorPrimary));
                isLiveTrack = false;
            }
        });
        return mBinding.getRoot();
    }


    private void dialogType( final int position) {

        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_attendance);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView selectStudent = dialog.findViewById(R.id.selectStudent);
        TextView selectStaff = dialog.findViewById(R.id.selectStaff);
        TextView selectBus = dialog.findViewById(R.id.selectBus);
        selectStudent.setText("Live Track ");
        selectStaff.setText("History");
        selectBus.setVisibility(View.GONE);
        selectStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent mapActivity = new Intent(getActivity(), LiveMapActivity.class);
                mapActivity.putExtra("device_id", arrIds.get(position));
                mapActivity.putExtra("device_name", ""+arrNames.get(position));
                mapActivity.putExtra("transportID", arrTransportID.get(position));

                startActivity(mapActivity);
            }
        });

        selectStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                Intent mapActivity = new Intent(getActivity(), OldTrackActivity.class);
                mapActivity.putExtra("device_id", arrIds.get(position));
                mapActivity.putExtra("name", arrNames.get(position));

                startActivity(mapActivity);

            }
        });

        dialog.show();
    }
    private void getDeviceList() {
        // The lists are cleared only when the reply arrives, so during a refresh the rows still
        // shown keep their devices.
        final OkHttpClass httpClass = new OkHttpClass();
            // Unlike the other screens' form POSTs, this is a plain GET with no body; the reply
            // text goes to ParseDevices.
            httpClass.CallGet(getActivity(), URL.device_list);
            httpClass.serviceListener = new WebServiceListener() {
                @Override
                public void onResponse(String response) {
                    Log.e("ClassResponse",""+response);
                    ParseDevices(response);
                }
            };
    }

    /**
     * On status "200" with a "device_list" array, refills all five lists and sets a new
     * DeviceListAdapter. Any other status shows "try again later" and the no-data layout. In that
     * case neither the lists nor the current adapter are touched, so the rows already shown stay
     * tappable.
     */
    public void ParseDevices(String msg) {
        mBinding.swipeToRefresh.setRefreshing(false);
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // optString returns an empty string when "status" is missing, so such a reply takes
            // the error branch instead of throwing.
            String status = jsonObject.optString("status");
            if (status.equalsIgnoreCase("200")){
                // getJSONArray throws a JSONException if "device_list" is missing. That is caught
                // below and shows an error dialog.
                JSONArray jsonArray = jsonObject.getJSONArray("device_list");
                // Cleared only after "device_list" was found, so a reply without it leaves the
                // previous devices in place.
                arrIds.clear();
                arrTransportID.clear();
                arrNames.clear();
                arrRouteDate.clear();
                arrRouteTime.clear();
                for (int i =0 ; i<jsonArray.length();i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Missing fields become empty strings rather than errors.
                    String device_name = object.optString("device_name");
                    String device = object.optString("device");
                    String last_date = object.optString("last_date");
                    String last_time = object.optString("last_time");
                    String transport_ID = object.optString("transportID");
                    arrIds.add(device);
                    arrTransportID.add(transport_ID);
                    arrNames.add(device_name);
                    arrRouteDate.add(last_date);
                    arrRouteTime.add(last_time);
                }
                // The adapter gets ids, names, times and dates; transport IDs are read only when a
                // row is tapped in live mode. Two device objects give two rows.
                DeviceListAdapter adapter = new DeviceListAdapter(getActivity(), arrIds,arrNames,arrRouteTime,arrRouteDate);
                mBinding.listDevices.setHasFixedSize(true);
                mBinding.listDevices.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The divider is added on the first successful response only.
                if (mBinding.listDevices.getItemDecorationCount() == 0) {
                    mBinding.listDevices.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
                }
                mBinding.listDevices.setAdapter(adapter);
                mBinding.noDataLay.setVisibility(View.GONE);
            }else{
                Utills.dialogError(getActivity(),"try again later");
                mBinding.noDataLay.setVisibility(View.VISIBLE);
            }
        }catch (JSONException e){
            e.printStackTrace();
            // Only the dialog is shown; the no-data layout keeps whatever visibility it had.
            Utills.dialogError(getActivity(),"try again later");
        }
    }
}
