/*
 * Builds a list's rows for tests by creating and binding a holder for each position, so row views
 * are made without the list being laid out.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** For tests: a list's rows as its adapter makes and binds them. */
final class Rows {

    /**
     * Creates a fresh holder with the position's own view type on each call; the view is not
     * attached to the list, but click listeners set while binding still fire.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(row(list, i));
        }
        return rows;
    }
}
