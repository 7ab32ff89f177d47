/*
 * Resolves the views of fragment_attendance_all in one mapBindings pass into a ten-slot array,
 * then passes them to the superclass constructor in a different order. Index 0 is the
 * RelativeLayout root, and indices 1 to 9 come from the id table below. There are no variables or
 * observed objects; mDirtyFlags has one bit, which invalidateAll sets and executeBindings clears.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAttendanceAllBindingImpl extends FragmentAttendanceAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array index. For example, R.id.Name maps to 6, so bindings[6] is cast
        // to TextView and passed as Name, the first view argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.no_data_lay, 1);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.chooseDate, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.total_number, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.topLay, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.serialN, 5);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.Name, 6);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.status, 7);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.recyStudents, 8);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.submit_button, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentAttendanceAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views with ids, so it must be one more than the highest
        // index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag and then attaches this binding to root so that bind(root) can
        // return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, 0x1, which maps to no variable.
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
        // The layout declares no variables, so every id is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
