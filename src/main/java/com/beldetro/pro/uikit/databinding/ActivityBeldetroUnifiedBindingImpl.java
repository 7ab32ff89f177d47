/*
 * Concrete binding for the unified activity layout. The public constructor collects the layout
 * root and two id-bearing views into a three-slot array, passes the views up to
 * ActivityBeldetroUnifiedBinding, and schedules a first binding pass. setVariable routes variable
 * ids to the two setters, which only store values. mDirtyFlags, guarded by this, records pending
 * work: invalidateAll sets it, hasPendingBindings reports whether it is nonzero, and
 * executeBindings clears it without writing to any view.
 */
package com.beldetro.pro.uikit.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldetro.pro.models.User;
import com.beldetro.pro.uikit.BR;
import com.beldetro.pro.uikit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class ActivityBeldetroUnifiedBindingImpl extends ActivityBeldetroUnifiedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for
        // the root. For example, R.id.bottom_navigation maps to 2, so bindings[2] becomes
        // bottomNavigation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityBeldetroUnifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 3-element array: the two mapped ids plus the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBeldetroUnifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, which marked the layout while mapping ran. setRootTag then stores
        // this binding on root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every bit of mDirtyFlags. It narrows the
        // flags to 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. After this call, hasPendingBindings returns
                // true until executeBindings writes 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers hold, so it sees the latest flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to false, so the caller can tell the variable was not taken.
        // A value of the wrong type for a known id throws ClassCastException at the cast.
        if (BR.userList == variableId) {
            setUserList((List<User>) variable);
        }
        else if (BR.ItemClicklistener == variableId) {
            setItemClicklistener((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserList(@Nullable List<User> UserList) {
        // Stores the reference as given, and getUserList returns this same list.
        this.mUserList = UserList;
    }

    @Override
    public void setItemClicklistener(@Nullable Context ItemClicklistener) {
        this.mItemClicklistener = ItemClicklistener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed up is 0, so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. For example, flags of 0x4 become 0, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
