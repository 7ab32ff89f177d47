/*
 * Resolves activity_fee_detail into a four-slot array: the root LinearLayout at 0, the toolbar
 * include at 1, and the fee-type and payments RecyclerViews at 2 and 3. The private constructor
 * passes the typed entries to the base class and then invalidates everything. Dirty flags use two
 * bits: 0x1 for a toolbar-wide change and 0x2 for a full refresh. Every lifecycle and rebind call
 * is mirrored onto the toolbar binding, since the toolbar is the only bound content.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_fee_detail with no layout variables;
 * its only binding work is the included toolbar.
 */
public class ActivityFeeDetailBindingImpl extends ActivityFeeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 covers root, include and two RecyclerViews. Index 1 is kept for the "toolbar"
        // include, inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {obtarel.vidhalay.dpwsajmer.R.layout.toolbar});
        // recyFeeType maps to slot 2 and recyPayments to slot 3, the same order the constructor
        // casts them in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.recyFeeType, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.recyPayments, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves local field 0 for the toolbar binding, which onFieldChange switches
        // on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout tag with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call must follow the super call, because it uses toolbarLay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole-layout bit 0x2 replaces the previous flags, which drops any stale 0x1.
                // The toolbar refreshes itself on the next line.
                mDirtyFlags = 0x2L;
        }
        toolbarLay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding report pending too, even when its own
        // flags are clear.
        if (toolbarLay.hasPendingBindings()) {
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
        // The toolbar binding receives the same lifecycle owner, so its observers share the
        // screen's lifecycle.
        this.toolbarLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only id 0 is handled, and it is cast to the toolbar binding type.
                return onChangeToolbarLay((obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLay(obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding ToolbarLay, int fieldId) {
        // Only a whole-toolbar change (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Any narrower field id returns false.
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
            // The flags clear first, and then executeBindingsOn flushes the toolbar's own pending
            // work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLay
        flag 1 (0x2L): null
    flag mapping end*/
}
