/*
 * Shows the comments of a lecture and lets permitted users ask for one to be deleted. The
 * constructor works out once who the user is and whether they are an admin. Each bind compares
 * that with the comment's author to show or hide the delete icon. A tap only reports the comment
 * id through DeleteClick, and the caller does the deleting.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.CommentModel;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.Utills;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Binds a lecture's comments to rows (name, comment, date, time); the delete icon shows on the
 * user's own comments (the user id that add_comment sends) and, for an admin, on every comment.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyViewHolder> {
    Activity activity;
    ArrayList<CommentModel> arrComment;
    DeleteClick deleteClick;
    String userId;
    boolean isAdmin;

    public CommentAdapter(Activity activity, ArrayList<CommentModel> arrComment, DeleteClick deleteClick) {
        this.activity = activity;
        this.arrComment = arrComment;
        this.deleteClick = deleteClick;
        SharePrefrence prefs = SharePrefrence.getInstance(activity);
        // Teachers are identified by their stored teacher register number and everyone else by the
        // student register number. A teacher with "T7" sees delete on comments whose user_id is
        // "T7" or "t7".
        userId = prefs.getBoolean(Keys.KEY_TEACHER) ? prefs.getString(Keys.KEY_TEACHER_REG_NUMBER) : Utills.getStudentDetail(activity, Keys.KEY_REG_NUM);
        // An empty id, as when neither register number is stored, becomes "ADMIN", so such a user
        // matches comments whose user_id is "ADMIN".
        if (userId.isEmpty())
            userId = "ADMIN";
        // Only user type "1" counts as admin. The type is read once here, so a change needs a new
        // adapter.
        isAdmin = prefs.getString(Keys.KEY_USER_TYPE).equals("1");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final CommentModel comment = arrComment.get(position);
        holder.tvName.setText(comment.getName());
        holder.tvComment.setText(comment.getComment());
        holder.tvDate.setText(comment.getSubmit_date());
        holder.tvTime.setText(comment.getSubmit_time());
        // GONE also removes the tap target, so users without rights cannot reach the listener
        // below.
        holder.ivDelete.setVisibility(isAdmin || userId.equalsIgnoreCase(comment.getUser_id()) ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, so a recycled row reports the comment it now shows,
        // not the one it showed before.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteClick.onDeletePress(comment.getComment_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrComment.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvComment, tvDate, tvTime;
        ImageView ivDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }

    /** Called with the id of the comment whose delete icon was tapped. */
    public interface DeleteClick {
        void onDeletePress(String id);
    }
}
