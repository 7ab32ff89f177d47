/*
 * Binds a list of image entries to rows that show a title, load the photo with Glide and offer
 * share and delete buttons. The delete button is visible only when isAdmin is true. Both buttons
 * report the row's position to the DeletePrescriptionClick supplied by the caller. The list is
 * stored as passed, so changes the caller makes to it appear once the adapter is notified.
 */
package obtarel.vidhalay.dpwsajmer.base.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.databinding.ListItemPrescriptionReportBinding;
import obtarel.vidhalay.dpwsajmer.model.GetPrescriptionMode;

/**
 * Photos of a folder (list_item_prescription_report): the image, its title, share and, for an
 * admin, delete (handed to the DeletePrescriptionClick).
 */
public class PrescriptionReportAdapter extends RecyclerView.Adapter<PrescriptionReportAdapter.ViewHolder> {

    /**
     * Implemented by the hosting screen. Each method receives the index into list of the row that
     * was tapped.
     */
    public interface DeletePrescriptionClick {
        void onSharePress(int pos);

        void onDeletePress(int pos);
    }

    private final Activity activity;
    private final ArrayList<GetPrescriptionMode.ImageDetails> list;
    private final DeletePrescriptionClick click;
    private final boolean isAdmin;

    public PrescriptionReportAdapter(Activity activity, ArrayList<GetPrescriptionMode.ImageDetails> list,
            DeletePrescriptionClick click, boolean isAdmin) {
        this.activity = activity;
        this.list = list;
        this.click = click;
        this.isAdmin = isAdmin;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemPrescriptionReportBinding binding;

        ViewHolder(ListItemPrescriptionReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemPrescriptionReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GetPrescriptionMode.ImageDetails details = list.get(position);
        holder.binding.tvTitle.setText(details.getTitle());
        // Shows no_preview until the photo has loaded. Tying the request to the activity makes
        // Glide stop it when the activity is destroyed.
        Glide.with(activity).load(details.getPhoto()).apply(new RequestOptions().placeholder(R.drawable.no_preview)).into(holder.binding.ivImage);
        // Visibility is set on every bind in both cases, because a recycled row would otherwise
        // keep the state it had for its previous item.
        holder.binding.tvDelete.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        holder.binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at this bind; the listener is replaced each time the
                // row is rebound.
                click.onDeletePress(position);
            }
        });
        holder.binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares text only, the title and the photo value on two lines, through the system
                // chooser. onSharePress is called as soon as the chooser starts, whether or not
                // anything is actually shared.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, details.getTitle() + "\n" + details.getPhoto());
                activity.startActivity(Intent.createChooser(share, "Share"));
                click.onSharePress(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
