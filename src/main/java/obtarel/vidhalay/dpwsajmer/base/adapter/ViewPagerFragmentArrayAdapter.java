/*
 * Maps each pager position straight to a list index, so page n is fragments.get(n) and the list's
 * size sets the number of pages.
 */
package obtarel.vidhalay.dpwsajmer.base.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;

/**
 * Pages of a ViewPager, one fragment each, in the given order.
 */
public class ViewPagerFragmentArrayAdapter extends FragmentPagerAdapter {
    private final List<? extends BaseFragment> fragments;

    public ViewPagerFragmentArrayAdapter(Context context, FragmentManager fragmentManager, List<? extends BaseFragment> fragments) {
        // Only the page on screen is resumed; the other fragments the pager holds stay at most
        // started, so work done in onResume runs when a page is actually shown.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
