/*
 * Binds bus attendance records to numbered rows, each showing a student's name with the in and out
 * times from its BusAttendanceModel. The row count is the size of the list passed in. The adapter
 * keeps that list itself rather than a copy, so the caller's later changes show after a notify.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.BusAttendanceModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Numbered rows of students with their bus in and out times.
 */
public class BusAttendanceAdapter extends RecyclerView.Adapter<BusAttendanceAdapter.MyViewHolder> {

    ArrayList<BusAttendanceModel> arrAttendance;

    public BusAttendanceAdapter(Activity activity, ArrayList<BusAttendanceModel> arrAttendance) {
        this.arrAttendance = arrAttendance;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView snumber, name, inTime, outTime;

        public MyViewHolder(View view) {
            super(view);
            snumber = view.findViewById(R.id.snumber);
            name = view.findViewById(R.id.name);
            inTime = view.findViewById(R.id.inTime);
            outTime = view.findViewById(R.id.outTime);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bus_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BusAttendanceModel model = arrAttendance.get(position);
        // The serial number comes from the position, not the model, so the first row reads "1" and
        // the numbers stay consecutive. The empty-string prefix turns the int into text, because
        // setText with an int would be read as a resource id.
        holder.snumber.setText("" + (position + 1));
        holder.name.setText(model.getName());
        holder.inTime.setText(model.getInTime());
        holder.outTime.setText(model.getOutTime());
    }

    @Override
    public int getItemCount() {
        return arrAttendance.size();
    }
}
