/*
 * Sets up the toolbar and puts a new TrackFragment into the container view; all of the screen's
 * content comes from that fragment.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAllRoutesBinding;
import obtarel.vidhalay.dpwsajmer.ui.fragment.TrackFragment;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

/**
 * Hosts TrackFragment: the tracked buses, each opening its live position or its past trips.
 */
public class AllRoutesActivity extends BaseActivity {
    ActivityAllRoutesBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_routes);
        mBinding.toolbarLay.toolbar.setTitle("Track");
        mBinding.toolbarLay.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        handleBackButtonEvent(mBinding.toolbarLay.toolbar);
        // Runs on every onCreate, including after recreation, so any fragment restored into the
        // container is replaced by a fresh one.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new TrackFragment()).commit();
    }
}
