/*
 * Renders payment records as numbered detail cards with the amount, payment type, cheque number
 * and date, and bank name and branch. A payment type of cash hides the bank and cheque sections;
 * any other type shows them. Each record is read from the shared list by position on every bind.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.PaymentModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<PaymentModel> arrValues;


    public PaymentsAdapter(Activity activity, ArrayList<PaymentModel> arrValues) {
        this.activity = activity;
        this.arrValues = arrValues;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The cheque and bank fields are always filled, but only shown for non-cash payments.
         */
        TextView serialN, date, amount, payType, checqN, checqD, bankName, bankbranch;
        LinearLayout bankDetail, checkDetail;

        public MyViewHolder(View view) {
            super(view);
            serialN = view.findViewById(R.id.serialN);
            date = view.findViewById(R.id.date);
            amount = view.findViewById(R.id.amount);
            payType = view.findViewById(R.id.payType);
            checqN = view.findViewById(R.id.checqN);
            checqD = view.findViewById(R.id.checqD);
            bankName = view.findViewById(R.id.bankName);
            bankbranch = view.findViewById(R.id.bankbranch);
            bankDetail = view.findViewById(R.id.bankDetail);
            checkDetail = view.findViewById(R.id.checkDetail);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_payment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        PaymentModel paymentModel = arrValues.get(position);

        // Position 0 shows "Detail : 1".
        holder.serialN.setText("Detail : " + (position + 1));
        // The escape is the rupee sign, placed before the amount value.
        holder.amount.setText("Amount : \u20B9" + paymentModel.getAmount());
        // Prefixing "" makes a null value show as "null" instead of throwing.
        holder.payType.setText("" + paymentModel.getPayType());
        holder.checqN.setText("C.N. : " + paymentModel.getChecqN());
        holder.checqD.setText("C.D. : " + paymentModel.getChecqD());
        holder.bankName.setText("" + paymentModel.getBankName());
        holder.bankbranch.setText("" + paymentModel.getBankbranch());
        holder.date.setText("Date : " + paymentModel.getName());


        // Matching ignores case, so "Cash" and "CASH" also hide the details; both branches set
        // visibility so a recycled row never keeps the previous row's state.
        if (paymentModel.getPayType().equalsIgnoreCase("cash")) {
            holder.bankDetail.setVisibility(View.GONE);
            holder.checkDetail.setVisibility(View.GONE);
        } else {
            holder.bankDetail.setVisibility(View.VISIBLE);
            holder.checkDetail.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        // One card per payment record.
        return arrValues.size();
    }
}
