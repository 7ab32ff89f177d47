/*
 * Only binds the homework upload layout and keeps the binding in mBinding; it wires no views and
 * sends no requests.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityUploadHomeworkBinding;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

public class UploadHomeworkActivity extends BaseActivity {

    /**
     * Set in onCreate and not read anywhere else in this class.
     */
    ActivityUploadHomeworkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_upload_homework);
    }
}
