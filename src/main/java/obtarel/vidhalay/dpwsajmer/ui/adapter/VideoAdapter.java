/*
 * Shows a list of video entries as rows, each with its title, description, subject, submitted
 * date, uploader and creation date. Tapping a row opens VideoPlayerActivity for that entry's file.
 * A delete icon appears only in admin mode: a teacher sees it only on their own uploads, and any
 * other admin sees it on every row. Pressing the icon hands the entry's assignment ID to the
 * DeleteClick callback supplied by the caller.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.VideoModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.VideoPlayerActivity;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    /**
     * The caller's list is kept by reference, so binding and getItemCount always read its current
     * contents; the owner must notify the adapter after changing it.
     */
    ArrayList<VideoModel> arrVideos;
    Activity activity;
    DeleteClick deleteClick;
    /**
     * When false, every delete icon stays hidden, because the visibility checks in
     * onBindViewHolder never run.
     */
    boolean isAdmin;

    public VideoAdapter(Activity activity, ArrayList<VideoModel> arrVideos, DeleteClick deleteClick
            ,boolean isAdmin) {
        this.activity = activity;
        this.arrVideos = arrVideos;
        this.deleteClick = deleteClick;
        this.isAdmin = isAdmin;
    }

    @NonNull
    @Override
    public VideoAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_video_list, parent, false);
        return new VideoAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoAdapter.MyViewHolder holder, final int position) {
        holder.tvTitle.setText(arrVideos.get(position).getTitle());
        holder.tvDesc.setText(arrVideos.get(position).getDescription());
        holder.tvSubject.setText(arrVideos.get(position).getSubject());
        holder.tvSubmitted.setText(arrVideos.get(position).getSubmittedDate());
        holder.uploadedBy.setText("Uploaded By : " + arrVideos.get(position).getName());
        // The creation date's "-" become "/", so "12-03-2021" shows as "12/03/2021".
        holder.uploadedDate.setText(arrVideos.get(position).getCreate_date().replace("-", "/"));

        // Holders are recycled, so the icon is hidden again before the checks run; without this
        // reset, a row rebound from one that showed the icon would keep it.
        holder.ic_delete.setVisibility(View.GONE);
        if(isAdmin){
            if(SharePrefrence.getInstance(activity).getBoolean(Keys.KEY_TEACHER)){
                // A teacher-admin may delete only their own uploads; the match ignores case, so a
                // stored number "T12" matches a userid "t12".
                if(SharePrefrence.getInstance(activity).getString(Keys.KEY_TEACHER_REG_NUMBER).equalsIgnoreCase(arrVideos.get(position).getUserid())){
                    holder.ic_delete.setVisibility(View.VISIBLE);
                }
            }
            else {
                holder.ic_delete.setVisibility(View.VISIBLE);
            }
        }

        // Reset to visible for the same recycling reason, then hidden when the entry has a null or
        // empty file.
        holder.attachment.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(arrVideos.get(position).getFile())) {
            holder.attachment.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, VideoPlayerActivity.class);
                i.putExtra("url", arrVideos.get(position).getFile());
                // The player gets the same assignment ID that the delete callback receives for
                // this row.
                i.putExtra("lectureID",arrVideos.get(position).getAssignmentID());
                activity.startActivity(i);
            }
        });


        holder.ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClick.onDeletePress(arrVideos.get(position).getAssignmentID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrVideos.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvDesc, tvSubject, tvSubmitted, uploadedBy, uploadedDate;
        ImageView attachment, ic_delete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            uploadedBy = itemView.findViewById(R.id.uploadedBt);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            attachment = itemView.findViewById(R.id.attachment);
            tvSubmitted = itemView.findViewById(R.id.submittedDate);
            ic_delete = itemView.findViewById(R.id.ic_delete);
            uploadedDate = itemView.findViewById(R.id.uploadedDate);
        }
    }

    /**
     * Implemented by the screen hosting the list; it receives the assignment ID of the row whose
     * delete icon was pressed.
     */
    public interface DeleteClick {
        public void onDeletePress(String id);
    }
}
