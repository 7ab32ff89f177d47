/*
 * Lists fee records, one row per FeeModel, showing amount, student, class, due amount and paid
 * status. Tapping a row, or the button passed in from outside the list, starts FeeDetailsActivity
 * with the chosen FeeModel under the extra key "data". The adapter keeps a reference to the
 * caller's list rather than a copy, so changes to that list show only after the caller notifies
 * the adapter.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.FeeModel;
import obtarel.vidhalay.dpwsajmer.ui.activity.FeeDetailsActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<FeeModel> arrFee;
    /**
     * Button that sits outside the rows; every bind replaces its click listener.
     */
    Button showDetails;

    public FeeAdapter(Activity activity, ArrayList<FeeModel> arrFee, Button showDetails) {
        this.activity = activity;
        this.arrFee = arrFee;
        this.showDetails = showDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fee_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // position is captured as final for the listeners below, so each click reads arrFee at the
        // index the row had when it was bound.
        holder.amount.setText("Amount : ₹ " + arrFee.get(position).getTotalamount());
        holder.studentName.setText(arrFee.get(position).getStudentName());
        holder.studentClass.setText(arrFee.get(position).getClasses());
        holder.due_amount.setText("Due : ₹ " + arrFee.get(position).getDue());
        holder.status.setText(arrFee.get(position).getPaidstatus());

        // This rebinds the shared button on every bind, so only the last listener set stays
        // attached: the button opens the record of the row bound last.
        showDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FeeDetailsActivity.class);
                intent.putExtra("data", arrFee.get(position));
                activity.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The FeeModel goes into the Intent whole, which the putExtra overload allows only
                // for a Serializable or Parcelable value.
                Intent intent = new Intent(activity, FeeDetailsActivity.class);
                intent.putExtra("data", arrFee.get(position));
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrFee.size();
    }

    /**
     * Caches the five text views of list_item_fee_adapter once per inflated row, so binding avoids
     * repeated findViewById lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView studentName;
        TextView studentClass;
        TextView amount;
        TextView due_amount;
        TextView status;

        public MyViewHolder(View itemView) {
            super(itemView);
            studentName = itemView.findViewById(R.id.studentName);
            studentClass = itemView.findViewById(R.id.studentClass);
            amount = itemView.findViewById(R.id.amount);
            due_amount = itemView.findViewById(R.id.due_amount);
            status = itemView.findViewById(R.id.status);
        }
    }
}
