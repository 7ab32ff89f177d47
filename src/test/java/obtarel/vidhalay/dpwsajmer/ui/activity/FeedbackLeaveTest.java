/*
 * Robolectric tests of feedback and leave flows against a local SchoolServer that is started and
 * reset before each test. logIn writes the user type, teacher flag, registration number and one
 * student to SharePrefrence; the tests then drive the add screens, settle, and check the toast,
 * the server table and the listing screens. The leave test switches the same preferences from a
 * teacher to an admin login partway through, so later screens read the new user.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.pickDate;
import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackLeaveTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static void logIn(String userType, String regNumber) {
        SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(Keys.KEY_USER_TYPE, userType);
        // The teacher flag is true only for user type "2"; the other types get false.
        prefs.putBoolean(Keys.KEY_TEACHER, "2".equals(userType));
        prefs.putString(Keys.KEY_TEACHER_REG_NUMBER, regNumber);
        prefs.putString(Keys.KEY_STUDENTS, "[{\"studentID\":\"1\",\"registerNO\":\"S1001\",\"name\":\"Aarav Sharma\"}]");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void studentSendsFeedbackThenItIsListed() {
        logIn("0", "");
        AddFeedbaclActivity add = Robolectric.buildActivity(AddFeedbaclActivity.class).setup().get();
        add.mBinding.etFeedback.setText("More sports time, please.");
        add.mBinding.btnSubmit.performClick();
        TestNet.settle();
        assertEquals("Feedback Added Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // Index 1 is the new feedback, because the reset table already holds one at index 0.
        assertEquals("1", SchoolServer.table("feedback", "feedbacks").get(1).getAsJsonObject().get("studentID").getAsString());

        FeedbackActivity list = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        TestNet.settle();
        List<String> titles = new ArrayList<>();
        for (View row : rows(list.mBinding.recyFeedbacks)) {
            // Reads each row's first child as a TextView, so the test depends on the title being
            // the first view in the row layout.
            titles.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
        }
        // The existing feedback lists first and the new one second.
        assertEquals(Arrays.asList("Please add more library periods.", "More sports time, please."), titles);
    }

    @Test
    public void teacherAppliesWithDescriptionAndAdminAcceptsIt() {
        logIn("2", "T2001");
        LeaveApplyActivity apply = Robolectric.buildActivity(LeaveApplyActivity.class).setup().get();
        TestNet.settle();
        // Teacher T2001 starts with no leaves of their own.
        assertEquals(0, apply.mBinding.recyLeaves.getAdapter().getItemCount());
        // DatePicker months are 0-based, so 2 is March; the row later shows "2025-03-03".
        pickDate(apply.mBinding.etStartDate, 2025, 2, 3);
        pickDate(apply.mBinding.etEndDate, 2025, 2, 5);
        apply.mBinding.etDescription.setText("Fever");
        apply.mBinding.btnSubmit.performClick();
        TestNet.settle();
        assertEquals("Leave Applied successfully", ShadowToast.getTextOfLatestToast());
        View mine = rows(apply.mBinding.recyLeaves).get(0);
        assertEquals("Fever", text(mine, R.id.description));
        assertEquals("2025-03-03 | 2025-03-05", text(mine, R.id.fromTo));
        assertEquals("Anita Gupta", text(mine, R.id.name));
        // In the teacher's own list the accept controls stay hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.endlay).getVisibility());

        // Overwrites the same preferences, so the listing below runs as user type "1" with
        // registration "ADMIN".
        logIn("1", "ADMIN");
        LeavesListingActivity listing = Robolectric.buildActivity(LeavesListingActivity.class).setup().get();
        TestNet.settle();
        List<View> rows = rows(listing.mBinding.recyLeaves);
        // Row 0, the leave that was already on the server, shows no controls; row 1, the new
        // leave, shows them.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.endlay).getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).findViewById(R.id.endlay).getVisibility());
        rows.get(1).findViewById(R.id.accept).performClick();
        TestNet.settle();
        assertEquals("Leave Status changed", ShadowToast.getTextOfLatestToast());
        JsonObject leave = SchoolServer.table("leave", "leaves").get(1).getAsJsonObject();
        // Accepting sets the stored leave's status to "1".
        assertEquals("1", leave.get("status").getAsString());

        // A freshly built listing hides row 1's controls, so the accepted state comes back from
        // the server, not from the old screen.
        listing = Robolectric.buildActivity(LeavesListingActivity.class).setup().get();
        TestNet.settle();
        assertEquals(View.GONE, rows(listing.mBinding.recyLeaves).get(1).findViewById(R.id.endlay).getVisibility());
    }

    @Test
    public void missingStartDateIsRefusedWithItsMessage() {
        logIn("2", "T2001");
        LeaveApplyActivity apply = Robolectric.buildActivity(LeaveApplyActivity.class).setup().get();
        TestNet.settle();
        pickDate(apply.mBinding.etEndDate, 2025, 2, 5);
        apply.mBinding.etDescription.setText("Fever");
        apply.mBinding.btnSubmit.performClick();
        TestNet.settle();
        assertEquals(apply.getString(R.string.plesae_choose_start_date), dialogMessage());
        // The refused leave is never stored; the table keeps its single leave.
        assertEquals(1, SchoolServer.table("leave", "leaves").size());
    }
}
