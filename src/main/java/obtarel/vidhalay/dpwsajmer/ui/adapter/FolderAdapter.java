/*
 * Lists gallery folder names and opens FolderImageActivity for the one tapped. The folder name
 * goes along as the "title" extra. The isAdmin flag given at construction decides, for every row,
 * whether uploading is turned off in the opened screen.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.ui.activity.FolderImageActivity;

/**
 * The gallery's folders; a tap opens the folder's photos, with "noupload" when the gallery had it.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    private final Activity activity;
    private final List<String> folders;
    private final boolean isAdmin;

    public FolderAdapter(Activity activity, List<String> folders, boolean isAdmin) {
        this.activity = activity;
        this.folders = folders;
        this.isAdmin = isAdmin;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFolder;

        ViewHolder(View view) {
            super(view);
            tvFolder = view.findViewById(R.id.tvFolder);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String folder = folders.get(position);
        holder.tvFolder.setText(folder);
        // The listener sits on the folder's text view, not on the whole item view. It is set on
        // each bind, so a recycled row opens the folder it now shows.
        holder.tvFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FolderImageActivity.class).putExtra("title", folder);
                // A non-admin gets noupload set to true. For an admin the extra is left out
                // entirely rather than set to false.
                if (!isAdmin) {
                    intent.putExtra("noupload", true);
                }
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
