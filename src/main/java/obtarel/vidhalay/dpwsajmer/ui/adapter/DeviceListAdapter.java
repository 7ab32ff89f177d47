/*
 * Draws tracked devices from four parallel lists that share one index. Each row shows the name
 * and, as last seen, the route date and time at that same position. The id list sets the row
 * count, so the name, time and date lists must be at least as long.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Tracked devices, one row each: the name and when it last reported.
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.MyViewHolder> {

    ArrayList<String> arrIds, arrNames, arrRouteTime, arrRouteDate;

    public DeviceListAdapter(Context context, ArrayList<String> arrIds, ArrayList<String> arrNames, ArrayList<String> arrRouteTime, ArrayList<String> arrRouteDate) {
        this.arrIds = arrIds;
        this.arrNames = arrNames;
        this.arrRouteTime = arrRouteTime;
        this.arrRouteDate = arrRouteDate;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView deviceName, lastSeen;

        public MyViewHolder(View view) {
            super(view);
            deviceName = view.findViewById(R.id.deviceName);
            lastSeen = view.findViewById(R.id.lastSeen);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.deviceName.setText(arrNames.get(position));
        // Date comes before time, joined by one space, so two empty strings give a single space.
        holder.lastSeen.setText(arrRouteDate.get(position) + " " + arrRouteTime.get(position));
    }

    @Override
    public int getItemCount() {
        return arrIds.size();
    }
}
