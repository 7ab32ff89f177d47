/*
 * Fills the FragmentHomeBinding fields from the fragment_home view tree and runs a rebind cycle
 * with nothing to bind. The id table places thirteen views in slots 1 to 13, with the root in slot
 * 0. The private constructor casts each slot to its widget type and passes them in the
 * superclass's argument order. The types include a ViewPager, a circle page indicator, a column
 * chart and a pie chart. After that, invalidateAll sets one dirty bit and executeBindings clears
 * it.
 */
package obtarel.vidhalay.dpwsajmer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for fragment_home with no layout variables;
 * bindings only clear a flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids in slots 1 through 13; slot 0 is left for the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.pager, 1);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.indicator, 2);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.tvQuote, 3);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.tvChart, 4);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.chart, 5);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.chart1, 6);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.bottomLay, 7);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.profile, 8);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.notice, 9);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.event, 10);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.holiday, 11);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.uploadVideo, 12);
        sViewsWithIds.put(obtarel.vidhalay.dpwsajmer.R.id.setLocation, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 7
        // (bottomLay) comes first and slot 1 (pager) comes eighth; the 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (lecho.lib.hellocharts.view.ColumnChartView) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (me.relex.circleindicator.CircleIndicator) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones starting value, leaving one bit for
                // executeBindings to clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, since the flags
            // start non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so any id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the constructor passes a count of 0), so no change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass binds nothing; it only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
