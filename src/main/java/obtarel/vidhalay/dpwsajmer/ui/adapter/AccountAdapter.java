/*
 * Shows fee invoices in a list and narrows them by student name. The constructor keeps the
 * caller's list as the full set in arrAll and a copy in arrFee. Rows are drawn from arrFee, and
 * filter rebuilds arrFee from arrAll each time, so an earlier filter never shrinks the set a later
 * one searches.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.FeeModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The account's fee invoices, one row each; filter keeps those whose student name holds the text.
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<FeeModel> arrAll;
    /**
     * Holds the rows now on screen. It is a separate copy, so clearing it in filter leaves the
     * caller's list intact.
     */
    ArrayList<FeeModel> arrFee;

    public AccountAdapter(Activity activity, ArrayList<FeeModel> arrFee) {
        this.activity = activity;
        this.arrAll = arrFee;
        this.arrFee = new ArrayList<>(arrFee);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fee_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        FeeModel fee = arrFee.get(position);
        holder.studentName.setText(fee.getStudentName());
        holder.studentClass.setText(fee.getClasses());
        // A total of 1500 shows as "Amount : ₹ 1500".
        holder.amount.setText("Amount : ₹ " + fee.getTotalamount());
        holder.due_amount.setText("Due : ₹ " + fee.getDue());
        holder.status.setText(fee.getPaidstatus());
    }

    @Override
    public int getItemCount() {
        return arrFee.size();
    }

    /**
     * Only the student name is lowercased here, so the argument must already be lower case. "ra"
     * matches "Rahul", "Ra" matches nothing, and an empty string matches every invoice.
     */
    public void filter(String lowerCaseText) {
        arrFee.clear();
        for (FeeModel fee : arrAll) {
            if (fee.getStudentName().toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                arrFee.add(fee);
            }
        }
        // A full refresh is used because any number of rows may have appeared or vanished.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView studentName, studentClass, amount, due_amount, status;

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
