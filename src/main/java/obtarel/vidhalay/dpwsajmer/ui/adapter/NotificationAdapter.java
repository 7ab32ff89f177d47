/*
 * Lists notifications as message and time pairs taken index by index from parallel lists, and
 * turns a tap into navigation. On click, the row's type string picks the screen: exam, homework,
 * notice and syllabus each open their own activity, while both lecture and comment open
 * VideoListActivity. The three lists must line up by index, and the row count comes from the
 * message list alone.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.ui.activity.ExamScheduleActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.HomeWorkActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.NoticeActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.SyllabusActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.VideoListActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Message text per row; its size decides how many rows exist.
     */
    List<String> arrayList;
    /**
     * Parallel to arrayList: the time and type at each index belong to the message at the same
     * index, and arrType may be null, in which case taps do nothing.
     */
    List<String>arrayTime,arrType;

    public NotificationAdapter(Activity activity, List<String> arrayList,
                               List<String> arrayTime,List<String> arrType) {
        this.activity = activity;
        this.arrayList=arrayList;
        this.arrayTime=arrayTime;
        this.arrType=arrType;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView,textView2;
        CardView mainLay;


        public MyViewHolder(View view) {
            super(view);
            textView2 = view.findViewById(R.id.textView2);
            textView = view.findViewById(R.id.textView);
            mainLay = view.findViewById(R.id.mainLay);


        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_notification, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.textView.setText(arrayList.get(position));
        // Both texts use the same index, so arrayTime needs at least as many entries as arrayList.
        holder.textView2.setText(arrayTime.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception, such as an index past the end of arrType, is printed and the tap
                // then does nothing.
                try {
                    if(arrType!=null){
                        String type=arrType.get(position);
                        // Matching ignores case, so "Exam" and "EXAM" both open the schedule; a
                        // type that matches no branch starts nothing.
                        if(type.equalsIgnoreCase("exam")){
                            Intent i=new Intent(activity, ExamScheduleActivity.class);
                            activity.startActivity(i);
                        }
                        else if(type.equalsIgnoreCase("homework")){
                            Intent i=new Intent(activity, HomeWorkActivity.class);
                            activity.startActivity(i);
                        }
                        else if(type.equalsIgnoreCase("notice")){
                            Intent i=new Intent(activity, NoticeActivity.class);
                            activity.startActivity(i);
                        }
                        else if(type.equalsIgnoreCase("syllabus")){
                            Intent i=new Intent(activity, SyllabusActivity.class);
                            activity.startActivity(i);
                        }
                        else if(type.equalsIgnoreCase("lecture")){
                            Intent i=new Intent(activity, VideoListActivity.class);
                            activity.startActivity(i);
                        }
                        else if(type.equalsIgnoreCase("comment")){
                            Intent i=new Intent(activity, VideoListActivity.class);
                            activity.startActivity(i);
                        }
                    }
                 }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only arrayList is counted; the other two lists are not checked against it.
        return arrayList.size();
    }
}
