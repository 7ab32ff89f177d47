/*
 * Wires the activity_register views into the base binding and keeps a single dirty bit, because
 * the layout declares no variables or observed fields. The public constructor has mapBindings walk
 * the root and fill a 12-slot array: one slot for the root and one per id in sViewsWithIds. The
 * private constructor then casts each slot into the matching base field. invalidateAll sets the
 * bit and requests a rebind, and executeBindings only clears it, so a rebind writes to no view.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for activity_register with no layout variables;
 * bindings only clear a flag.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // the ids take slots 1 through 11, which gives the array size of 12 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etName, 1);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etFathersName, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etMothersName, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etAddress, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etPhonenumber, 5);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etRollnumber, 6);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.spnClass, 7);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.spnSection, 8);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etPassword, 9);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.etConfirmPassword, 10);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.btnRegister, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = one root slot + eleven id slots. sIncludes is null because this layout includes no
        // other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not field order: btnRegister is slot 11, etAddress slot 4,
        // etName slot 1. Local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then tags the root with this binding so later
        // lookups by view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take, so the check
            // sees their writes from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value and stores nothing, since no variable affects the
        // views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view property depends on a variable, so there is nothing to
            // write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
