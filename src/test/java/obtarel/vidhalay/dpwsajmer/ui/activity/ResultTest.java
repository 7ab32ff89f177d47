/*
 * Enters exam marks as a teacher and checks that each parent then sees their own child's results
 * under that exam, plus the refusals before the lists load or for a class without exams.
 * ResultActivity and ActivityAddMarks rows are read by binding adapter positions through holder.
 * resultOf logs in as a parent of one student and turns the result list into strings: a heading,
 * or "subject mark".
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static SharePrefrence prefs() {
        return SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A parent whose chosen student has this id sees their result rows (heading, or "subject mark"). */
    private static List<String> resultOf(String studentID) {
        // User type "0" with a one-item students list makes the activity load results for that
        // studentID.
        prefs().putString(Keys.KEY_USER_TYPE, "0");
        prefs().putString(Keys.KEY_STUDENTS, "[{\"studentID\":\"" + studentID + "\"}]");
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        TestNet.settle();
        RecyclerView list = activity.mBinding.recyResult;
        List<String> rows = new ArrayList<>();
        // A row whose title view is visible is an exam heading; any other row is a mark line,
        // built as subject, a space, then marks.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = holder(list, i).itemView;
            TextView title = row.findViewById(R.id.title);
            rows.add(title.getVisibility() == View.VISIBLE ? title.getText().toString()
                    : ((TextView) row.findViewById(R.id.subject)).getText() + " " + ((TextView) row.findViewById(R.id.marks)).getText());
        }
        return rows;
    }

    /**
     * Always creates view type 0, so it is used only with adapters that give every row the same
     * layout.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static ActivityAddMarks openMarks(Intent intent) {
        ActivityAddMarks activity = Robolectric.buildActivity(ActivityAddMarks.class, intent).setup().get();
        TestNet.settle();
        return activity;
    }

    @Test
    public void staffEnterMarksAndEachStudentsResultShowsTheirOwnUnderThatExam() {
        prefs().putString(Keys.KEY_USER_TYPE, "2");
        prefs().putBoolean(Keys.KEY_TEACHER, true);
        AddResultActivity add = Robolectric.buildActivity(AddResultActivity.class).setup().get();
        TestNet.settle();
        // Position 1 of the exam spinner is "Half Yearly" once the lists have loaded.
        assertEquals("Half Yearly", add.mBinding.spnExam.getItemAtPosition(1));
        add.mBinding.spnExam.setSelection(1);
        add.mBinding.spnSubject.setSelection(1);
        add.mBinding.btnSubmit.performClick();

        ActivityAddMarks marks = openMarks(shadowOf(add).getNextStartedActivity());
        RecyclerView list = marks.mBinding.recyAddMark;
        // The first class's three students are listed in the order Aarav, Kabir and Rohan, so row
        // 1 is studentID 3 and gets mark 64.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = holder(list, 0).itemView;
        assertEquals("Aarav Sharma", ((TextView) first.findViewById(R.id.name)).getText().toString());
        ((EditText) first.findViewById(R.id.marks)).setText("91");
        ((EditText) holder(list, 1).itemView.findViewById(R.id.marks)).setText("64");
        marks.mBinding.btnSubmit.performClick();
        TestNet.settle();
        assertTrue(marks.isFinishing());

        // Student 1 keeps the seeded Unit Test 1 marks and gets Mathematics 91 under Half Yearly;
        // student 3 gets Mathematics 64.
        assertEquals(Arrays.asList("Unit Test 1", "English 78", "Mathematics 85", "Half Yearly", "Mathematics 91"), resultOf("1"));
        assertEquals(Arrays.asList("Unit Test 1", "English 66", "Mathematics 72", "Half Yearly", "Mathematics 64"), resultOf("3"));
    }

    @Test
    public void submitIsRefusedBeforeTheListsLoadAndForAClassWithoutExams() {
        AddResultActivity add;
        synchronized (SchoolServer.class) { // the server answers once submit is tapped
            add = Robolectric.buildActivity(AddResultActivity.class).setup().get();
            // Submit is tapped while the class, section, exam and subject lists are still empty,
            // so the check refuses it.
            add.mBinding.btnSubmit.performClick();
        }
        assertEquals("Please select class, section, exam and subject", dialogMessage());
        TestNet.settle();
        // Position 2 is a class with no exams, so after settle a "No exam found for this class"
        // dialog appears and submit stays refused.
        add.mBinding.spnClass.setSelection(2);
        TestNet.settle();
        assertEquals("No exam found for this class", dialogMessage());
        add.mBinding.btnSubmit.performClick();
        assertEquals("Please select class, section, exam and subject", dialogMessage());
        // No marks screen is started in any of these cases.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void markTypedInARecycledRowChangesOnlyThatRow() {
        // Exam 1 and subject 1 for class 1, section 1 pre-fill the seeded marks, so row 0 shows
        // 78, the same as student 1's "English 78" under Unit Test 1.
        ActivityAddMarks marks = openMarks(new Intent(RuntimeEnvironment.getApplication(), ActivityAddMarks.class)
                .putExtra("classID", "1").putExtra("sectionID", "1").putExtra("examID", "1").putExtra("subjectID", "1"));
        RecyclerView list = marks.mBinding.recyAddMark;
        RecyclerView.ViewHolder holder = holder(list, 0);
        // Rebinds the holder made for row 0 to row 1, as a list does when it recycles a row view.
        list.getAdapter().bindViewHolder(holder, 1);
        ((EditText) holder.itemView.findViewById(R.id.marks)).setText("70");
        // Typing into the recycled view changes only row 1's mark; row 0 keeps 78.
        assertEquals("78", marks.arrMarksDetail.get(0).mark);
        assertEquals("70", marks.arrMarksDetail.get(1).mark);
    }
}
