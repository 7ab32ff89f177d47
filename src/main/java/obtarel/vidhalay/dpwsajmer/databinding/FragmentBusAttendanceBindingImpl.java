/*
 * Resolves the views of fragment_bus_attendance in one mapBindings pass into a ten-slot array and
 * hands them to the superclass in its declared order. Index 0 is the LinearLayout root, and
 * indices 1 to 9 come from the id table. There are no variables or observed fields, so the only
 * state is the single dirty bit that invalidateAll sets and executeBindings clears.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBusAttendanceBindingImpl extends FragmentBusAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array index. For example, R.id.tvName maps to 3, so bindings[3] is
        // cast to TextView and passed as tvName, the last argument of the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.no_data_lay, 1);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.chooseDate, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.tvName, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.total_number, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.snumber, 5);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.name, 6);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.inTime, 7);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.outTime, 8);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.recyAttendance, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentBusAttendanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine views with ids, so it must be one more than the highest
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBusAttendanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and then attaches this binding to root so that a later bind(root)
        // returns it.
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
            // Only clears the flags, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
