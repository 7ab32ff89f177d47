/*
 * Robolectric tests of the holiday, syllabus and timetable screens, run against a local
 * SchoolServer that each test starts and resets first. Each test stores a parent login in
 * SharePrefrence, builds the activity, waits with TestNet.settle(), then reads the bound
 * RecyclerView rows through texts, which joins the chosen TextViews of each row. The timetable
 * tests first add a routine to the server's calendar/routines table, so the screen must place that
 * period under the right day and in the right order.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

/** Holidays, syllabus and timetable, for parent 1 (students Aarav: class 1 A, Diya: class 2 B). */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @Before
    public void server() {
        // start() comes before reset() so that the server is running when its tables are reset;
        // reset() drops what an earlier test added, so each test begins with the same rows, such
        // as the three holidays.
        SchoolServer.start();
        SchoolServer.reset();
    }

    /**
     * Stores a parent login, user type "0", with two students; studentPosition indexes that JSON
     * array, so "0" picks student 1 (class 1, section 1) and "1" picks student 2 (class 2, section
     * 2).
     */
    private static void logIn(String studentPosition) {
        SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(Keys.KEY_USER_TYPE, "0");
        prefs.putString(Keys.KEY_STUDENTS, "[{\"studentID\":\"1\",\"classesID\":\"1\",\"sectionID\":\"1\"},"
                + "{\"studentID\":\"2\",\"classesID\":\"2\",\"sectionID\":\"2\"}]");
        prefs.putString(Keys.STUDENT_POSITION, studentPosition);
    }

    /** Each row's texts of these views, joined by " | ". */
    private static List<String> texts(RecyclerView list, int... ids) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            StringBuilder text = new StringBuilder();
            for (int id : ids) {
                // The separator is added only when text is already non-empty, so an empty later
                // view leaves a trailing " | " ("Science | " below), but an empty first view would
                // drop the separator; a view that is not a TextView throws ClassCastException.
                text.append(text.length() > 0 ? " | " : "").append(((TextView) row.findViewById(id)).getText());
            }
            texts.add(text.toString());
        }
        return texts;
    }

    @Test
    public void holidaysShowWithTheirDatesAndAnAttachmentOpensInTheWebView() {
        // Position "0" loads the holidays for student 1.
        logIn("0");
        HolidayActivity activity = Robolectric.buildActivity(HolidayActivity.class).setup().get();
        TestNet.settle();
        RecyclerView list = activity.mBinding.recyHolidays;
        assertEquals(Arrays.asList("Summer vacation | 15/06/2024 - 30/06/2024", "Independence Day | 15/08/2024 - 15/08/2024",
                "Diwali | 31/10/2024 - 04/11/2024"), texts(list, R.id.tvTitle, R.id.tvDays));
        // Row 1, Independence Day, has no attachment, so its attach control is hidden rather than
        // shown inert.
        assertEquals(View.GONE, rows(list).get(1).findViewById(R.id.tvAttach).getVisibility());

        // Tapping the attach control opens a dialog; its tvView starts the next activity with the
        // file's address under "url", built on SchoolServer.base().
        rows(list).get(0).findViewById(R.id.tvAttach).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvView).performClick();
        assertEquals(SchoolServer.base() + "files/summer-vacation.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void syllabusShowsTheChosenStudentsClassOnly() {
        // Position "1" picks student 2; a single row shows that syllabus entries of other classes
        // are left out.
        logIn("1");
        SyllabusActivity activity = Robolectric.buildActivity(SyllabusActivity.class).setup().get();
        TestNet.settle();
        assertEquals(Arrays.asList("Mathematics | Numbers to 1000, multiplication tables 2 to 10."),
                texts(activity.mBinding.recySyllbus, R.id.tvTitle, R.id.tvDesc));
    }

    @Test
    public void timetableListsADaysPeriodsOnceInStartTimeOrderAndAnotherDayWhenPicked() {
        // Routine 7 is added for class 1, section 1 on SUNDAY at 11:00 AM with subject 3, which
        // the list shows as Science.
        SchoolServer.table("calendar", "routines").add(JsonParser.parseString("{\"routineID\":\"7\",\"classesID\":\"1\","
                + "\"sectionID\":\"1\",\"day\":\"SUNDAY\",\"start_time\":\"11:00 AM\",\"subjectID\":\"3\",\"teacherID\":\"2\",\"attachment\":\"\"}"));
        logIn("0");
        TimeTableActivity activity;
        // Building inside the block means setup(), including the first layout, finishes while the
        // lock is held; settle() runs only after the lock is released.
        synchronized (SchoolServer.class) { // replies come after the first layout, as over a real network
            activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        }
        TestNet.settle();
        RecyclerView list = activity.mBinding.recyTimetable;
        // A single row proves the added period is listed once, even though the replies arrive
        // after the first layout.
        assertEquals(Arrays.asList("11:00 AM | Science"), texts(list, R.id.tvStartTime, R.id.tvSubject));

        // Picking another day reloads the list; its three periods come back ordered 08:00, 08:50,
        // 10:00 AM.
        activity.mBinding.spnDay.setSelection(1);
        TestNet.settle();
        assertEquals(Arrays.asList("08:00 AM | English | Anita Gupta | Class 1 | A", "08:50 AM | Science | Anita Gupta | Class 1 | A",
                "10:00 AM | Mathematics | Suresh Meena | Class 1 | A"),
                texts(list, R.id.tvStartTime, R.id.tvSubject, R.id.tvTeacher, R.id.tvClasses, R.id.tvSection));
    }

    @Test
    public void aPeriodWithoutAStartTimeIsListedAfterTheTimedOnes() {
        // This routine has no start_time key, so the screen must sort and show a period with no
        // time.
        SchoolServer.table("calendar", "routines").add(JsonParser.parseString("{\"routineID\":\"7\",\"classesID\":\"1\","
                + "\"sectionID\":\"1\",\"day\":\"TUESDAY\",\"subjectID\":\"3\",\"teacherID\":\"2\",\"attachment\":\"\"}"));
        logIn("0");
        TimeTableActivity activity = Robolectric.buildActivity(TimeTableActivity.class).setup().get();
        TestNet.settle();
        // Index 2 is the day under which the added TUESDAY routine appears.
        activity.mBinding.spnDay.setSelection(2);
        TestNet.settle();
        // The untimed Science period sorts after 08:00 and 09:00 AM, and its empty start time
        // leaves "Science | ".
        assertEquals(Arrays.asList("Mathematics | 08:00 AM", "Hindi | 09:00 AM", "Science | "),
                texts(activity.mBinding.recyTimetable, R.id.tvSubject, R.id.tvStartTime));
    }
}
