/*
 * Drives the notice and event screens against the local school server, checking what each kind of
 * user sees, adding a notice with a photo, opening and downloading attachments, and the error
 * paths. Every test first sets session values in SharePrefrence, then builds an activity with
 * Robolectric, and follows each step that reaches the server with TestNet.settle before reading
 * the screen. Rows are read through Rows.rows, which creates and binds a view for every adapter
 * position. The photo test checks the uploaded bytes by fetching the notice's attachment address
 * over HTTP.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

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
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Runs before every test so each starts from the same seeded tables; the count of three
     * notices asserted in emptyTitleIsRefusedWithItsMessage depends on this reset.
     */
    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    /** The session values that login stores. */
    private static void logIn(String userType, boolean teacher) {
        // The tests pass "0" with false for a student or parent, "2" with true for a teacher, and
        // "1" with false for an admin.
        SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(Keys.KEY_USER_TYPE, userType);
        prefs.putBoolean(Keys.KEY_TEACHER, teacher);
    }

    /**
     * Collects each row's tvTitle text in adapter order; because Rows.rows binds every position,
     * rows that would be off screen are included too.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (View row : rows(list)) {
            titles.add(((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * Works only for dialogs that put their text in the platform's android.R.id.message view, such
     * as the activities' alert dialogs.
     */
    private static String messageOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The session is written before the activity is built because the list it asks the server for
     * depends on the user type and teacher flag; settle lets that reply fill the list before the
     * caller reads it.
     */
    private static NoticeActivity openNotices(String userType, boolean teacher) {
        logIn(userType, teacher);
        NoticeActivity activity = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        TestNet.settle();
        return activity;
    }

    @Test
    public void adminAddsNoticeWithPhotoThenItIsListedAndItsPhotoOpens() throws Exception {
        logIn("1", false);
        AddNoticeActivity add = Robolectric.buildActivity(AddNoticeActivity.class).setup().get();
        add.mBinding.etTitle.setText("Parents meeting");
        add.mBinding.etNotice.setText("Saturday at 10 am");
        // Position 1 of the user spinner is what later shows as "Student" in the row's type field.
        add.mBinding.spnUser.setSelection(1);
        add.mBinding.chooseDate.performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 0 with day 20 of 2025 is expected back as
        // "20-01-2025".
        datePicker.updateDate(2025, 0, 20);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date is written into chooseDate by the positive button's listener, which runs only
        // once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20-01-2025", add.mBinding.chooseDate.getText().toString());

        add.mBinding.addPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // These bytes are written to the picked file and must come back unchanged from the server,
        // byte for byte.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), photo);
        // Hands the picker's result straight to the activity, as if the user had chosen this file;
        // the activity then labels the button "Photo Added".
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("Photo Added", add.mBinding.addPhoto.getText().toString());

        add.mBinding.addNotice.performClick();
        TestNet.settle();
        assertEquals("Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // An admin sees all three seeded notices, so the new one is the fourth row, index 3, and
        // is numbered "4." because numbering starts at 1.
        NoticeActivity notices = openNotices("1", false);
        List<View> rows = rows(notices.mBinding.recyNotice);
        assertEquals("4. Parents meeting", titles(notices.mBinding.recyNotice).get(3));
        assertEquals("20-01-2025", ((TextView) rows.get(3).findViewById(R.id.tvDAte)).getText().toString());
        assertEquals("Student", ((TextView) rows.get(3).findViewById(R.id.tvTpe)).getText().toString());
        // The first seeded notice has no file, so its attachment link stays hidden while the new
        // notice's is shown.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.tvAttach).getVisibility());
        View attach = rows.get(3).findViewById(R.id.tvAttach);
        assertEquals(View.VISIBLE, attach.getVisibility());

        // Tapping the attachment opens a choice dialog; its view option starts WebviewActivity
        // with the file address in the "url" extra.
        attach.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvView).performClick();
        Intent view = shadowOf(notices).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), view.getComponent().getClassName());
        String url = view.getStringExtra("url");
        // Reads the address over real HTTP from the test server, proving the upload stored the
        // exact photo bytes.
        try (InputStream served = new java.net.URL(url).openStream()) {
            assertArrayEquals(photo, served.readAllBytes());
        }
        // Starts the web view screen with the same intent so it can be checked that it loads that
        // address unchanged.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, view).setup().get();
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void teacherStudentAndAdminSeeTheNoticeTypesMeantForThem() {
        // Each user sees only the notices whose type matches them, and numbering restarts at 1 in
        // each filtered list: the teacher gets staff and summer notices, the student sports and
        // summer, the admin all three.
        NoticeActivity teacher = openNotices("2", true);
        assertEquals(Arrays.asList("1. Staff meeting", "2. Summer vacation"), titles(teacher.mBinding.recyNotice));
        // The add button is hidden for the teacher here and shown only in the admin case below.
        assertEquals(View.GONE, teacher.mBinding.addHomework.getVisibility());

        NoticeActivity student = openNotices("0", false);
        assertEquals(Arrays.asList("1. Sports day", "2. Summer vacation"), titles(student.mBinding.recyNotice));

        NoticeActivity admin = openNotices("1", false);
        assertEquals(Arrays.asList("1. Staff meeting", "2. Sports day", "3. Summer vacation"), titles(admin.mBinding.recyNotice));
        assertEquals(View.VISIBLE, admin.mBinding.addHomework.getVisibility());
    }

    /**
     * Only the body is filled; the title check runs before any upload, so the screen stays open
     * and the server's notice table keeps its three seeded rows.
     */
    @Test
    public void emptyTitleIsRefusedWithItsMessage() {
        logIn("1", false);
        AddNoticeActivity add = Robolectric.buildActivity(AddNoticeActivity.class).setup().get();
        add.mBinding.etNotice.setText("No title here");
        add.mBinding.addNotice.performClick();
        TestNet.settle();
        assertEquals("Please enter title", messageOf(ShadowDialog.getLatestDialog()));
        assertFalse(add.isFinishing());
        assertEquals(3, SchoolServer.table("notice", "notices").size());
    }

    @Test
    public void downloadingAnAttachmentWhoseAddressEndsWithASlashQueuesIt() {
        // An attachment address that ends in a slash, so it has no file name after the last slash.
        String url = SchoolServer.base() + "files/";
        // Index 2 of the table is "Summer vacation", which in the student's filtered list of
        // sports and summer notices is row 1.
        SchoolServer.table("notice", "notices").get(2).getAsJsonObject().addProperty("file", url);
        NoticeActivity activity = openNotices("0", false);
        // Storage permissions are granted before the tap so the download goes ahead and reaches
        // DownloadManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rows(activity.mBinding.recyNotice).get(1).findViewById(R.id.tvAttach).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload).performClick();
        // Request 0 is the first download queued through the shadowed DownloadManager; its address
        // must equal the notice's file and its title must be "Downloadfile.bin".
        DownloadManager.Request request = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(0);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        assertEquals("Downloadfile.bin", shadowOf(request).getTitle().toString());
    }

    @Test
    public void replyOtherThan200ShowsTheErrorDialog() {
        JsonArray notices = SchoolServer.table("notice", "notices");
        // Removes every row rather than replacing the array, so the server keeps the same table
        // object it serves from.
        while (notices.size() > 0) {
            notices.remove(0);
        }
        NoticeActivity activity = openNotices("0", false);
        assertEquals("No notice found", messageOf(ShadowDialog.getLatestDialog()));
        // With no notices the activity shows the "No notice found" dialog and never sets an
        // adapter on the list.
        assertNull(activity.mBinding.recyNotice.getAdapter());
    }

    @Test
    public void eventListShowsTheSeededEvents() {
        logIn("0", false);
        // Events use the same row layout ids as notices, so the same title, date and attachment
        // lookups apply.
        EventActivity activity = Robolectric.buildActivity(EventActivity.class).setup().get();
        TestNet.settle();
        assertEquals(Arrays.asList("1. Annual function", "2. Science fair"), titles(activity.mBinding.recyEvent));
        View first = rows(activity.mBinding.recyEvent).get(0);
        assertEquals("15-12-2024", ((TextView) first.findViewById(R.id.tvDAte)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.tvAttach).getVisibility());
        // The no-data layout stays hidden when events arrive.
        assertEquals(View.GONE, activity.mBinding.noDataLay.getVisibility());
    }
}
