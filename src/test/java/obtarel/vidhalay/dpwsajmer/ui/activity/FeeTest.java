/*
 * Robolectric tests of the account list and the parent fee screens against a local SchoolServer
 * that is started and reset before each test. A login is written to SharePrefrence, the activity
 * is built and TestNet.settle() waits, then column reads one TextView from every adapter position
 * through Rows.row. The parent test follows the taps on an invoice into FeeDetailsActivity, built
 * from the exact Intent that was started.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import obtarel.vidhalay.dpwsajmer.model.FeeModel;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class FeeTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Loops to the adapter's item count rather than to the laid-out children, so every invoice is
     * read; an empty adapter yields an empty list.
     */
    private static List<String> column(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    @Test
    public void accountListsTheInvoicesAndSearchNarrowsThemToTheStudent() {
        // User type "1" opens the account list with every student's invoices, not one child's.
        SharePrefrence.getInstance(RuntimeEnvironment.getApplication()).putString(Keys.KEY_USER_TYPE, "1");
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        TestNet.settle();
        // Four invoices in the server's order; Aarav Sharma appears twice, once per invoice.
        assertEquals(Arrays.asList("Aarav Sharma", "Diya Sharma", "Kabir Verma", "Aarav Sharma"), column(activity.mBinding.recyFee, R.id.studentName));
        assertEquals("Class 2", text(row(activity.mBinding.recyFee, 1), R.id.studentClass));
        // The search filters at once, with no settle, and ignores case: "KAB" matches only Kabir
        // Verma's invoice.
        activity.mBinding.search.setText("KAB");
        assertEquals(Arrays.asList("Due : ₹ 12500"), column(activity.mBinding.recyFee, R.id.due_amount));
        // Clearing the search restores all four invoices.
        activity.mBinding.search.setText("");
        assertEquals(4, activity.mBinding.recyFee.getAdapter().getItemCount());
    }

    @Test
    public void parentSeesOnlyThePickedChildsInvoicesAndOneOpensWithFeeTypesAndPayments() throws Exception {
        SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(Keys.KEY_USER_TYPE, "0");
        prefs.putString(Keys.KEY_STUDENTS, "[{\"studentID\":\"1\",\"name\":\"Aarav Sharma\"},{\"studentID\":\"2\",\"name\":\"Diya Sharma\"}]");
        // Position "1" picks the second stored student, Diya Sharma.
        prefs.putString(Keys.STUDENT_POSITION, "1");
        FeeActivity diya = Robolectric.buildActivity(FeeActivity.class).setup().get();
        TestNet.settle();
        assertEquals(Arrays.asList("Partially paid"), column(diya.mBinding.recyFee, R.id.status));

        // The position is changed before a new activity is built, because each screen reads the
        // picked child when it is created.
        prefs.putString(Keys.STUDENT_POSITION, "0");
        FeeActivity aarav = Robolectric.buildActivity(FeeActivity.class).setup().get();
        TestNet.settle();
        assertEquals(Arrays.asList("Amount : ₹ 15000", "Amount : ₹ 12000"), column(aarav.mBinding.recyFee, R.id.amount));
        // showDetails starts an activity that carries a FeeModel under "data"; its date is read
        // from that extra.
        aarav.mBinding.showDetails.performClick();
        assertEquals("01-10-2024", ((FeeModel) shadowOf(aarav).getNextStartedActivity().getSerializableExtra("data")).getDate());

        row(aarav.mBinding.recyFee, 0).performClick();
        Intent open = shadowOf(aarav).getNextStartedActivity();
        assertEquals(FeeDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Building from the started Intent hands the invoice's extras to the details screen.
        FeeDetailsActivity details = Robolectric.buildActivity(FeeDetailsActivity.class, open).setup().get();
        assertEquals(Arrays.asList("Tuition fee", "Transport fee"), column(details.mBinding.recyFeeType, R.id.name));
        assertEquals("₹ 3000", text(row(details.mBinding.recyFeeType, 1), R.id.nameValue));
        View payment = row(details.mBinding.recyPayments, 0);
        // The payment amount prints "₹14500" with no space, while fee type values print "₹ 3000".
        assertEquals("Amount : ₹14500", text(payment, R.id.amount));
        assertEquals("Cash", text(payment, R.id.payType));
        // A Cash payment hides its bank details.
        assertEquals(View.GONE, payment.findViewById(R.id.bankDetail).getVisibility());
    }
}
