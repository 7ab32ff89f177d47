/*
 * Shows each title string as a trip card whose number comes from its position, not from the data.
 */
package obtarel.vidhalay.dpwsajmer.ui.adapter;

import obtarel.vidhalay.dpwsajmer.R;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OldRoutesAdapter extends RecyclerView.Adapter<OldRoutesAdapter.MyViewHolder> {

    Activity activity;
    /**
     * Route text per trip, shown in list order.
     */
    ArrayList<String> arrTitles;

    public OldRoutesAdapter(Activity activity, ArrayList<String> arrTitles) {
        this.activity = activity;
        this.arrTitles = arrTitles;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView routeNumber, textFromto;

        public MyViewHolder(View view) {
            super(view);
            routeNumber = view.findViewById(R.id.routeNumber);
            textFromto = view.findViewById(R.id.textFromto);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_old_routes, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Position 0 shows "Trip Number : 1", so reordering the list renumbers the trips.
        holder.routeNumber.setText("Trip Number : "+(position+1));
        // Concatenating with "" makes a null entry show as the text "null" instead of throwing.
        holder.textFromto.setText(""+arrTitles.get(position));
    }

    @Override
    public int getItemCount() {
        // One card per title.
        return arrTitles.size();
    }
}
