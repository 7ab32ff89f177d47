/*
 * Shows timetable rows with start and end time, room, a running number, section, classes, subject
 * and teacher, plus an attachment link for rows that have one. The attachment dialog works as in
 * the syllabus list: one button opens the URL in WebviewActivity, and the other asks the hosting
 * BaseActivity for storage permissions and then queues a DownloadManager download into the public
 * Downloads folder. Each bind reads one model from the list, and the attachment listener captures
 * that model, so a tap uses the entry the row was last bound to.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.model.TimeTableModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.WebviewActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<TimeTableModel> arrTimetable;

    public TimeTableAdapter(Activity activity, ArrayList<TimeTableModel> arrTimetable) {
        this.activity = activity;
        this.arrTimetable = arrTimetable;
    }


    @Override
    public TimeTableAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_time_table, parent, false);
        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final TimeTableAdapter.MyViewHolder holder, final int position) {

        // Captured by the listener below, so the tap uses the model bound here instead of reading
        // the list again.
        final TimeTableModel model = arrTimetable.get(position);

        holder.tvEndTime.setText(model.getEnd_time());
        holder.tvStartTime.setText(model.getStart_time());
        holder.tvRoom.setText(model.getRoom());
        // The day label is the 1-based position, not a field of the model: row 0 shows "1" and row
        // 4 shows "5".
        holder.tvDay.setText("" + (position + 1));
        holder.tvSection.setText(model.getSection());
        holder.tvClasses.setText(model.getClasses());
        holder.tvSubject.setText(model.getSubject());
        holder.tvTeacher.setText(model.getTeacher());
        new Random().nextInt(4);

        // getAttachment is called without a null check, so it must return a string; an empty one
        // hides the link.
        if (model.getAttachment().isEmpty()) {
            holder.tvAttach.setVisibility(View.GONE);
        } else {
            holder.tvAttach.setVisibility(View.VISIBLE);
        }
        // Set on every bind so that a recycled row never keeps an earlier row's attachment.
        holder.tvAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachmentDialog(model.getAttachment());
            }
        });
    }

    /**
     * Fresh, cancelable dialog on each tap, without a title and with a transparent window so that
     * only the layout's own background shows.
     */
    private void openAttachmentDialog(String url) {
        Dialog dialog = new Dialog(activity, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_download);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tvView = dialog.findViewById(R.id.tvView);
        TextView tvDownload = dialog.findViewById(R.id.tvDownload);

        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw attachment URL goes to the viewer as the "url" extra.
                Intent i = new Intent(activity, WebviewActivity.class);
                i.putExtra("url", url);
                activity.startActivity(i);
            }
        });

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast needs the Activity to be a BaseActivity subclass; with any other
                // Activity it throws ClassCastException.
                BaseActivity baseActivity = (BaseActivity) activity;
                // A false result stops here with nothing queued (request code 3003); the user taps
                // Download again after granting the permissions.
                if (!baseActivity.askListOfPermissions(
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        3003)) {
                    return;
                }

                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // File name is the last URL segment, with its first letter capitalised; an address
                // ending in '/' names no file, so Android's generic download name is used.
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                if (fileName.isEmpty()) fileName = URLUtil.guessFileName(url, null, null);
                fileName = fileName.substring(0, 1).toUpperCase() + fileName.substring(1);
                // For example, ".../tt/week1.pdf" is saved as Week1.pdf in the public Downloads
                // directory.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                // The notification shows while the download runs and after it completes; the
                // download is allowed on metered and roaming networks and does not need charging.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationUri(Uri.fromFile(file))
                        .setTitle(fileName)
                        .setDescription("Downloading")
                        .setRequiresCharging(false)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
                // enqueue returns at once, and the system service finishes the download even after
                // the dialog or Activity is gone.
                downloadManager.enqueue(request);
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return arrTimetable.size();
    }

    private String getRandomColor(int index) {
        String color = "#FF4081";

        if (index == 1) {
            color = "#E91E63";
        } else if (index == 2) {
            color = "#297DB5";
        } else if (index == 2) {
            color = "#8A43A9";
        }

        return color;
    }

    /**
     * Holds the row's views, looked up once per inflated layout and reused on every rebind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvStartTime, tvEndTime, tvRoom, tvDay, tvSection, tvClasses, tvSubject, tvTeacher, tvAttach;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvRoom = itemView.findViewById(R.id.tvRoom);
            tvDay = itemView.findViewById(R.id.tvDay);
            tvSection = itemView.findViewById(R.id.tvSection);
            tvClasses = itemView.findViewById(R.id.tvClasses);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvTeacher = itemView.findViewById(R.id.tvTeacher);
            tvAttach = itemView.findViewById(R.id.tvAttach);

        }
    }

}
