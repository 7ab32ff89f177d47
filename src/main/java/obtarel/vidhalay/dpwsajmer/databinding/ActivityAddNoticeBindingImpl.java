/*
 * Wires the inflated activity_add_notice view tree to typed fields and keeps the included toolbar
 * binding in step with this one. The static tables tell mapBindings where each included or id'd
 * view lands in an eight-slot array, and the constructor hands those slots to the superclass. A
 * single long of dirty bits, guarded by synchronizing on this, records pending work: invalidateAll
 * and toolbar callbacks set bits, requestRebind schedules a pass, and executeBindings clears the
 * bits and then runs the toolbar's own bindings.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_add_notice with no layout variables;
 * its only binding work is the included toolbar.
 */
public class ActivityAddNoticeBindingImpl extends ActivityAddNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 7 are the
        // id'd views below. This count must match the 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {obtarel.vidhalay.dpwsajmer.R.layout.toolbar});
        // Maps view ids to slots. For example, addNotice goes to slot 7, and the constructor casts
        // bindings[7] to Button and passes it first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etTitle, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etNotice, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.spnUser, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.chooseDate, 5);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.addPhoto, 6);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.addNotice, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the toolbar, which is observed as local field id
        // 0. Each cast must agree with the slot numbers above, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 toolbar bit is replaced.
                // executeBindings never tests individual bits, so the work done is the same either
                // way.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Gives the toolbar the same owner, so both bindings observe lifecycle-aware data under
        // one owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only the catch-all BR._all id sets bit 0x1 and returns true, which makes the framework
        // schedule a rebind. Specific field ids return false.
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
            // Flags are cleared before the toolbar runs, so a change reported during that run sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
