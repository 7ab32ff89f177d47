/*
 * Lists homework assignments with subject, dates and uploader, and routes row actions to a
 * DeleteClick callback supplied by the caller. A delete icon appears only for admin views, and for
 * a teacher only on assignments whose user id matches the teacher's stored registration number. An
 * attachment link opens a dialog of file names, and picking one passes the matching file path to
 * the callback. The adapter itself deletes and opens nothing: it hands assignment IDs and file
 * paths back to the caller.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.HomeWorkModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.HomeWorkActivity;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class HomeWorkAdapter extends RecyclerView.Adapter<HomeWorkAdapter.MyViewHolder> {

    /**
     * Typed as HomeWorkActivity and used here as the context for SharePrefrence lookups and for
     * the attachment dialog.
     */
    HomeWorkActivity activity;
    ArrayList<HomeWorkModel> arrHomework;
    DeleteClick deleteClick;
    /**
     * Set at construction; when false the delete icon stays hidden on every row.
     */
    boolean isAdmin;

    public HomeWorkAdapter(HomeWorkActivity activity, ArrayList<HomeWorkModel> arrHomework, DeleteClick deleteClick, boolean isAdmin) {
        this.activity = activity;
        this.arrHomework = arrHomework;
        this.deleteClick = deleteClick;
        this.isAdmin = isAdmin;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_homework_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tvTitle.setText(arrHomework.get(position).getTitle());
        holder.tvDesc.setText(arrHomework.get(position).getDescription());
        holder.tvSubject.setText(arrHomework.get(position).getSubject());
        holder.tvSubmitted.setText("Assignment Date : " + arrHomework.get(position).getSubmittedDate());
        // Each '-' in the end and creation dates becomes '/', so only the separators change; the
        // submitted date is shown as received.
        holder.tvDeadline.setText("Deadline : " + arrHomework.get(position).getEndDate().replace("-", "/"));
        holder.uploadedBy.setText("Uploaded By : " + arrHomework.get(position).getName());
        holder.uploadedDate.setText(arrHomework.get(position).getCreate_date().replace("-", "/"));

        // For Admin Usage of View
        holder.ic_delete.setVisibility(View.GONE);
        // The icon was reset to GONE just above so a recycled row never keeps the icon of its
        // previous item; then a non-admin keeps it hidden, an admin who is not a teacher always
        // sees it, and a teacher sees it only on their own assignments.
        if (isAdmin) {

            if (SharePrefrence.getInstance(activity).getBoolean(Keys.KEY_TEACHER)) {
                String userId = SharePrefrence.getInstance(activity).getString(Keys.KEY_TEACHER_REG_NUMBER);
                // The comparison ignores case, so a stored number ABC12 matches a row userid of
                // abc12.
                if (userId.equalsIgnoreCase(arrHomework.get(position).getUserid()))
                    holder.ic_delete.setVisibility(View.VISIBLE);
            } else {
                holder.ic_delete.setVisibility(View.VISIBLE);
            }
        }


        // Hide the attachment link when there are no files
        holder.tvAttach.setVisibility(View.VISIBLE);
        // Both a null list and an empty list hide the link; it was made visible just above so that
        // recycled rows start out shown.
        if (arrHomework.get(position).getFilepath_array() == null
                || arrHomework.get(position).getFilepath_array().size() == 0) {
            holder.tvAttach.setVisibility(View.GONE);
        }

        holder.tvAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> filePaths = arrHomework.get(position).getFilepath_array();
                ArrayList<String> fileNames = arrHomework.get(position).getFile_name_array();
                // Names fill the dialog's list and paths are looked up by the same index, so both
                // lists must line up entry for entry.
                dialogAttachment(filePaths, fileNames);
            }
        });

        holder.ic_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the assignment ID leaves the adapter; the adapter neither removes the row
                // from arrHomework nor notifies itself.
                deleteClick.onDeletePress(arrHomework.get(position).getAssignmentID());
            }
        });
    }

    /**
     * Shows a new cancelable dialog on each call, listing fileNames through spinner_item rows.
     */
    private void dialogAttachment(final ArrayList<String> filePaths, final ArrayList<String> fileNames) {

        Dialog dialog = new Dialog(activity, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_attachment);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ListView listView = dialog.findViewById(R.id.list_item);
        ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.spinner_item, fileNames);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked index selects the path, so entry i of fileNames opens
                // filePaths.get(i); a filePaths list shorter than fileNames throws
                // IndexOutOfBoundsException.
                String filePath = filePaths.get(position);
                if (fileNames.get(position).contains(".pdf")) {
                    deleteClick.onFileClick(filePath);
                } else {
                    deleteClick.onFileClick(filePath);
                }
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return arrHomework.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        TextView tvSubject;
        TextView tvDeadline;
        TextView tvAttach;
        TextView uploadedBy, tvSubmitted;
        ImageView ic_delete;
        TextView uploadedDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvDeadline = itemView.findViewById(R.id.tvDeadline);
            tvAttach = itemView.findViewById(R.id.tvAttach);
            uploadedBy = itemView.findViewById(R.id.uploadedBt);
            tvSubmitted = itemView.findViewById(R.id.submittedDate);
            ic_delete = itemView.findViewById(R.id.ic_delete);
            uploadedDate = itemView.findViewById(R.id.uploadedDate);
        }
    }

    /**
     * Implemented by the caller: onDeletePress gets the assignment ID of the tapped icon, and
     * onFileClick gets the path of the chosen attachment.
     */
    public interface DeleteClick {
        void onDeletePress(String assignmentID);

        void onFileClick(String filePath);
    }
}
