/*
 * Shows one editable marks field per student row, beside name, subject and year, and writes each
 * edit straight back into the mark field of the matching MarksModel in the caller's list. Each row
 * holder keeps the single TextWatcher currently attached to its field, so binding can detach the
 * old one before reusing the view. The caller reads the entered marks from the same list it passed
 * in.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.MarksModel;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MarksAddAdapter extends RecyclerView.Adapter<MarksAddAdapter.MyViewHolder> {

    Activity activity;
    ArrayList<MarksModel> arrMarksDetail;

    public MarksAddAdapter(Activity activity, ArrayList<MarksModel> arrMarksDetail) {
        this.activity = activity;
        this.arrMarksDetail = arrMarksDetail;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_add_marks, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Concatenating with "" turns each field into text, so a null shows as "null" and a number
        // shows its digits.
        holder.name.setText("" + arrMarksDetail.get(position).name);
        holder.subject.setText("" + arrMarksDetail.get(position).subject);
        holder.year.setText("" + arrMarksDetail.get(position).year);
        // The watcher of the row this view showed before is removed first, so that neither this
        // setText nor later typing writes into that row.
        holder.marks.removeTextChangedListener(holder.watcher);
        holder.marks.setText(arrMarksDetail.get(position).mark);
        holder.marks.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, so typing 4 then 5 stores "4" and then "45"; position is
                // the index captured at this bind.
                arrMarksDetail.get(position).mark = s.toString();
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrMarksDetail.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView subject;
        TextView year;
        EditText marks;
        /**
         * The watcher last attached to marks; it is null until the first bind, and each later bind
         * passes it to removeTextChangedListener.
         */
        TextWatcher watcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            subject = itemView.findViewById(R.id.subject);
            year = itemView.findViewById(R.id.year);
            marks = itemView.findViewById(R.id.marks);
        }
    }
}
