/*
 * Walks the inflated activity_video_player tree once through mapBindings and fills a six-slot
 * array with the root, the included toolbar binding and four views with ids. It then passes these
 * to the superclass constructor in the order that constructor declares. Rebind state lives in
 * mDirtyFlags: bit 0x1 is set when the toolbar binding reports a whole-object change, and bit 0x2
 * is set by invalidateAll. There are no layout variables, so executeBindings only clears the flags
 * and runs the toolbar's bindings. Invalidation, pending checks and the lifecycle owner are each
 * forwarded to the toolbar so both stay in step.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 6 covers slot 0 for the root, slot 1 for the toolbar include and slots 2 to
        // 5 for the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root (slot 0), is tagged "toolbar", and its binding is stored
        // in bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {obtarel.vidhalay.dpwsajmer.R.layout.toolbar});
        // The constructor casts bindings[2] to bindings[5] by these same indices, so changing an
        // index here without changing the matching cast puts a view in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.recyComments, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.commentlay, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etComment, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.btnComment, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 must equal the size of the IncludedLayouts table and one more than the
        // highest index in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a slot for the toolbar binding, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then attaches this
        // binding to root so that a later bind(root) returns it instead of building a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it leaves only bit 0x2 set; the toolbar's
                // own state is reset by the call below.
                mDirtyFlags = 0x2L;
        }
        toolbarLay.invalidateAll();
        // requestRebind schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the toolbar has some.
        if (toolbarLay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is ignored and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the toolbar binding observes the same lifecycle.
        this.toolbarLay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar binding, is observed, which matches the local field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLay((obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLay(obtarel.vidhalay.dpwsajmer.databinding.ToolbarBinding ToolbarLay, int fieldId) {
        // 0 is BR._all, i.e. every property changed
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
            // The flags are cleared under the lock before the binding work runs, so a change that
            // arrives during the pass sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this same pass.
        executeBindingsOn(toolbarLay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLay
        flag 1 (0x2L): null
    flag mapping end*/
}
