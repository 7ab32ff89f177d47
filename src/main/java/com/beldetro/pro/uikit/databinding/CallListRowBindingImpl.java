/*
 * Concrete binding for the call list row. The constructor collects the root and eight id-bearing
 * views into a nine-slot array, passes them up to CallListRowBinding in that class's parameter
 * order, records this binding on root and schedules a first pass. setVariable forwards BR.call to
 * setCall, which only stores the value. mDirtyFlags, guarded by this, tracks pending work, and
 * executeBindings resets it to 0 without writing to any view.
 */
package com.beldetro.pro.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.core.Call;
import com.beldetro.pro.uikit.Avatar;
import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;

public class CallListRowBindingImpl extends CallListRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order the ids are listed here, not the superclass parameter
        // order. For example, R.id.call_iv maps to 8, and bindings[8] is passed first, as callIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.callView, 1);
        sViewsWithIds.put(R.id.user_detail_vw, 2);
        sViewsWithIds.put(R.id.call_sender_avatar, 3);
        sViewsWithIds.put(R.id.call_sender_name, 4);
        sViewsWithIds.put(R.id.call_message, 5);
        sViewsWithIds.put(R.id.tvSeprator, 6);
        sViewsWithIds.put(R.id.calltime_tv, 7);
        sViewsWithIds.put(R.id.call_iv, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public CallListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CallListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. bindings[3] must be an Avatar.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (Avatar) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker tag from the root, then setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits value with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings writes 0.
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
        // Other ids return false, so the caller knows the variable was not taken. A non-Call value
        // throws ClassCastException at the cast.
        if (BR.call == variableId) {
            setCall((Call) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCall(@Nullable Call Call) {
        // Stores the reference as given, and getCall returns this same object.
        this.mCall = Call;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass. For example, 0x2 becomes 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
