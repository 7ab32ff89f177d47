/*
 * Builds a two-tab pager over a fixed array of fragments and tells a fragment when its page is
 * shown, so each fragment can load on its own when it appears. The adapter, the tab labels and the
 * page listener all index the same array, so position i means the same fragment in each.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.base.adapter.ViewPagerFragmentArrayAdapter;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAdminAttendanceBinding;
import obtarel.vidhalay.dpwsajmer.ui.fragment.AttendanceAllFragment;
import obtarel.vidhalay.dpwsajmer.ui.fragment.StaffAttendanceFragment;
import obtarel.vidhalay.dpwsajmer.utility.IsFragmentVisible;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

/**
 * Admin attendance: the students of any class for a date, and the staff, as two pages; the page
 * shown is told so, and loads.
 */
public class AdminAttendanceActivity extends BaseActivity {
    ActivityAdminAttendanceBinding mBinding;
    /**
     * Tab order follows this array. Every entry must implement IsFragmentVisible, or the cast in
     * onPageSelected throws ClassCastException.
     */
    BaseFragment[] fragments = {new AttendanceAllFragment(), new StaffAttendanceFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_admin_attendance);
        mBinding.toolbarLay.toolbar.setTitle("Attendance");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolbarLay.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.viewPager.setAdapter(new ViewPagerFragmentArrayAdapter(this, getSupportFragmentManager(), Arrays.asList(fragments)));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // Tabs exist only after setupWithViewPager has built them from the adapter, so these
        // labels must follow that call and match the array order.
        mBinding.tabLayout.getTabAt(0).setText("Students");
        mBinding.tabLayout.getTabAt(1).setText("Staff");
        // Kept in a local so the same listener can be called directly below for the starting page.
        final ViewPager.SimpleOnPageChangeListener shown = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((IsFragmentVisible) fragments[position]).fragmentBecameVisible();
            }
        };
        mBinding.viewPager.addOnPageChangeListener(shown);
        // the pager makes its first page on its first layout; this runs after it
        mBinding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                // ViewPager does not report its starting page through onPageSelected, so the
                // listener is invoked by hand with the current item. Without this, the first
                // visible fragment would never be told it is shown.
                shown.onPageSelected(mBinding.viewPager.getCurrentItem());
            }
        });
    }
}
