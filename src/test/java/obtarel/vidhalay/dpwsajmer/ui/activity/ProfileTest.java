/*
 * Covers changing a password for a teacher and for a parent, the refusals for a mismatched
 * confirmation or wrong old password, leaving by the toolbar arrow, and the profile screen built
 * from stored JSON. Session values go into SharePrefrence before an activity is built. Stored
 * passwords are then read straight from the server's people tables, and StartTest.logIn checks
 * which password the login screen accepts.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    /**
     * Scans the named people table for the first row whose field equals the value and returns its
     * password, or null when no row matches; every row must contain the field, since a missing one
     * makes get return null and getAsString then throws.
     */
    private static String password(String table, String field, String value) {
        for (JsonElement row : SchoolServer.table("people", table)) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) {
                return row.getAsJsonObject().get("password").getAsString();
            }
        }
        return null;
    }

    /**
     * Types the new password into both the new and confirm fields, so the outcome depends only on
     * the old password; settle lets the server's answer arrive before the caller checks it.
     */
    private static ChangePasswordActivity change(String oldPassword, String newPassword) {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        activity.mBinding.oldPassword.setText(oldPassword);
        activity.mBinding.newPassword.setText(newPassword);
        activity.mBinding.confirmPassword.setText(newPassword);
        activity.mBinding.changePassword.performClick();
        TestNet.settle();
        return activity;
    }

    @Test
    public void teacherChangesPasswordThenLogsInWithTheNewOneOnly() {
        // Registration number T2001 picks the teacher whose seeded password is "teach234" and
        // whose login phone is 9100000002.
        prefs.putString(Keys.KEY_USER_TYPE, "2");
        prefs.putBoolean(Keys.KEY_TEACHER, true);
        prefs.putString(Keys.KEY_TEACHER_REG_NUMBER, "T2001");
        ChangePasswordActivity activity = change("teach234", "newpass99");
        assertEquals("Password Changed Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("newpass99", password("staff", "registerNO", "T2001"));
        // After the change the old password no longer starts any screen, while the new one reaches
        // MainActivity.
        assertEquals(null, StartTest.started(StartTest.logIn("9100000002", "teach234")));
        assertEquals(MainActivity.class.getName(), StartTest.started(StartTest.logIn("9100000002", "newpass99")));
    }

    @Test
    public void mistypedConfirmationOrWrongOldPasswordIsRefusedAndTheScreenStays() {
        prefs.putBoolean(Keys.KEY_TEACHER, true);
        prefs.putString(Keys.KEY_TEACHER_REG_NUMBER, "T2001");
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        activity.mBinding.oldPassword.setText("teach234");
        activity.mBinding.newPassword.setText("newpass99");
        // Differs from the new password by one character, so the check refuses it and the stored
        // password stays "teach234".
        activity.mBinding.confirmPassword.setText("newpass98");
        activity.mBinding.changePassword.performClick();
        TestNet.settle();
        assertEquals(activity.getString(R.string.both_password_does_not_match), dialogMessage());
        assertEquals("teach234", password("staff", "registerNO", "T2001"));

        // A wrong old password is answered with "Old password is wrong", and the screen stays
        // open.
        activity = change("teach999", "newpass99");
        assertEquals("Old password is wrong", dialogMessage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void parentChangesThePasswordOfTheChosenStudentsParentOnlyWithTheRightOldOne() {
        prefs.putString(Keys.KEY_USER_TYPE, "0");
        // The chosen student is studentID 3, registration S1003; the password that changes is that
        // of parentID 2 in the parents table.
        prefs.putString(Keys.KEY_STUDENTS, "[{\"studentID\":\"3\",\"registerNO\":\"S1003\"}]");
        // With a wrong old password the parent's stored password stays "parent234"; only the
        // second attempt, using it, changes it to "newpass99".
        change("parent999", "newpass99");
        assertEquals("parent234", password("parents", "parentID", "2"));
        change("parent234", "newpass99");
        assertEquals("newpass99", password("parents", "parentID", "2"));
        // The admin's password is untouched, so only the chosen student's parent row was changed.
        assertEquals("admin123", password("staff", "registerNO", "ADMIN"));
    }

    @Test
    public void backArrowLeavesChangePassword() {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        Toolbar toolbar = activity.mBinding.toolbarLay.toolbar;
        // The toolbar's up arrow is an ImageButton child with no id to look up, so every
        // ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileShowsTheStoredTeacherAndAdminDetails() {
        prefs.putBoolean(Keys.KEY_TEACHER, true);
        // The teacher's name, registration number, designation and phone are shown straight from
        // this stored profile JSON.
        prefs.putString(Keys.KEY_PROFILE, "{\"name\":\"Anita Gupta\",\"registerNO\":\"T2001\",\"desig\":\"Class Teacher\",\"username\":\"9100000002\",\"photo\":\"\"}");
        CommonProfileActivity teacher = Robolectric.buildActivity(CommonProfileActivity.class).setup().get();
        assertEquals("Anita Gupta", teacher.mBinding.tvName.getText().toString());
        assertEquals("T2001", teacher.mBinding.tvRegistrationNumber.getText().toString());
        assertEquals("Class Teacher", teacher.mBinding.tvDesignation.getText().toString());
        assertEquals("9100000002", teacher.mBinding.tvNumber.getText().toString());

        // With the teacher flag off, the designation field shows "ADMIN" and the number comes from
        // the profile's "phone".
        prefs.putBoolean(Keys.KEY_TEACHER, false);
        prefs.putString(Keys.KEY_PROFILE, "{\"name\":\"Rajesh Mathur\",\"phone\":\"9100000001\"}");
        CommonProfileActivity admin = Robolectric.buildActivity(CommonProfileActivity.class).setup().get();
        assertEquals("ADMIN", admin.mBinding.tvDesignation.getText().toString());
        assertEquals("9100000001", admin.mBinding.tvNumber.getText().toString());
        admin.mBinding.changePassword.performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
    }
}
