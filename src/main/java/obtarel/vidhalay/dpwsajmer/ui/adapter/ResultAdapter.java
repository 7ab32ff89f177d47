/*
 * Shows exam results where each row is either a heading or a subject and marks line. A marks value
 * of "false" marks the row as a heading carrying the exam name; any other value makes the exam
 * name the subject and shows the marks beside it.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.ResultModel;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Headings and subject rows share one list, so their order in it is the order shown.
     */
    ArrayList<ResultModel> arrResult;

    public ResultAdapter(Activity activity, ArrayList<ResultModel> arrResult) {
        this.activity = activity;
        this.arrResult = arrResult;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, subject, marks;
        LinearLayout subjectLay;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subject = view.findViewById(R.id.subject);
            marks = view.findViewById(R.id.marks);
            subjectLay = view.findViewById(R.id.subjectLay);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_result_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ResultModel resultModel=arrResult.get(position);

        // The string "false" is the heading flag, compared ignoring case; any other marks text,
        // including an empty one, gives a subject row.
        if(resultModel.getMarks().equalsIgnoreCase("false")){
            // Both views are switched in each branch so a recycled row never shows a heading and a
            // subject line at once.
            holder.subjectLay.setVisibility(View.GONE);
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(resultModel.getExamname());
        }
        else{
            holder.subjectLay.setVisibility(View.VISIBLE);
            holder.title.setVisibility(View.GONE);
            holder.subject.setText(resultModel.getExamname());
            holder.marks.setText(resultModel.getMarks());
        }
    }

    @Override
    public int getItemCount() {
        // Heading rows count as items like subject rows.
        return arrResult.size();
    }
}
