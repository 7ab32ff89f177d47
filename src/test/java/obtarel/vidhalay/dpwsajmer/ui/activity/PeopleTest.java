/*
 * Checks the student, parent and staff lists against the seeded school server data. Student tests
 * combine the class spinner with the search box and then open a student's profile; one test also
 * empties the sections table first. Rows are read through TransportTest.rows, which here yields,
 * for each row, the texts of the given view ids joined by "|", and single rows through Rows.row.
 * Spinner changes are followed by idling the main looper, and steps that reach the server by
 * TestNet.settle.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.TransportTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Starts the server and restores its seeded tables before each test, so the five students,
     * three parents and four staff are always there.
     */
    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static List<String> names(StudentActivity activity) {
        return rows(activity.mBinding.recyStudents, R.id.name);
    }

    /**
     * No looper idle follows this call, so the assertions after it depend on the list filtering as
     * soon as the text changes.
     */
    private static void search(StudentActivity activity, String text) {
        activity.mBinding.search.setText(text);
    }

    @Test
    public void studentsByClassAndSearchThenATapOpensTheProfile() {
        // Only create runs first so the search text is set before the screen starts and before the
        // student list arrives.
        ActivityController<StudentActivity> controller = Robolectric.buildActivity(StudentActivity.class).create();
        search(controller.get(), "v"); // typed before the list arrives
        StudentActivity activity = controller.start().postCreate(null).resume().visible().topActivityResumed(true).get();
        TestNet.settle();
        // The total still reads 5 after settle even though "v" was typed early.
        assertEquals("Total Students : 5", activity.mBinding.total.getText().toString());
        // "verma" matches only Kabir Verma among the five.
        search(activity, "verma");
        assertEquals(Arrays.asList("Kabir Verma"), names(activity));

        // Position 1 picks the first class; the spinner's selection callback is delivered only
        // after the main looper is idled, leaving the three Class 1 students and a total of 3.
        activity.mBinding.SpnGrade.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Aarav Sharma", "Kabir Verma", "Rohan Joshi"), names(activity));
        assertEquals("Total Students : 3", activity.mBinding.total.getText().toString());
        // Search works inside the chosen class: "aar" leaves only Aarav Sharma, and an empty
        // search brings back all three.
        search(activity, "aar");
        assertEquals(Arrays.asList("Aarav Sharma"), names(activity));
        search(activity, "");
        assertEquals(Arrays.asList("Aarav Sharma", "Kabir Verma", "Rohan Joshi"), names(activity));

        // Position 0 shows all classes again, and each row then carries its registration number
        // and "Class :" text.
        activity.mBinding.SpnGrade.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Total Students : 5", activity.mBinding.total.getText().toString());
        assertEquals(Arrays.asList("Aarav Sharma|S1001|Class :Class 1", "Diya Sharma|S1002|Class :Class 2", "Kabir Verma|S1003|Class :Class 1",
                "Meera Joshi|S1004|Class :Class 2", "Rohan Joshi|S1005|Class :Class 1"), rows(activity.mBinding.recyStudents, R.id.name, R.id.idNumber, R.id.section));

        RecyclerView list = activity.mBinding.recyStudents;
        // Index 3 of the five-row list is Meera Joshi, so the started intent must open her
        // profile.
        Rows.row(list, 3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The profile is built from the intent the list row started, and settle lets its details
        // load before the name, registration number and class with section are checked.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        TestNet.settle();
        assertEquals("Meera Joshi", profile.mBinding.tvName.getText().toString());
        assertEquals("Reg. No : S1004", profile.mBinding.tvRegistrationNumber.getText().toString());
        assertEquals("Class : Class 2 B", profile.mBinding.tvClass.getText().toString());
    }

    @Test
    public void withoutSectionsAClassStillListsItsStudents() {
        // Removes every section while keeping the same array object the server holds.
        JsonArray sections = SchoolServer.table("school", "sections");
        while (sections.size() > 0) {
            sections.remove(0);
        }
        StudentActivity activity = Robolectric.buildActivity(StudentActivity.class).setup().get();
        TestNet.settle();
        activity.mBinding.SpnGrade.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Aarav Sharma", "Kabir Verma", "Rohan Joshi"), names(activity));
    }

    /**
     * Each parent row holds its own nested list of children; the first parent's list shows two
     * children.
     */
    @Test
    public void parentsAreListedWithTheirChildren() {
        ParentActivity activity = Robolectric.buildActivity(ParentActivity.class).setup().get();
        TestNet.settle();
        RecyclerView list = activity.mBinding.recyParents;
        assertEquals(Arrays.asList("Ramesh Sharma|Sunita Sharma|9000000001", "Mahesh Verma|Kavita Verma|9000000002", "Vikram Joshi|Pooja Joshi|9000000003"),
                rows(list, R.id.fatherName, R.id.motherName, R.id.phone));
        assertEquals(Arrays.asList("Aarav Sharma", "Diya Sharma"), rows(Rows.row(list, 0).findViewById(R.id.recyclerview_student), R.id.text));
    }

    @Test
    public void staffListShowsTheSeededStaff() {
        StaffActivity activity = Robolectric.buildActivity(StaffActivity.class).setup().get();
        TestNet.settle();
        assertEquals(Arrays.asList("Rajesh Mathur|Principal|ADMIN", "Anita Gupta|Class Teacher|T2001", "Suresh Meena|Mathematics Teacher|T2002",
                "Mohan Singh|Transport Manager|TR3001"), rows(activity.mBinding.recyStaff, R.id.name, R.id.designation, R.id.idNumber));
    }
}
