/*
 * Lets a user mark each student in a list as present or absent. Each row shows a serial number,
 * the name, and two buttons whose look follows the NameId's present flag. Tapping a button writes
 * the flag straight into the model held in the caller's list and restyles both buttons without a
 * rebind, so whoever owns the list reads the marks back from those same objects.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.NameId;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class UpdateAttendanceAdapter extends RecyclerView.Adapter<UpdateAttendanceAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<NameId> arrStudentDetail;


    public UpdateAttendanceAdapter(Activity activity, ArrayList<NameId> arrStudentDetail) {
        this.activity = activity;
        this.arrStudentDetail = arrStudentDetail;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_update_attendance, parent, false);
        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final NameId model = arrStudentDetail.get(position);

        // The int sum is worked out before the string is appended, so position 0 shows "1." and
        // position 9 shows "10.".
        holder.serialN.setText(position + 1 + ".");
        // Appending "" makes a null name display as the text "null".
        holder.Name.setText(arrStudentDetail.get(position).getName() + "");

        // The chosen button gets enable_border with grayish text, and the other gets
        // disable_border with primaryDark text. Restyling from the flag on every bind keeps a
        // recycled row matching its own student.
        if (!model.isPresent()) {
            holder.absent.setBackground(activity.getResources().getDrawable(R.drawable.enable_border));
            holder.absent.setTextColor(activity.getResources().getColor(R.color.colorGrayish));
            holder.present.setBackground(activity.getResources().getDrawable(R.drawable.disable_border));
            holder.present.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.present.setBackground(activity.getResources().getDrawable(R.drawable.enable_border));
            holder.present.setTextColor(activity.getResources().getColor(R.color.colorGrayish));
            holder.absent.setBackground(activity.getResources().getDrawable(R.drawable.disable_border));
            holder.absent.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        }


        // Updates the model first, then repeats the bind styling, so the row changes at once
        // without notifying the adapter and a later rebind draws the same state.
        holder.absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setPresent(false);
                holder.absent.setBackground(activity.getResources().getDrawable(R.drawable.enable_border));
                holder.absent.setTextColor(activity.getResources().getColor(R.color.colorGrayish));
                holder.present.setBackground(activity.getResources().getDrawable(R.drawable.disable_border));
                holder.present.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            }
        });

        // Mirror of the absent handler: sets the flag to true and swaps the two styles.
        holder.present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.setPresent(true);
                holder.present.setBackground(activity.getResources().getDrawable(R.drawable.enable_border));
                holder.present.setTextColor(activity.getResources().getColor(R.color.colorGrayish));
                holder.absent.setBackground(activity.getResources().getDrawable(R.drawable.disable_border));
                holder.absent.setTextColor(activity.getResources().getColor(R.color.colorPrimaryDark));
            }
        });

    }

    /**
     * The row count is the size of the caller's list, which this adapter never adds to or removes
     * from.
     */
    @Override
    public int getItemCount() {
        return arrStudentDetail.size();
    }


    /**
     * Looks up the row's views once, when the item layout is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView serialN, Name, status, absent, present;


        public MyViewHolder(View itemView) {
            super(itemView);

            serialN = itemView.findViewById(R.id.serialN);
            Name = itemView.findViewById(R.id.Name);
            status = itemView.findViewById(R.id.status);
            absent = itemView.findViewById(R.id.absent);
            present = itemView.findViewById(R.id.present);

        }
    }

}
