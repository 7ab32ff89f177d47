package obtarel.vidhalay.dpwsajmer.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments (the pages of the main screen and the attendance and tracking
 * pages).
 */
public class BaseFragment extends Fragment {
}
