/*
 * Binds the forward-message screen's layout. The constructor collects the layout's nine views into
 * an array by slot, hands eight of them to the parent's fields and keeps the root. Dirty flags
 * track whether a binding pass is pending, and setVariable accepts only the conversation list.
 */
package com.beldetro.pro.uikit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.Conversation;
import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.BeldeTroConversationList;
import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Concrete forward-message screen binding; the conversation list is stored but no view reads it.
 */
public class ActivityBeldeTroForwardMessageScreenBindingImpl extends ActivityBeldeTroForwardMessageScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root and has no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forwardToolbar, 1);
        sViewsWithIds.put(R.id.searchbarView, 2);
        sViewsWithIds.put(R.id.searchBar, 3);
        sViewsWithIds.put(R.id.clearSearch, 4);
        sViewsWithIds.put(R.id.selectedView, 5);
        sViewsWithIds.put(R.id.selectedUser, 6);
        sViewsWithIds.put(R.id.rvConversationList, 7);
        sViewsWithIds.put(R.id.btnForward, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBeldeTroForwardMessageScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBeldeTroForwardMessageScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched. The casts follow the parent
        // constructor's parameter order, and their slots match sViewsWithIds; e.g. slot 8 is
        // btnForward.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[8]
            , (ImageView) bindings[4]
            , (MaterialToolbar) bindings[1]
            , (BeldeTroConversationList) bindings[7]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ChipGroup) bindings[6]
            , (HorizontalScrollView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once it has been used to pick this binding, and setRootTag
        // then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.conversationList == variableId) {
            setConversationList((ObservableList<Conversation>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationList(@Nullable ObservableList<Conversation> ConversationList) {
        this.mConversationList = ConversationList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass has nothing to apply to the views; it only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
