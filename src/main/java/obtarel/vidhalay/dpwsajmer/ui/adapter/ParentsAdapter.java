/*
 * Lists parent records with father, mother and phone, and nests a horizontal strip of that
 * parent's student photos inside each card. Tapping a card opens a dialog listing the parent's
 * students; picking one closes the dialog and opens ProfileActivity for that student's id. filter
 * rebuilds the caller's list in place from a snapshot taken by the constructor, so the list shared
 * with the caller changes when filtering.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.adapter.RecyclerViewArrayAdapter;
import obtarel.vidhalay.dpwsajmer.model.ParentsModel;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.ProfileActivity;
import obtarel.vidhalay.dpwsajmer.utility.RecyclerItemClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

public class ParentsAdapter extends RecyclerView.Adapter<ParentsAdapter.MyViewHolder> {

    Activity activity;
    /**
     * The displayed list, shared with the caller and cleared and refilled by filter.
     */
    ArrayList<ParentsModel> arrParents;
    /**
     * Holds a full copy taken at construction; filter rebuilds arrParents from it, so later changes
     * to the caller's list are not seen by filtering.
     */
    private ArrayList<ParentsModel> arrAll = null;

    public ParentsAdapter(Activity activity, ArrayList<ParentsModel> arrParents) {
        this.activity = activity;
        this.arrParents = arrParents;
        this.arrAll = new ArrayList<ParentsModel>();
        this.arrAll.addAll(arrParents);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fatherName, motherName, phone;
        RecyclerView recyclerview_student;


        public MyViewHolder(View view) {
            super(view);
            fatherName = view.findViewById(R.id.fatherName);
            motherName = view.findViewById(R.id.motherName);
            phone = view.findViewById(R.id.phone);
            recyclerview_student = view.findViewById(R.id.recyclerview_student);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_parent_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.fatherName.setText(arrParents.get(position).getFather_name());
        holder.motherName.setText(arrParents.get(position).getMother_name());
        holder.phone.setText(arrParents.get(position).getPhone());


        // A new StudentPhotoAdapter and layout manager are made on every bind, so the nested strip
        // always matches the parent now at this position.
        ArrayList<StudentModel> families = arrParents.get(position).getStudentModelArrayList();
        StudentPhotoAdapter adapter = new StudentPhotoAdapter(activity, families);
        // Horizontal with reverseLayout true, so the first student is laid out from the end side
        // of the strip.
        holder.recyclerview_student.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true));
        holder.recyclerview_student.setAdapter(adapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the parent up by the bound position at click time and passes its student
                // list to the dialog.
                selectStudentDialog(arrParents.get(position).getStudentModelArrayList());
            }
        });
    }


    /**
     * Builds a title-less, cancelable dialog with a transparent window background; taps are caught
     * by a touch listener on the RecyclerView, and the touched position indexes arrStudent, so the
     * dialog's adapter must show students in the same order as that list.
     */
    private void selectStudentDialog(final ArrayList<StudentModel> arrStudent) {
        final Dialog dialog = new Dialog(activity, R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_student);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RecyclerView recyStudent = dialog.findViewById(R.id.recyStudent);
        RecyclerViewArrayAdapter adapter = new RecyclerViewArrayAdapter(arrStudent);
        // The student list does not change while the dialog is open, so a fixed size is declared.
        recyStudent.setHasFixedSize(true);
        recyStudent.setLayoutManager(new LinearLayoutManager(activity));
        recyStudent.setAdapter(adapter);
        recyStudent.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The dialog is dismissed before the profile starts, so it is not left over the
                // screen on return.
                dialog.dismiss();
                Intent intent = new Intent(activity, ProfileActivity.class);
                // The profile receives the student id under the key "id".
                intent.putExtra("id", arrStudent.get(position).getStudentID());
                activity.startActivity(intent);

            }
        }));
        dialog.show();
    }


    @Override
    public int getItemCount() {
        return arrParents.size();
    }

    /**
     * Lower-cases the query with the default locale and keeps the parents whose lower-cased father
     * name contains it anywhere; for example "AN" becomes "an" and matches a father name holding
     * "An" in any position. An empty query restores every parent from the snapshot, and results
     * keep the snapshot's order.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        arrParents.clear();
        if (charText.length() == 0) {
            arrParents.addAll(arrAll);
        } else {
            for (ParentsModel parent : arrAll) {
                if (parent.getFather_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrParents.add(parent);
                }
            }
        }
        // A full refresh is used because any number of rows may have appeared or vanished.
        notifyDataSetChanged();
    }


}
