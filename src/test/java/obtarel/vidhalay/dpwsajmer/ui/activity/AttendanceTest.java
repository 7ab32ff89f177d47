/*
 * Drives the attendance screens end to end under Robolectric, against an in-process SchoolServer
 * reset to its seeded data before each test. logIn writes only the session values the screens
 * read. pick and pickDate act on the class picker dialog and on the date field. Each UI step is
 * followed by TestNet.settle, so the requests it started are answered before the next check.
 * Results are checked both on screen and in the server's attendance table, which marks reads back.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    @Before
    public void server() {
        SchoolServer.start();
        // Reset after start, so marks saved by one test do not show up in the next one.
        SchoolServer.reset();
    }

    private static void logIn(String userType) {
        SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(Keys.KEY_USER_TYPE, userType);
        // Only type "2" is stored as a teacher, with class id "1" as the teacher's class. Any
        // other type is stored as not a teacher, with no class.
        prefs.putBoolean(Keys.KEY_TEACHER, userType.equals("2"));
        prefs.putString(Keys.KEY_CLASSID_TEACHER, userType.equals("2") ? "1" : "");
    }

    /** Taps a row of the open class or section picker. */
    private static void pick(int row) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.recySelectday)).performItemClick(null, row, row);
        // Choosing a class or section starts a request, so the network is settled before the
        // caller looks at the result.
        TestNet.settle();
    }

    private static void pickDate(View chooseDate, int year, int month, int day) {
        Dialogs.pickDate(chooseDate, year, month, day);
        TestNet.settle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static StudentAttendance teacherOpensClass1A() {
        StudentAttendance activity = Robolectric.buildActivity(StudentAttendance.class).setup().get();
        TestNet.settle();
        // The first pick is a class and the second a section, each the first in its list, which
        // gives class 1 A.
        pick(0);
        pick(0);
        return activity;
    }

    /** Status of each mark of class 1 A kept for the day. */
    private static List<String> marks(String monthyear, String date) {
        List<String> marks = new ArrayList<>();
        for (JsonElement e : SchoolServer.table("attendance", "students")) {
            JsonObject mark = e.getAsJsonObject();
            if (mark.get("monthyear").getAsString().equals(monthyear) && mark.get("date").getAsString().equals(date)) {
                // Each mark becomes the student id followed by the status, for example "1P".
                marks.add(mark.get("studentID").getAsString() + mark.get("status").getAsString());
            }
        }
        return marks;
    }

    @Test
    public void teacherMarksOwnClassAndTodaysAttendanceThenReadsSo() {
        logIn("2");
        StudentAttendance activity = Robolectric.buildActivity(StudentAttendance.class).setup().get();
        TestNet.settle();
        pick(1);
        // As a teacher of class id "1", picking the second class is refused with this toast. The
        // two picks after it choose class 1 A.
        assertEquals("You are not associate with this class", ShadowToast.getTextOfLatestToast());
        pick(0);
        pick(0);
        assertEquals("Kabir Verma", text(row(activity.mBinding.recyStudents, 1), R.id.Name));
        // Only the second row, Kabir Verma, is marked absent. The other rows keep P, as the
        // reopened screen shows.
        row(activity.mBinding.recyStudents, 1).findViewById(R.id.absent).performClick();
        activity.mBinding.submitButton.performClick();
        TestNet.settle();
        assertEquals("Successfully Submitted", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // A second activity on the same day loads the saved marks, in row order P, A, P.
        StudentAttendance again = teacherOpensClass1A();
        assertEquals(3, again.arrStudents.size());
        assertEquals("P", again.arrStudents.get(0).getStatus());
        assertEquals("A", again.arrStudents.get(1).getStatus());
        assertEquals("P", again.arrStudents.get(2).getStatus());
    }

    @Test
    public void adminCorrectsAPastDayAndTodayIsUntouched() {
        logIn("1");
        AdminAttendanceActivity activity = Robolectric.buildActivity(AdminAttendanceActivity.class).setup().get();
        TestNet.settle();
        pick(0);
        pick(0);
        View page = activity.fragments[0].getView();
        // Month 5 counts from 0, so this picks 10 June 2024, kept on the server as monthyear
        // "06-2024" and date "10".
        pickDate(page.findViewById(R.id.chooseDate), 2024, 5, 10);
        // The total shows the three students of class 1 A.
        assertEquals("Total :3", text(page, R.id.total_number));
        RecyclerView list = page.findViewById(R.id.recyStudents);
        // After this row is set present, the day holds P marks for students 1, 3 and 5.
        row(list, 1).findViewById(R.id.present).performClick();
        page.findViewById(R.id.submit_button).performClick();
        TestNet.settle();
        assertTrue(activity.isFinishing());

        assertEquals(Arrays.asList("1P", "3P", "5P"), marks("06-2024", "10"));
        // Only the picked day is written. Today has no marks in the server's formats, "MM-yyyy"
        // for the month and the day without a leading zero.
        Date today = new Date();
        assertEquals(0, marks(new SimpleDateFormat("MM-yyyy").format(today),
                new SimpleDateFormat("d").format(today)).size());
    }

    @Test
    public void aDatePickedWithNoClassChosenOnlySetsTheDate() {
        logIn("1");
        AdminAttendanceActivity activity = Robolectric.buildActivity(AdminAttendanceActivity.class).setup().get();
        TestNet.settle();
        // Cancelling the class picker leaves no class chosen, so picking a date can only fill the
        // field.
        ShadowDialog.getLatestDialog().cancel();
        View page = activity.fragments[0].getView();
        pickDate(page.findViewById(R.id.chooseDate), 2024, 5, 10);
        // The field shows day, month and year, each part padded with zeros.
        assertEquals("10-06-2024", text(page, R.id.chooseDate));
    }

    @Test
    public void staffPageListsTheSeededDayWithItsTotal() {
        logIn("1");
        AdminAttendanceActivity activity = Robolectric.buildActivity(AdminAttendanceActivity.class).setup().get();
        TestNet.settle();
        activity.mBinding.viewPager.setCurrentItem(1);
        TestNet.settle();
        View page = activity.fragments[1].getView();
        // Before a date is picked, the staff page shows its no-data layout.
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_data_lay).getVisibility());
        pickDate(page.findViewById(R.id.chooseDate), 2024, 5, 10);
        assertEquals("Total :4", text(page, R.id.total_number));
        // Index 2 is the third row of the staff list.
        View suresh = row((RecyclerView) page.findViewById(R.id.recyTeachers), 2);
        assertEquals("Suresh Meena", text(suresh, R.id.name));
        // "staus" is the id as the layout spells it, and the row shows the status letter.
        assertEquals("A", text(suresh, R.id.staus));
    }
}
