/*
 * Resolves the dialog_otp views in one mapBindings pass into a five-slot array and passes them to
 * the superclass in the order it declares. There are no variables, includes or observed fields.
 * The only state is the single dirty bit 0x1, which invalidateAll sets and executeBindings clears
 * without binding anything else.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogOtpBindingImpl extends DialogOtpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Indices 1 to 4 must match the casts in the private constructor; index 0 is the
        // RelativeLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.otp_verification, 1);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.et_otp, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.confirm, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.resend_code, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and then attaches this binding to root so that a later bind(root)
        // finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, which maps to no variable.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
