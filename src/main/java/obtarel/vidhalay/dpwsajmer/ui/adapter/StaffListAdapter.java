/*
 * Shows staff members as RecyclerView rows of name, designation, phone, register number and photo,
 * with a search by name. The constructor keeps the caller's list as the displayed list and copies
 * its entries into arrAll. filter then clears and refills the displayed list from that copy, so
 * the caller's list object is changed in place, and entries added to it later never reach the
 * search. Rows are inflated once per holder and rebound by position from the displayed list.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.TeachersModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Locale;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<TeachersModel> arrStaff;
    /**
     * Snapshot of every staff entry, taken at construction; filter reads from it and never changes
     * it, so a search can always be undone.
     */
    private ArrayList<TeachersModel> arrAll = null;


    public StaffListAdapter(Activity activity, ArrayList<TeachersModel> arrStaff) {
        this.activity = activity;
        this.arrStaff = arrStaff;
        this.arrAll = new ArrayList<>();
        this.arrAll.addAll(arrStaff);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_staff_list, parent, false);
        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Each field is read from the displayed list at this position, which filter may have
        // narrowed.
        holder.name.setText(arrStaff.get(position).getName());
        holder.designation.setText(arrStaff.get(position).getDesignation());
        holder.phone.setText(arrStaff.get(position).getPhone());
        holder.idNumber.setText(arrStaff.get(position).getRegisterNO());

        // Glide ties the load to the Activity's lifecycle and shows no_preview until the photo
        // arrives; a recycled row starts a new load into the same ImageView.
        Glide.with(activity)
                .load(arrStaff.get(position).getPhoto())
                .apply(new RequestOptions().placeholder(R.drawable.no_preview))
                .into(holder.profile_image);

    }

    @Override
    public int getItemCount() {
        return arrStaff.size();
    }

    /**
     * Looks up the row's views once, when the item layout is inflated, so rebinding only sets text
     * and images.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, idNumber, phone, designation;

        ImageView profile_image;


        public MyViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            idNumber = itemView.findViewById(R.id.idNumber);
            phone = itemView.findViewById(R.id.phone);
            designation = itemView.findViewById(R.id.designation);
            profile_image = itemView.findViewById(R.id.profile_image);

        }
    }


    /**
     * Case-insensitive substring match on the name only, lowercasing both sides with the device
     * locale; typing "Ra" becomes "ra" and keeps "Rahul" and "Sara". An empty query restores every
     * entry from the snapshot. notifyDataSetChanged redraws all rows because any number of them
     * may have changed.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        arrStaff.clear();
        if (text.length() == 0) {
            arrStaff.addAll(arrAll);
        } else {
            for (TeachersModel staff : arrAll) {
                if (staff.getName().toLowerCase(Locale.getDefault()).contains(text)) {

                    arrStaff.add(staff);
                }
            }
        }
        notifyDataSetChanged();
    }

}
