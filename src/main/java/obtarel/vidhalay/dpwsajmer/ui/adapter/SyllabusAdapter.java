/*
 * Lists syllabus entries by title and description, with an attachment link shown only for entries
 * that have a file. Tapping the link opens a dialog with two choices: view the file in
 * WebviewActivity, or download it through the system DownloadManager into the public Downloads
 * folder. Downloading needs the hosting Activity to be a BaseActivity, because storage permissions
 * are requested through its askListOfPermissions before anything is queued.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.model.SyllabusModel;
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public class SyllabusAdapter extends RecyclerView.Adapter<SyllabusAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<SyllabusModel> arrSyllabus;

    public SyllabusAdapter(Activity activity, ArrayList<SyllabusModel> arrSyllabus) {
        this.activity = activity;
        this.arrSyllabus = arrSyllabus;
    }


    @Override
    public SyllabusAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_syllabus, parent, false);
        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final SyllabusAdapter.MyViewHolder holder, final int position) {

        holder.tvTitle.setText(arrSyllabus.get(position).getTitle());
        holder.tvDesc.setText(arrSyllabus.get(position).getDesc());

        // TextUtils.isEmpty is true for both null and "", so an entry without a file hides the
        // link and it can't be tapped.
        if (TextUtils.isEmpty(arrSyllabus.get(position).getFile())) {
            holder.tvAttach.setVisibility(View.GONE);
        } else {
            holder.tvAttach.setVisibility(View.VISIBLE);
        }

        // The listener is set on every bind, even while the link is hidden, so a recycled row
        // always points at its current entry's file.
        holder.tvAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachmentDialog(arrSyllabus.get(position).getFile());
            }
        });

    }


    /**
     * Builds a fresh, cancelable dialog on each tap, with no title bar and a transparent window
     * background so that only the layout's own shape shows. Both buttons work on the same URL, one
     * handing it to the viewer and the other to the downloader.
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
                // The viewer receives the raw URL as the "url" extra.
                Intent i = new Intent(activity, WebviewActivity.class);
                i.putExtra("url", url);
                activity.startActivity(i);
            }
        });

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The cast requires the adapter's Activity to extend BaseActivity; any other
                // Activity throws ClassCastException here.
                BaseActivity baseActivity = (BaseActivity) activity;
                // When askListOfPermissions returns false, the tap ends with nothing queued
                // (request code 3003), and the user taps Download again once the permissions are
                // granted.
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
                // A URL ending in "/docs/notes.pdf" is saved as Notes.pdf in the public Downloads
                // directory.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                // The notification stays visible while the download runs and after it completes.
                // The download may run on metered or roaming networks and does not wait for
                // charging.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationUri(Uri.fromFile(file))
                        .setTitle(fileName)
                        .setDescription("Downloading")
                        .setRequiresCharging(false)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
                // enqueue returns at once; the system service carries on the download even after
                // the dialog or Activity is gone.
                downloadManager.enqueue(request);
            }
        });


        dialog.show();
    }

    @Override
    public int getItemCount() {
        return arrSyllabus.size();
    }


    /**
     * Looks up the row's three views once, when the layout is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvDesc, tvAttach;


        public MyViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvAttach = itemView.findViewById(R.id.tvAttach);

        }
    }

}
