/*
 * Binds one feedback row: the root LinearLayout and a TextView found by its binding tag rather
 * than an id, whose text follows the title of item. Two dirty bits drive updates. setItem sets 0x1
 * and invalidateAll sets 0x2, and either bit makes executeBindings reread item.title and push it
 * to the text view. setVariable is the generic entry point and routes BR.item to setItem.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import obtarel.vidhalay.dpwsajmer.BR;

/**
 * Concrete binding for list_item_feedbacks: the text view tagged binding_1 shows item.title.
 */
public class ListItemFeedbacksBindingImpl extends ListItemFeedbacksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemFeedbacksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers the root in slot 0 and the tagged text view in slot 1. There is no id
        // table, so mapBindings finds that view only by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemFeedbacksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The binding tag on the text view is cleared once mapping has placed the view in slot 1.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2 alone. executeBindings tests the mask
                // 0x3, so the title is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised, and any other id returns false. A value that is not a
        // FeedbackModel.Data throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((obtarel.vidhalay.dpwsajmer.model.FeedbackModel.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable obtarel.vidhalay.dpwsajmer.model.FeedbackModel.Data Item) {
        // The field is written before the bit is set under the lock. A rebind that sees the bit
        // therefore reads this item.
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept rather than lost.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setItem that arrives during
            // the update sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        obtarel.vidhalay.dpwsajmer.model.FeedbackModel.Data item = mItem;
        java.lang.String itemTitle = null;

        // After construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the title is read.
        // After setItem on a clean binding the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemTitle null. TextView.setText(null) shows empty text, so
                // the row appears blank.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
