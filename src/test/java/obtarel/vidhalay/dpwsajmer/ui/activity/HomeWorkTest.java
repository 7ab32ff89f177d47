/*
 * Robolectric tests of homework listing, adding and deleting against a local SchoolServer that is
 * started and reset before each test. The helpers log in teacher T2001, build the list with an
 * Intent and settle, write temp files to pick, and make rows by calling the adapter's
 * createViewHolder and bindViewHolder directly rather than reading laid-out children. The main
 * test keeps a holder bound to one homework and rebinds it to another to check that binding sets
 * the icons both ways. Attachments are checked down to the bytes the server serves, and refusals
 * are read from the latest dialog's message.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.pickDate;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class HomeWorkTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static SharePrefrence prefs() {
        return SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
    }

    private static void logInTeacher() {
        prefs().putString(Keys.KEY_USER_TYPE, "2");
        prefs().putBoolean(Keys.KEY_TEACHER, true);
        prefs().putString(Keys.KEY_TEACHER_REG_NUMBER, "T2001");
    }

    private static HomeWorkActivity open(Intent intent) {
        HomeWorkActivity activity = Robolectric.buildActivity(HomeWorkActivity.class, intent).setup().get();
        TestNet.settle();
        return activity;
    }

    /** A row as the list's adapter makes and binds it. */
    private static RecyclerView.ViewHolder row(HomeWorkActivity activity, int position) {
        // The holder is made with view type 0, so this assumes a single row type; returning the
        // holder lets a test rebind it later.
        RecyclerView.Adapter adapter = activity.mBinding.recyHomework.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.mBinding.recyHomework, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static File file(String suffix, byte[] content) throws Exception {
        File file = File.createTempFile("picked", suffix);
        Files.write(file.toPath(), content);
        return file;
    }

    @Test
    public void teacherAddsHomeworkWithImagesAndPdfThenSeesItsAttachmentsAndDeletesIt() throws Exception {
        logInTeacher();
        // "IsAdmin" true opens the list with the add control.
        HomeWorkActivity list = open(new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class).putExtra("IsAdmin", true));
        // Kept so that, after the list changes, the same holder can be bound to other data.
        RecyclerView.ViewHolder reused = row(list, 0);
        View adminRow = reused.itemView;
        assertEquals("Read chapter 3", text(adminRow, R.id.tvTitle));
        // The existing "Read chapter 3" was not uploaded by this teacher, so its delete icon is
        // hidden.
        assertEquals(View.GONE, adminRow.findViewById(R.id.ic_delete).getVisibility());

        list.mBinding.addHomework.performClick();
        // The add screen is built from the Intent that addHomework started.
        AddHomeWorkActivity add = Robolectric.buildActivity(AddHomeWorkActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TestNet.settle();
        add.mBinding.etTitle.setText("Fractions");
        add.mBinding.etDesc.setText("Exercise 4.1");
        // Month 0 is January, so the deadline is 20 January 2025.
        pickDate(add.mBinding.chooseDate, 2025, 0, 20);
        // The storage permissions are granted before addPhoto is tapped; the next assertion
        // expects the image selector to have been started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.mBinding.addPhoto.performClick();
        Intent selector = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(ImagesSelectorActivity.class.getName(), selector.getComponent().getClassName());
        ArrayList<String> images = new ArrayList<>(Arrays.asList(
                file(".png", new byte[]{1, 2}).getPath(), file(".png", new byte[]{3, 4}).getPath()));
        // The selector answers with two image paths under "selector_results".
        shadowOf(add).receiveResult(selector, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selector_results", images));
        add.mBinding.choosePdf.performClick();
        byte[] pdf = "%PDF-1.4 homework".getBytes();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file(".pdf", pdf))));
        add.mBinding.uploadHomework.performClick();
        TestNet.settle();
        assertEquals("Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Picking the same date on the list reloads it; only the new homework is due that day.
        pickDate(list.mBinding.chooseDate, 2025, 0, 20);
        TestNet.settle();
        assertEquals(1, list.mBinding.recyHomework.getAdapter().getItemCount());
        View own = row(list, 0).itemView;
        assertEquals("Fractions", text(own, R.id.tvTitle));
        // The uploader's name is shown for registration T2001.
        assertEquals("Uploaded By : Anita Gupta", text(own, R.id.uploadedBt));
        assertEquals(View.VISIBLE, own.findViewById(R.id.ic_delete).getVisibility());
        // a row view reused for another homework shows that homework's icons
        list.mBinding.recyHomework.getAdapter().bindViewHolder(reused, 0);
        assertEquals(View.VISIBLE, adminRow.findViewById(R.id.ic_delete).getVisibility());
        assertEquals(View.VISIBLE, adminRow.findViewById(R.id.tvAttach).getVisibility());

        own.findViewById(R.id.tvAttach).performClick();
        ListView files = ShadowDialog.getLatestDialog().findViewById(R.id.list_item);
        // Three files: the two images first, then the PDF at index 2.
        assertEquals(3, files.getAdapter().getCount());
        assertTrue(files.getAdapter().getItem(0).toString().endsWith(".png"));
        assertTrue(files.getAdapter().getItem(2).toString().endsWith(".pdf"));
        // Position 2 picks the PDF, whose tvView then opens it in WebviewActivity.
        files.performItemClick(null, 2, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvView).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), view.getComponent().getClassName());
        try (InputStream served = new java.net.URL(view.getStringExtra("url")).openStream()) {
            assertArrayEquals(pdf, served.readAllBytes());
        }

        own.findViewById(R.id.ic_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestNet.settle();
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // With the list now empty, a "No homework found" dialog and the no-data layout are shown.
        assertEquals("No homework found", dialogMessage());
        assertEquals(View.VISIBLE, list.mBinding.noDataLay.getVisibility());
        // The server is back to its two earlier assignments.
        assertEquals(2, SchoolServer.table("homework", "assignments").size());
    }

    @Test
    public void studentSeesOwnClassHomeworkWithoutDeleteIcon() {
        prefs().putString(Keys.KEY_USER_TYPE, "0");
        // One student in class 1, section 1; the list shows only that class's homework.
        prefs().putString(Keys.KEY_STUDENTS, "[{\"studentID\":\"1\",\"registerNO\":\"S1001\",\"classesID\":\"1\",\"sectionID\":\"1\"}]");
        HomeWorkActivity list = open(new Intent(RuntimeEnvironment.getApplication(), HomeWorkActivity.class));
        // Students get no class picker.
        assertEquals(View.GONE, list.mBinding.spnClass.getVisibility());
        assertEquals(1, list.mBinding.recyHomework.getAdapter().getItemCount());
        View row = row(list, 0).itemView;
        assertEquals("Read chapter 3", text(row, R.id.tvTitle));
        // The deadline reads as dd/MM/yyyy.
        assertEquals("Deadline : 12/06/2024", text(row, R.id.tvDeadline));
        assertEquals(View.GONE, row.findViewById(R.id.ic_delete).getVisibility());
        // The student's row hides both delete and attachments.
        assertEquals(View.GONE, row.findViewById(R.id.tvAttach).getVisibility());
    }

    @Test
    public void datePickedBeforeTheListsLoadListsThatDatesHomeworkOnceTheyDo() {
        logInTeacher();
        HomeWorkActivity list;
        synchronized (SchoolServer.class) { // the server answers once the date is picked
            list = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
            // Month 5 is June; the date is picked while the lists are still unanswered.
            pickDate(list.mBinding.chooseDate, 2024, 5, 10);
        }
        TestNet.settle();
        // Once the replies arrive, the list shows the homework for the date picked earlier.
        assertEquals("Read chapter 3", text(row(list, 0).itemView, R.id.tvTitle));
    }

    @Test
    public void emptyTitleOrAFileTheServerRefusesIsRefusedWithItsMessage() throws Exception {
        logInTeacher();
        AddHomeWorkActivity add = Robolectric.buildActivity(AddHomeWorkActivity.class).setup().get();
        TestNet.settle();
        add.mBinding.etDesc.setText("No title");
        add.mBinding.uploadHomework.performClick();
        // An empty title is refused before any request, so no settle is needed, and the screen
        // stays open.
        assertEquals("Please enter title", dialogMessage());
        assertFalse(add.isFinishing());

        add.mBinding.etTitle.setText("Scanned worksheet");
        pickDate(add.mBinding.chooseDate, 2025, 0, 20);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.mBinding.choosePdf.performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file(".pdf", new byte[3 * 1024 * 1024]))));
        add.mBinding.uploadHomework.performClick();
        TestNet.settle();
        assertEquals("A file is larger than 2 MB", dialogMessage());
        assertFalse(add.isFinishing());
        // The refused homework is not stored; the table keeps its two.
        assertEquals(2, SchoolServer.table("homework", "assignments").size());
    }
}
