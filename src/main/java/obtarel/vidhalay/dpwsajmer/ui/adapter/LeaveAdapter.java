/*
 * Lists leave requests with name, details and date range, and shows an accept and reject bar on
 * pending ones. A status that parses to 0 counts as pending; accept or reject hides the bar at
 * once and reports "1" or "2" with the leave ID to the OnItemClickListener. Passing a null
 * listener makes the list read-only, because the bar is then hidden on every row.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.LeaveModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<LeaveModel> arrLeaves;
    /**
     * May be null; binding then hides the bar, so the click handlers that call it cannot be
     * reached.
     */
    OnItemClickListener onItemClickListener;

    public LeaveAdapter(Activity activity, ArrayList<LeaveModel> arrLeaves, OnItemClickListener onItemClickListener) {
        this.activity = activity;
        this.arrLeaves = arrLeaves;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_leaves, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LeaveModel item = arrLeaves.get(position);
        holder.name.setText(item.getName());
        holder.description.setText(item.getDetails());
        // Dates are shown as given, joined with " | ".
        holder.fromTo.setText(item.getFdate() + " | " + item.getTdate());

        try {
            // Integer.valueOf parses the text, so "0" and "00" both count as pending, and any
            // other number hides the bar.
            int status = Integer.valueOf(item.getStatus());
            if (status == 0) {
                holder.endlay.setVisibility(View.VISIBLE);
            } else {
                holder.endlay.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // This check runs after the status one, so a null listener overrides a pending status.
        if (onItemClickListener == null) {
            holder.endlay.setVisibility(View.GONE);
        }

        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar hides before the callback runs, so this row cannot send a second
                // decision from the same view; the LeaveModel keeps its status.
                holder.endlay.setVisibility(View.GONE);
                onItemClickListener.onItemClick("1", item.getLeaveID());
            }
        });

        holder.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.endlay.setVisibility(View.GONE);
                onItemClickListener.onItemClick("2", item.getLeaveID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrLeaves.size();
    }

    /**
     * type is "1" for accept and "2" for reject; id is the leave ID of the row.
     */
    public interface OnItemClickListener {
        void onItemClick(String type, String id);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView accept;
        TextView reject;
        TextView name;
        LinearLayout endlay;
        TextView description;
        TextView fromTo;

        public MyViewHolder(View itemView) {
            super(itemView);
            accept = itemView.findViewById(R.id.accept);
            reject = itemView.findViewById(R.id.reject);
            name = itemView.findViewById(R.id.name);
            endlay = itemView.findViewById(R.id.endlay);
            description = itemView.findViewById(R.id.description);
            fromTo = itemView.findViewById(R.id.fromTo);
        }
    }
}
