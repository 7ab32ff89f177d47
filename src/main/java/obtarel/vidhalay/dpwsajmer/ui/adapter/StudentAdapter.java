/*
 * Lists students with name, class, phone, register number and photo, opens a profile screen when a
 * row is tapped, and supports a search by name. Like the staff list, the adapter displays the
 * caller's own list and keeps a copy of its entries made at construction. filter rebuilds the
 * displayed list from that copy and tells RecyclerView to redraw. The tap handler reads the
 * student id from the displayed list at the bound position and passes it to ProfileActivity under
 * the key "id".
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.ProfileActivity;

import android.app.Activity;
import android.content.Intent;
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

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.MyViewHolder> {

    Activity activity;

    ArrayList<StudentModel> arrStuModel;
    /**
     * Full copy taken once in the constructor; it is not refreshed when the caller's list changes
     * later, so later additions cannot be found by a search.
     */
    private ArrayList<StudentModel> arrAll = null;


    public StudentAdapter(Activity activity, ArrayList<StudentModel> arrStuModel) {
        this.activity = activity;
        this.arrStuModel = arrStuModel;
        this.arrAll = new ArrayList<>();
        this.arrAll.addAll(arrStuModel);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_student_adapter, parent, false);
        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(arrStuModel.get(position).getName());
        // Every occurrence of the text "null" in the class value becomes "-", so a class sent as
        // "null" shows as "Class :-".
        holder.section.setText("Class :" + arrStuModel.get(position).getClassN().replace("null", "-"));
        holder.phone.setText(arrStuModel.get(position).getPhone());
        holder.idNumber.setText(arrStuModel.get(position).getRegisterNO());

        // The photo loads with no_preview as placeholder until Glide has the image.
        Glide.with(activity).load(arrStuModel.get(position).getPhoto()).apply(new RequestOptions().placeholder(R.drawable.no_preview)).into(holder.profile_image);

        // A new listener replaces the old one each time a recycled row is rebound, so the tap
        // follows the row's current binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, ProfileActivity.class);
                i.putExtra("id", arrStuModel.get(position).getStudentID());
                activity.startActivity(i);
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrStuModel.size();
    }

    /**
     * Looks up the row's views once, when the item layout is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView name, idNumber, phone, section;

        ImageView profile_image;


        public MyViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            idNumber = itemView.findViewById(R.id.idNumber);
            phone = itemView.findViewById(R.id.phone);
            section = itemView.findViewById(R.id.section);
            profile_image = itemView.findViewById(R.id.profile_image);

        }
    }


    /**
     * Lowercases the query and each name with the device locale, then keeps the names that contain
     * the query; "ak" matches "Akash" and "Prakash". An empty query puts the whole snapshot back,
     * and notifyDataSetChanged redraws every row.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        arrStuModel.clear();
        if (text.length() == 0) {
            arrStuModel.addAll(arrAll);
        } else {
            for (StudentModel student : arrAll) {
                if (student.getName().toLowerCase(Locale.getDefault()).contains(text)) {

                    arrStuModel.add(student);
                }
            }
        }
        notifyDataSetChanged();
    }

}
