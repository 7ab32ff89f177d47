/*
 * Shows students as items of name and photo, with no filter and no tap handling. The adapter reads
 * the caller's list directly, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;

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

public class StudentPhotoAdapter extends RecyclerView.Adapter<StudentPhotoAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<StudentModel> arrStudents;

    public StudentPhotoAdapter(Activity activity, ArrayList<StudentModel> arrStudents) {
        this.activity = activity;
        this.arrStudents = arrStudents;
    }

    @Override
    public StudentPhotoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_student_photo, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final StudentPhotoAdapter.MyViewHolder holder, final int position) {

        // Only the name and photo of each model are shown here.
        holder.text.setText(arrStudents.get(position).getName());
        // Glide ties the load to the Activity and shows no_preview until the photo is ready;
        // rebinding a recycled item starts a new load into the same ImageView.
        Glide.with(activity).load(arrStudents.get(position).getPhoto()).apply(new RequestOptions().placeholder(R.drawable.no_preview)).into(holder.imageview);

    }

    @Override
    public int getItemCount() {
        return arrStudents.size();
    }


    /**
     * Holds the two views, looked up once when the item layout is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView text;
        ImageView imageview;


        public MyViewHolder(View itemView) {
            super(itemView);

            text = itemView.findViewById(R.id.text);
            imageview = itemView.findViewById(R.id.imageview);

        }
    }

}
