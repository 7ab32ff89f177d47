/*
 * Shows a list of NameId pairs as two-column rows, a label from getName beside a value from
 * getStatus, with no click handling.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.NameId;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FeeTextDetails extends RecyclerView.Adapter<FeeTextDetails.MyViewHolder> {

    Activity activity;
    ArrayList<NameId> arrValues;

    public FeeTextDetails(Activity activity, ArrayList<NameId> arrValues) {
        this.activity = activity;
        this.arrValues = arrValues;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fee_text_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // getStatus fills the value column, so the second field of NameId is what each row shows
        // on the right.
        NameId item = arrValues.get(position);
        holder.name.setText(item.getName());
        holder.nameValue.setText(item.getStatus());
    }

    @Override
    public int getItemCount() {
        return arrValues.size();
    }

    /**
     * Holds the label and value views of list_item_fee_text_detail, found once when the row is
     * inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView nameValue;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            nameValue = itemView.findViewById(R.id.nameValue);
        }
    }
}
