/*
 * Covers login, the main screen, chat login, picking a child, notifications, refresh and the more
 * menu. logIn and started are shared with the other test classes: one fills and submits the login
 * screen, the other reports which activity it started. main takes the intent the login screen
 * started, checks it opens MainActivity and builds that activity from it. Servers start before
 * each test, and TestNet.settle follows each step that reaches them.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.beldetro.pro.core.BeldeTro;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import chatserver.ChatServer;
import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.SchoolApplication;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import obtarel.vidhalay.dpwsajmer.utility.Utills;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void servers() throws Exception {
        SchoolServer.start();
        SchoolServer.reset();
        // The chat server is started with the app's chat id as well, so the chat login after the
        // main screen can complete.
        ChatServer.start(SchoolApplication.CHAT_APP_ID, "YOUR_BELDETRO_AUTH_KEY");
    }

    /** Logs in through the login screen, as a user would. */
    static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        TestNet.settle();
        return login;
    }

    /** The activity that the login screen started: the main screen, or null. */
    static String started(LoginActivity login) {
        // getNextStartedActivity removes the intent it returns, so a second call on the same login
        // gives null.
        Intent next = shadowOf(login).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static MainActivity main(LoginActivity login) {
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building MainActivity from the login's intent keeps any extras that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestNet.settle();
        return main;
    }

    /**
     * Reads the given text view from every row that Rows.rows binds, in adapter order.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : Rows.rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void parentOfTwoLogsInPicksTheSecondChildAndTheChatUserLogsIn() throws Exception {
        MainActivity main = main(logIn("9000000001", "parent123"));
        // A parent with two children starts with studentID 1 chosen.
        assertEquals("1", Utills.getStudentDetail(main, Keys.KEY_STU_ID));
        // Polls for up to 300 passes of 50 ms, about 15 seconds, idling the main looper each pass
        // so callbacks posted to it can run.
        for (int i = 0; i < 300 && BeldeTro.getLoggedInUser() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("19999", BeldeTro.getLoggedInUser().getUid());

        main.findViewById(R.id.icProfile).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView students = dialog.findViewById(R.id.recyStudent);
        // Measuring and laying out the dialog's list at 600 by 600 creates its child views, which
        // it does not have otherwise.
        students.measure(0, 0);
        students.layout(0, 0, 600, 600);
        View second = students.getChildAt(1);
        assertEquals("Diya Sharma", ((TextView) ((android.view.ViewGroup) second).getChildAt(0)).getText().toString());
        long now = android.os.SystemClock.uptimeMillis();
        // A down and up at the same point inside the second child, 50 ms apart, form a tap on it,
        // which chooses Diya Sharma and sets studentID 2.
        students.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10, second.getTop() + 5, 0));
        students.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10, second.getTop() + 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", Utills.getStudentDetail(main, Keys.KEY_STU_ID));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = logIn("9000000001", "wrong");
        // The login screen shows the server's own message, stays open and starts nothing.
        assertEquals("Invalid phone number or password", dialogMessage());
        assertFalse(login.isFinishing());
        assertEquals(null, started(login));
    }

    @Test
    public void notificationsOfTheUserAndATapOnANoticeOpensTheNotices() {
        MainActivity main = main(logIn("9000000001", "parent123"));
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recyNotification);
        assertEquals(List.of("Summer vacation notice published", "New homework in English"), texts(list, R.id.textView));
        Rows.row(list, 0).performClick();
        assertEquals(NoticeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshWithoutNotificationsShowsTheMessageAndStopsTheSpinner() {
        // This teacher has no notifications seeded.
        MainActivity main = main(logIn("9100000003", "teach345"));
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeToRefresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        TestNet.settle();
        assertEquals("No notification found", dialogMessage());
        // The spinner must be stopped even though the reply had no notifications.
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void moreMenuListsWhatEachUserMayOpen() {
        RecyclerView menu = main(logIn("9000000001", "parent123")).findViewById(R.id.recyMore);
        // The parent's menu has twelve entries and the admin's below has eighteen, each in this
        // order.
        assertEquals(List.of("Notice", "Events", "Holiday", "Home Work", "Lecture Videos", "Gallery", "Syllabus",
                "Time Table", "Result", "Fee", "Add Feedback", "Profile"), texts(menu, R.id.title));
        menu = main(logIn("9100000001", "admin123")).findViewById(R.id.recyMore);
        assertEquals(List.of("Notice", "Events", "Holiday", "Home Work", "Lecture Videos", "Gallery", "Feedback",
                "Add Result", "Attendance", "Leaves", "Account", "Students", "Parents", "Staff", "Bus Attendance",
                "SMS Report", "Track", "Profile"), texts(menu, R.id.title));
        // Index 3 of the admin menu is "Home Work".
        Rows.row(menu, 3).performClick();
        // The menu list's context is the hosting main activity, whose started intent must open
        // HomeWorkActivity with an "IsAdmin" extra.
        Intent homework = shadowOf((Activity) menu.getContext()).getNextStartedActivity();
        assertEquals(HomeWorkActivity.class.getName(), homework.getComponent().getClassName());
        assertNotNull(homework.getExtras().get("IsAdmin"));
    }
}
