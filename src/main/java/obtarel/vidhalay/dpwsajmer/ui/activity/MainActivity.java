/*
 * Hosts the main screen: a two-page ViewPager kept in step with a TabLayout and a
 * ReadableBottomBar, and a toolbar whose title follows the tab being styled. During creation it
 * also builds a BeldeTro User from values saved in SharePrefrence, registers that user and then
 * logs it in, showing the loading bar while this runs. The KEY_USER_TYPE value "0" marks a student
 * session. It decides where the name and id come from, which role is sent, and whether tapping the
 * profile icon opens a student picker. That picker writes the chosen row index back to
 * SharePrefrence.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.activity.BaseActivity;
import obtarel.vidhalay.dpwsajmer.base.adapter.RecyclerViewArrayAdapter;
import obtarel.vidhalay.dpwsajmer.base.adapter.ViewPagerFragmentArrayAdapter;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityMainBinding;
import obtarel.vidhalay.dpwsajmer.model.StudentModel;
import obtarel.vidhalay.dpwsajmer.ui.fragment.MoreFragment;
import obtarel.vidhalay.dpwsajmer.ui.fragment.NotifiationsFragment;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.RecyclerItemClickListener;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.Utills;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beldetro.pro.core.BeldeTro;
import com.beldetro.pro.exceptions.BeldeTroException;
import com.beldetro.pro.models.User;
import com.google.android.material.tabs.TabLayout;
import com.iammert.library.readablebottombar.ReadableBottomBar;
import com.syd.oden.circleprogressdialog.core.CircleProgressDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives TabLayout selection callbacks once setPager registers it, so every tab change restyles
 * tabs through updateTab.
 */
public class MainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private ActivityMainBinding mBinding;
    private String TAG = "MainActivity.class";
    /**
     * uid and firstName are filled by addValues and copied into the User that createUser
     * registers.
     */
    String firstName,lastName="",uid, password;
    CircleProgressDialog circleProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);

        handleBackButtonEvent(mBinding.toolbarLay);

        // The pager and tabs must exist before updateAllTabs walks the tabs, because
        // setupWithViewPager creates one tab per adapter page.
        setPager();

        updateAllTabs();

        // Runs after updateAllTabs because updateTab retitles the toolbar for every tab it
        // touches, so the loop would leave the last tab's title showing; this puts the home title
        // back.
        configureToolBar(getString(R.string.tab_home));

        askListOfPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1122);

        // Bottom bar and pager are linked both ways: picking item i moves the pager to page i, and
        // a page change selects item i, so bar indexes must match the adapter's page order.
        mBinding.bottomNavigation.setOnItemSelectListener(new ReadableBottomBar.ItemSelectListener() {
            @Override
            public void onItemSelected(int i) {
                mBinding.viewPager.setCurrentItem(i);
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                mBinding.bottomNavigation.selectItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // If the saved profile JSON for a non-student user is malformed, addValues stops before
        // createUser and no BeldeTro registration happens; the exception is only printed.
        try {
            addValues();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mBinding.icProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only student sessions (type "0") get the picker; for any other type the tap does
                // nothing.
                if (SharePrefrence.getInstance(MainActivity.this).getString(Keys.KEY_USER_TYPE).equalsIgnoreCase("0")) {
                    ArrayList<StudentModel> arrStudent = Utills.getStudentDetail(MainActivity.this);
                    selectStudentDialog(arrStudent);
                }
            }
        });
    }



    /**
     * Builds the BeldeTro identity from saved preferences. For students, uid is the saved student
     * id plus the suffix "9999", and the name gets class and section when both are non-null: id
     * 42, name X, class 5, section A gives uid "429999" and "X ( 5 - A)". Others use the profile
     * JSON's registerNO plus the suffix, with the saved designation in parentheses when present.
     */
    private void addValues() throws JSONException {
        String userType = SharePrefrence.getInstance(MainActivity.this).getString(Keys.KEY_USER_TYPE);
        if (userType.equalsIgnoreCase("0")) {
            String studendId = Utills.getStudentDetail(MainActivity.this, Keys.KEY_STU_ID);
            String studendName = Utills.getStudentDetail(MainActivity.this, Keys.KEY_NAME);
            String studendClass = Utills.getStudentDetail(MainActivity.this, Keys.KEY_CLASS);
            String studendSection = Utills.getStudentDetail(MainActivity.this, Keys.KEY_SECTION);
            uid = studendId + "9999";
            if (studendClass != null && studendSection != null)
                firstName = (studendName + " ( " + studendClass + " - " + studendSection + ")");
            else
                firstName = studendName;
            password = "9999";
        } else {
            // The KEY_PROFILE string must parse as JSON or JSONException aborts the method;
            // optString then yields an empty string for a missing key instead of throwing.
            JSONObject jsonObject = new JSONObject(SharePrefrence.getInstance(MainActivity.this).getString(Keys.KEY_PROFILE));
            String designation = SharePrefrence.getInstance(this).getString(Keys.KEY_DESIG_TEACHER);
            String studendName = jsonObject.optString("name");
            uid = jsonObject.optString("registerNO") + "9999";
            if (designation != null)
                firstName = studendName + " ( " + designation + " )";
            else
                firstName = studendName;
            password = "9999";

        }
        // When the id part contributed nothing, uid is just the suffix; this replaces it with a
        // longer fixed uid so the registered uid is not the bare suffix.
        if (uid.equalsIgnoreCase("9999"))
            uid = "9999999999";
        User user = new User();
        user.setUid(uid);
        user.setName(firstName);
        // Role depends only on user type: "0" maps to rcistudent and every other value to
        // rciadmin.
        if (userType.equalsIgnoreCase("0")) {
            user.setRole("rcistudent");
        } else {
            user.setRole("rciadmin");
        }
        createUser(user);
    }

    /**
     * Shows the loading bar, then asks BeldeTro to create the user. Both outcomes go on to login
     * with the uid, so a failed creation, such as for an existing user, still attempts a login. On
     * success the bar is hidden here and again by login's callback.
     */
    private void createUser(User user) {
        loadingBar(true);
        BeldeTro.createUser(user, "YOUR_BELDETRO_AUTH_KEY", new BeldeTro.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                login(user.getUid());
                loadingBar(false);
                Log.e("Successfully", "SuccessfulycreateUser");
            }

            @Override
            public void onError(BeldeTroException e) {
                Log.e("Successfully", "SuccessfulycreateUserer");
                login(user.getUid());
            }
        });
    }

    /**
     * Logs in by uid and hides the loading bar however the call ends; success and failure are only
     * logged.
     */
    private void login(String uid) {
        BeldeTro.login(uid, "YOUR_BELDETRO_AUTH_KEY", new BeldeTro.CallbackListener<User>() {
            @Override
            public void onSuccess(User user) {
                loadingBar(false);
                Log.e("Successfully", "Successfulylogin");
            }

            @Override
            public void onError(BeldeTroException e) {
                loadingBar(false);
                Log.e("Successfully", "Successfulyloginr");

            }
        });
    }

    /**
     * Set Pager Adapter
     */
    private void setPager() {

        // Page order fixes the tab and bottom-bar indexes: position 0 is MoreFragment and 1 is
        // NotifiationsFragment, matching cases 0 and 1 in updateTab.
        mBinding.viewPager.setAdapter(new ViewPagerFragmentArrayAdapter(this, getSupportFragmentManager(),
                Arrays.asList(new BaseFragment[]{new MoreFragment(), new NotifiationsFragment()})));

        // A limit of 4 exceeds the two pages, so both fragments stay alive while the user switches
        // between them.
        mBinding.viewPager.setOffscreenPageLimit(4);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(MainActivity.this);

    }

    /**
     * Shows a cancelable, untitled dialog listing the given students. Tapping a row dismisses the
     * dialog and saves the row's position as a string under STUDENT_POSITION, so the third row
     * stores "2".
     */
    private void selectStudentDialog(ArrayList<StudentModel> arrStudent) {
        final Dialog dialog = new Dialog(this, R.style.DialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_select_student);
        // A transparent window background lets the dialog layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView recyStudent = dialog.findViewById(R.id.recyStudent);
        RecyclerViewArrayAdapter<StudentModel> adapter = new RecyclerViewArrayAdapter<StudentModel>(arrStudent);
        recyStudent.setHasFixedSize(true);
        recyStudent.setLayoutManager(new LinearLayoutManager(this));
        recyStudent.setAdapter(adapter);
        recyStudent.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                SharePrefrence.getInstance(MainActivity.this).putString(Keys.STUDENT_POSITION, position + "");
            }
        }));
        dialog.show();
    }

    /**
     * Sets the title first, then passes the toolbar to the inherited configureToolBar overload
     * that takes the toolbar view.
     */
    public void configureToolBar(String title) {
        setToolBarTitle(title);
        configureToolBar(mBinding.toolbarLay);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setToolBarTitle(String title) {
        mBinding.toolbarLay.setTitle(title);
    }

    /**
     * TAB CHANGE LISTENERS
     */

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Every selection also resets the toolbar navigation icon to the default user image.
        updateTab(tab, true);
        mBinding.toolbarLay.setNavigationIcon(R.drawable.ic_user_default);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        updateTab(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        updateTab(tab, true);
    }

    /**
     * Restyles each tab with its current selection state; this is needed at start because tabs
     * created by setupWithViewPager have no custom view yet.
     */
    public void updateAllTabs() {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            updateTab(tab, tab.isSelected());
        }
    }

    /**
     * Inflates tab_custom only the first time a tab is seen and reuses it afterwards, so repeat
     * calls just refresh the icon, label, font and colour. Content is chosen by tab position, and
     * the selected look comes from the tab_text_color state list.
     */
    public void updateTab(TabLayout.Tab tab, boolean isSelected) {
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.tab_custom);
        }
        ImageView imageView = tab.getCustomView().findViewById(R.id.image_view);
        TextView textView = tab.getCustomView().findViewById(R.id.txt_view);
        // Loads the typeface from the assets fonts folder on every call, using the file name held
        // in the pop_regular string.
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.pop_regular)));


        switch (tab.getPosition()) {
            case 0:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.tab_home));
                textView.setText(getText(R.string.tab_home));
                textView.setTextColor(getResources().getColorStateList(R.color.tab_text_color));
                // Also retitles the toolbar, so any tab passing through here, selected or not,
                // sets the title.
                configureToolBar(getString(R.string.tab_home));
                break;
            case 1:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.tab_notifications));
                textView.setText(getText(R.string.tab_notification));
                textView.setTextColor(getResources().getColorStateList(R.color.tab_text_color));
                configureToolBar(getString(R.string.tab_notification));
                break;
        }
    }


}
