/*
 * Shows any list through data-bound row layouts. The layout resource id is used as the view type,
 * so onCreateViewHolder can inflate the right layout straight from it. Each bind hands the row's
 * item to the binding and applies it at once.
 */
package obtarel.vidhalay.dpwsajmer.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import obtarel.vidhalay.dpwsajmer.BR;
import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;

/**
 * Rows of data-bound layouts, one per item, each given its item as the variable "item". A student
 * is shown with list_item_select_student, anything else with list_item_feedbacks.
 */
public class RecyclerViewArrayAdapter<T> extends RecyclerView.Adapter<RecyclerViewArrayAdapter.ViewHolder> {
    private final List<T> items;

    public RecyclerViewArrayAdapter(List<T> items) {
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because the layout id doubles as the view type, a list that mixes students and other
        // items recycles each row only into a view of its own layout.
        return items.get(position) instanceof StudentModel ? R.layout.list_item_select_student : R.layout.list_item_feedbacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // executePendingBindings applies the item now rather than on the next frame, so a recycled
        // row never briefly shows the previous item's data.
        holder.binding.setVariable(BR.item, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
