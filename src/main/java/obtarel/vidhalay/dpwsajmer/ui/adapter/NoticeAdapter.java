/*
 * Shows notices in a RecyclerView, each with a numbered title, an HTML-rendered description, a
 * date and, for one stored user type, an audience label. When the hosting activity is a
 * NoticeActivity and the notice has a file, tapping the attachment link opens a dialog. The dialog
 * offers to view the file in WebviewActivity or to download it through the system DownloadManager
 * into the public Downloads folder. The download path casts the activity to BaseActivity to ask
 * for storage permissions, so that path needs a BaseActivity subclass. The notice list is kept by
 * reference, not copied, and is read on every bind.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.model.NoticeModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.NoticeActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.WebviewActivity;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.MyViewHolder> {

    /**
     * Used as the Context for preferences, dialogs and intents, and also tested as a
     * NoticeActivity and cast to BaseActivity, so its concrete type changes behaviour.
     */
    Activity activity;
    /**
     * Shared with the caller; its size is the item count and each position indexes one notice.
     */
    ArrayList<NoticeModel> arrNotice;

    public NoticeAdapter(Activity activity, ArrayList<NoticeModel> arrNotice) {
        this.arrNotice = arrNotice;
        this.activity = activity;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle, tvDesc, tvDAte, tvAttach, tvTpe;

        public MyViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
            tvDAte = view.findViewById(R.id.tvDAte);
            tvAttach = view.findViewById(R.id.tvAttach);
            tvTpe = view.findViewById(R.id.tvTpe);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_notice_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final NoticeModel noticeModel = arrNotice.get(position);
        // Numbering starts at 1, so position 0 shows "1. " before the title.
        holder.tvTitle.setText((position + 1) + ". " + noticeModel.getNoticeTitle());
        // Html.fromHtml turns markup in the description into styled text instead of showing the
        // raw tags.
        holder.tvDesc.setText(Html.fromHtml(noticeModel.getNoticeDes()));
        holder.tvDAte.setText(noticeModel.getNoticeDate());

        // Any exception here, such as a null type or a null stored user type, is caught and
        // printed, and tvTpe is then not set for this row.
        try {

            String usrType = SharePrefrence.getInstance(activity).getString(Keys.KEY_USER_TYPE);
            String type = noticeModel.getType();


            // The codes "1", "2" and "3" become readable labels; any other value is shown
            // unchanged.
            if (type.equalsIgnoreCase("1")) {
                type = "Teacher";
            } else if (type.equalsIgnoreCase("2")) {
                type = "Student";
            } else if (type.equalsIgnoreCase("3")) {
                type = "Both";
            }


            // The label is written only when the stored user type equals "1"; for other user types
            // this method leaves tvTpe untouched.
            if (usrType.equalsIgnoreCase("1")) {
                holder.tvTpe.setText(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The attachment link shows only inside NoticeActivity, for a notice that has a file.
        holder.tvAttach.setVisibility(activity instanceof NoticeActivity && !noticeModel.getFile().isEmpty() ? View.VISIBLE : View.GONE);

        // The click reads the notice again by the position captured when the row was bound and
        // opens the dialog for that notice's file.
        holder.tvAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAttachmentDialog(arrNotice.get(position).getFile());

            }
        });
    }


    /**
     * Builds and shows a cancelable, title-less dialog whose window background is transparent, so
     * only the layout's own shape shows; both buttons act on the given url and neither dismisses
     * the dialog.
     */
    private void openAttachmentDialog(String url) {
        final Dialog dialog = new Dialog(activity, R.style.dialog_anim);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_view_download);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvView = dialog.findViewById(R.id.tvView);
        TextView tvDownload = dialog.findViewById(R.id.tvDownload);

        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url travels under the extra key "url", so WebviewActivity must read that
                // same key.
                Intent intent = new Intent(activity, WebviewActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);

            }
        });

        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity must extend BaseActivity or this cast throws; when
                // askListOfPermissions returns false nothing is queued, and 3003 is the request
                // code passed along with the two storage permissions.
                if (!((BaseActivity) activity).askListOfPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 3003)) {
                    return;
                }

                // The system service performs the transfer, so the download continues outside this
                // dialog.
                DownloadManager downloadmanager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);

                Uri uri = Uri.parse(url);
                // The file name is everything after the last slash, with its first letter
                // upper-cased, for example ".../report.pdf" becomes "Report.pdf". An address ending
                // in a slash names no file, so Android's generic download name is used.
                String name = url.substring(url.lastIndexOf('/') + 1);
                if (name.isEmpty()) name = URLUtil.guessFileName(url, null, null);
                name = name.substring(0, 1).toUpperCase() + name.substring(1);
                // The destination is the public Downloads directory, turned into a file Uri
                // because setDestinationUri takes a Uri.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
                Uri fileCreated = Uri.fromFile(file);
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The notification shows while the download runs and stays after it finishes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Charging, metered networks and roaming are all allowed, so the download is not
                // held back waiting for Wi-Fi or power.
                request.setDestinationUri(fileCreated)
                        .setTitle(name)
                        .setDescription("Downloading")
                        .setRequiresCharging(false)
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
                // enqueue returns at once with an id that is not kept, so this code cannot track
                // or cancel the download later.
                downloadmanager.enqueue(request);
            }
        });
        dialog.show();
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes to it need a notify call from the caller.
        return arrNotice.size();
    }
}
