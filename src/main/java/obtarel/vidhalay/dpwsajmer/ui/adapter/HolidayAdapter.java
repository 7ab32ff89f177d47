/*
 * Lists holidays with a title, a date range and an HTML description that tapping the title hides
 * and shows. Rows with a non-empty file get an attachment link that opens a dialog offering to
 * view the file in WebviewActivity or download it with the system DownloadManager into the public
 * Downloads folder. The download path needs the hosting Activity to be a BaseActivity, because it
 * asks for storage permissions through it before enqueuing.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.model.HolidayModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.WebviewActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<HolidayModel> arrHolidays;

    public HolidayAdapter(Activity activity, ArrayList<HolidayModel> arrHolidays) {
        this.activity = activity;
        this.arrHolidays = arrHolidays;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_holiday_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        HolidayModel item = arrHolidays.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Dates are joined as "from - to" exactly as the model returns them, with no parsing.
        holder.tvDays.setText(item.getFromDate() + " - " + item.getToDate());
        // Html.fromHtml renders tags in the description as styled text rather than showing them
        // literally.
        holder.tvDesc.setText(Html.fromHtml(item.getDesc()));
        // A recycled row may have been collapsed; each row starts with its description shown.
        holder.tvDesc.setVisibility(View.VISIBLE);
        // An empty file string hides the attachment link; its click listener is still set below
        // but cannot be reached while the view is gone.
        if (arrHolidays.get(position).getFile().isEmpty()) {
            holder.tvAttach.setVisibility(View.GONE);
        } else
            holder.tvAttach.setVisibility(View.VISIBLE);

        holder.tvAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachmentDialog(arrHolidays.get(position).getFile());
            }
        });

        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the view's current visibility, so the open or closed state
                // lives in the view itself and the next bind resets it.
                if (holder.tvDesc.getVisibility() == View.VISIBLE) {
                    holder.tvDesc.setVisibility(View.GONE);
                } else {
                    holder.tvDesc.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a new untitled, cancelable dialog on each call; the transparent window background
     * means only the content of dialog_view_download is drawn.
     */
    private void openAttachmentDialog(final String url) {
        Dialog dialog;
        dialog = new Dialog(activity, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_download);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView view = dialog.findViewById(R.id.tvView);
        TextView download = dialog.findViewById(R.id.tvDownload);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebviewActivity.class);
                // The URL is passed unchanged under "url"; the dialog is not dismissed here.
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        });

        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] appPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // The cast throws ClassCastException if the adapter was built with an Activity
                // that is not a BaseActivity.
                BaseActivity baseActivity = ((BaseActivity) activity);
                // When askListOfPermissions returns false the click ends without downloading; 3003
                // is handed to it as given.
                if (!baseActivity.askListOfPermissions(appPermissions, 3003))
                    return;
                DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                // The name is the text after the last '/': a URL ending in /files/notice.pdf gives
                // notice.pdf. With no '/' at all lastIndexOf gives -1 and the whole URL is kept.
                String fileName = url.substring(url.lastIndexOf('/') + 1);
                // A URL ending in '/' names no file, so Android's generic download name is used.
                if (fileName.isEmpty()) fileName = URLUtil.guessFileName(url, null, null);
                // Only the first character is upper-cased, so notice.pdf becomes Notice.pdf; the
                // same name is used for the saved file and the notification title.
                fileName = fileName.substring(0, 1).toUpperCase() + fileName.substring(1);
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

                // The download may run on any network, metered or roaming, and whether or not the
                // device is charging; its notification shows while running and after completion,
                // and the file is written to Downloads under the derived name.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationUri(Uri.fromFile(file))
                        .setTitle(fileName)
                        .setDescription("Downloading")
                        .setRequiresCharging(false)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
                downloadManager.enqueue(request);
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return arrHolidays.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDesc;
        TextView tvAttach;
        TextView tvDays;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
            tvAttach = itemView.findViewById(R.id.tvAttach);
            tvDays = itemView.findViewById(R.id.tvDays);
        }
    }
}
