/*
 * Creates the leave application screen's binding from an inflated tree and drives its binding
 * passes. mapBindings fills a seven-slot array from the include and id tables, and the private
 * constructor casts the slots into the base fields. invalidateAll then queues a first pass.
 * executeBindings resets the dirty flags under the object lock and lets the toolbar binding run
 * its own pending work. The invalidate, pending-check and lifecycle calls are each passed on to
 * the toolbar as well.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_leave_apply with no layout variables;
 * its only binding work is the included toolbar.
 */
public class ActivityLeaveApplyBindingImpl extends ActivityLeaveApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root LinearLayout at 0, the toolbar include at 1, and the
        // five views with ids at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {obtarel.vidhalay.dpwsajmer.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etStartDate, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etEndDate, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etDescription, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.btnSubmit, 5);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.recyLeaves, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLeaveApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so etStartDate (slot 2) is passed fourth
        // and btnSubmit (slot 5) first. Mixing up slots would hand a view to the wrong field or
        // make a cast fail.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed while mapBindings located it. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding ToolbarLayout, int fieldId) {
        // Only a change reported for every property of the toolbar marks it dirty. Any other field
        // id is ignored and returns false.
        if (fieldId == obtarel.vidhalay.dpwsajmer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so an invalidation that arrives during
            // the pass sets new flags instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
