/*
 * Lists staff names with their attendance status from two parallel lists, numbering each row from
 * 1 by its position.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class StaffAttendanceAdapter extends RecyclerView.Adapter<StaffAttendanceAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<String> arrName;
    /**
     * Parallel to arrName: the status at each index belongs to the name at the same index, so it
     * needs at least as many entries.
     */
    ArrayList<String> arrStatus;

    public StaffAttendanceAdapter(Activity activity, ArrayList<String> arrName,
                                  ArrayList<String> arrStatus) {
        this.activity = activity;
        this.arrName = arrName;
        this.arrStatus = arrStatus;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name,sn, staus;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            sn = view.findViewById(R.id.sn);
            staus = view.findViewById(R.id.staus);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_staff_attendance, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // The serial is the position plus one, as text, so position 0 shows "1".
        holder.sn.setText((position+1)+"");
        holder.name.setText(arrName.get(position));
        holder.staus.setText(arrStatus.get(position));

    }

    @Override
    public int getItemCount() {
        // The count comes from arrName only; arrStatus is not checked against it.
        return arrName.size();
    }
}
