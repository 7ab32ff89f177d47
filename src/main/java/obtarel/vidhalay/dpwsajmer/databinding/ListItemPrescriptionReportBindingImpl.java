/*
 * Builds the list_item_prescription_report binding. One pass over the row collects the root and
 * four id-bearing views into the bindings array, and the constructor passes them to the base class
 * in its parameter order. There are no layout variables, so one dirty bit only marks that a pass
 * is pending. invalidateAll sets the bit, executeBindings clears it, and hasPendingBindings reads
 * it, each under the instance lock.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for list_item_prescription_report with no layout variables;
 * bindings only clear a flag.
 */
public class ListItemPrescriptionReportBindingImpl extends ListItemPrescriptionReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 in the order of the puts, and the root keeps slot 0. Together
        // they make the array size of 5 requested in the constructor.
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.ivImage, 1);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.tvTitle, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.tvShare, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.tvDelete, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemPrescriptionReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemPrescriptionReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and argument order differ. tvDelete is taken from slot 4 as the second view
        // argument, and tvTitle from slot 2 as the last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once it has been read. setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step, so every field is set before the flags go from all ones to 0x1
        // and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The locked read sees the flag state written by the most recent invalidateAll or
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, and the result is true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, because no view in this row is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
