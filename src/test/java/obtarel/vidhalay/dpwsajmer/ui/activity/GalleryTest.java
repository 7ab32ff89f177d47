/*
 * Robolectric tests of the photo gallery against a local SchoolServer that is started and reset
 * before each test. open builds an activity from an Intent and settles, and texts reads one
 * TextView per row. An upload goes from addPhoto through a chooser dialog to a picker started for
 * a result; the test answers with a temp file's Uri, fills the title dialog and checks folders,
 * the stored photo's bytes, sharing and deleting. A "noupload" extra hides upload and delete, and
 * it passes from the gallery to the folder screen.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestNet.settle();
        return activity;
    }

    @Test
    public void adminUploadsIntoNewFolderThenSeesAndDeletesThePhoto() throws Exception {
        // An Intent with no "noupload" extra keeps upload and delete available.
        GalleryActivity gallery = open(GalleryActivity.class, new Intent());
        assertEquals(View.VISIBLE, gallery.mBinding.addPhoto.getVisibility());
        gallery.mBinding.addPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // These bytes are later compared with what the server serves.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), photo);
        // Answers the pending pick with RESULT_OK and the file's Uri, which opens the title
        // dialog.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Dialog title = ShadowDialog.getLatestDialog();
        ((TextView) title.findViewById(R.id.etTitle)).setText("Relay race");
        title.findViewById(R.id.btnOkay).performClick();
        // A title without a folder name is refused with a message, and the title dialog stays
        // usable for the retry.
        assertEquals("Please enter folder name", dialogMessage());
        ((TextView) title.findViewById(R.id.etFolderName)).setText("Sports day");
        title.findViewById(R.id.btnOkay).performClick();
        TestNet.settle();
        assertEquals("Successfully uploaded", ShadowToast.getTextOfLatestToast());
        // The new folder is listed after the existing "Annual function".
        assertEquals(Arrays.asList("Annual function", "Sports day"), texts(gallery.mBinding.recyImages, R.id.tvFolder));

        rows(gallery.mBinding.recyImages).get(1).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertEquals("Sports day", open.getStringExtra("title"));
        // The folder screen is opened without "noupload", so delete stays available there.
        assertFalse(open.hasExtra("noupload"));
        FolderImageActivity folder = open(FolderImageActivity.class, open);
        assertEquals(Arrays.asList("Relay race"), texts(folder.mBinding.recyImages, R.id.tvTitle));
        // Index 1 is the uploaded photo; its address is fetched directly to check the stored
        // bytes.
        String url = SchoolServer.table("gallery", "photos").get(1).getAsJsonObject().get("photo").getAsString();
        try (InputStream served = new java.net.URL(url).openStream()) {
            assertArrayEquals(photo, served.readAllBytes());
        }

        View row = rows(folder.mBinding.recyImages).get(0);
        row.findViewById(R.id.tvShare).performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the send Intent; its text ends with
        // the photo's address.
        Intent share = shadowOf(folder).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvDelete).getVisibility());
        row.findViewById(R.id.tvDelete).performClick();
        TestNet.settle();
        assertEquals("Photo deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(0, folder.mBinding.recyImages.getAdapter().getItemCount());
        // Deleting removes the row on screen and on the server, which is back to its one photo.
        assertEquals(1, SchoolServer.table("gallery", "photos").size());
    }

    @Test
    public void photoTheServerRefusesShowsItsMessageAndNoFolderIsAdded() throws Exception {
        GalleryActivity gallery = open(GalleryActivity.class, new Intent());
        gallery.mBinding.addPhoto.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        File picked = File.createTempFile("picked", ".png");
        // 3 * 1024 * 1024 = 3,145,728 zero bytes, above the 2 MB the refusal message names.
        Files.write(picked.toPath(), new byte[3 * 1024 * 1024]);
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        Dialog title = ShadowDialog.getLatestDialog();
        ((TextView) title.findViewById(R.id.etTitle)).setText("Relay race");
        ((TextView) title.findViewById(R.id.etFolderName)).setText("Sports day");
        title.findViewById(R.id.btnOkay).performClick();
        TestNet.settle();
        assertEquals("The photo is larger than 2 MB", dialogMessage());
        // Nothing is added after the refusal; only "Annual function" is listed.
        assertEquals(Arrays.asList("Annual function"), texts(gallery.mBinding.recyImages, R.id.tvFolder));
    }

    @Test
    public void withoutAdminRightsUploadAndDeleteAreHidden() {
        // The "noupload" extra hides addPhoto and is passed on to the folder screen opened from a
        // row.
        GalleryActivity gallery = open(GalleryActivity.class, new Intent().putExtra("noupload", true));
        assertEquals(View.GONE, gallery.mBinding.addPhoto.getVisibility());
        rows(gallery.mBinding.recyImages).get(0).performClick();
        Intent open = shadowOf(gallery).getNextStartedActivity();
        assertTrue(open.hasExtra("noupload"));
        FolderImageActivity folder = open(FolderImageActivity.class, open);
        View row = rows(folder.mBinding.recyImages).get(0);
        assertEquals("Prize giving", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // The existing folder's photo "Prize giving" shows no delete control.
        assertEquals(View.GONE, row.findViewById(R.id.tvDelete).getVisibility());
    }
}
