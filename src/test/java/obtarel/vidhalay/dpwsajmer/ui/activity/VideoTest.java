/*
 * Exercises the lecture video screens against SchoolServer. A login is faked by writing the user
 * type, teacher flag and registration data into SharePrefrence. The add, list and player
 * activities are then built with Robolectric, and each server round trip is awaited with
 * TestNet.settle. The list is always opened with IsAdmin set, and the intent a row click starts is
 * used to build the player. Tests check what the lists bind, what the server's tables hold
 * afterwards, and the dialogs and toasts the screens show.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.dialogMessage;
import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.pickDate;
import static obtarel.vidhalay.dpwsajmer.ui.activity.Rows.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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
public class VideoTest {

    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    private static void logIn(String userType, boolean teacher, String regNumber) {
        // Only one side is filled: a teacher gets the registration number and an empty student
        // list, a student gets an empty teacher number and a one-element array, so logIn("0",
        // false, "S1003") stores [{"registerNO":"S1003","classesID":"1","sectionID":"1"}].
        SharePrefrence prefs = SharePrefrence.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(Keys.KEY_USER_TYPE, userType);
        prefs.putBoolean(Keys.KEY_TEACHER, teacher);
        prefs.putString(Keys.KEY_TEACHER_REG_NUMBER, teacher ? regNumber : "");
        prefs.putString(Keys.KEY_STUDENTS, teacher ? "" : "[{\"registerNO\":\"" + regNumber + "\",\"classesID\":\"1\",\"sectionID\":\"1\"}]");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    private static VideoListActivity openList() {
        // IsAdmin is set on every list opened here, for teachers and students alike.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("IsAdmin", true);
        VideoListActivity list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        TestNet.settle();
        return list;
    }

    /** Taps the row and opens the player with the intent the list starts. */
    private static VideoPlayerActivity play(VideoListActivity list, int position) {
        rows(list.mBinding.recyVideoList).get(position).performClick();
        // The intent the click started is taken off Robolectric's queue and passed on as is, so
        // the player gets whatever extras the list put on it.
        Intent intent = shadowOf(list).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        TestNet.settle();
        return player;
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestNet.settle();
    }

    @Test
    public void teacherAddsLectureThenItIsListedAndItsVideoIsCued() {
        logIn("2", true, "T2001");
        AddVideoActivity add = Robolectric.buildActivity(AddVideoActivity.class).setup().get();
        TestNet.settle();
        add.mBinding.etTitle.setText("Adjectives");
        add.mBinding.etDesc.setText("Describing words");
        add.mBinding.addVideo.setText("https://example.org/adjectives.mp4");
        // Month 5 is June here: this pick shows as 06-06-2024 on the listed row.
        pickDate(add.mBinding.chooseDate, 2024, 5, 6);
        add.mBinding.uploadHomework.performClick();
        TestNet.settle();
        // a link the server refuses keeps the screen open with the server's message
        assertEquals("video_url must be a YouTube link", dialogMessage());
        assertFalse(add.isFinishing());
        // The same form is resent with only the link changed; this youtu.be link is accepted, and
        // its path, adj04XY, is what the player later cues.
        add.mBinding.addVideo.setText("https://youtu.be/adj04XY");
        add.mBinding.uploadHomework.performClick();
        TestNet.settle();
        assertEquals("Uploaded Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        VideoListActivity list = openList();
        // The new lecture lists after the two already there, at index 2, which the row and play
        // checks below use.
        assertEquals(Arrays.asList("Nouns", "Verbs", "Adjectives"), texts(list.mBinding.recyVideoList, R.id.tvTitle));
        View row = rows(list.mBinding.recyVideoList).get(2);
        assertEquals("Uploaded By : Anita Gupta", text(row, R.id.uploadedBt));
        assertEquals("06-06-2024", text(row, R.id.submittedDate));
        assertEquals("English", text(row, R.id.tvSubject));

        VideoPlayerActivity player = play(list, 2);
        YouTubePlayerFragment video = (YouTubePlayerFragment) player.getFragmentManager().findFragmentById(R.id.youtube_player_view);
        assertEquals("adj04XY", video.player.getCuedVideo());
    }

    @Test
    public void datePickedBeforeTheListsLoadListsThatDatesLecturesOnceTheyDo() {
        logIn("2", true, "T2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("IsAdmin", true);
        VideoListActivity list;
        synchronized (SchoolServer.class) { // the server answers once the date is picked
            list = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
            pickDate(list.mBinding.chooseDate, 2024, 5, 3);
        }
        // Leaving the block lets the held-back replies through; the list must then show only the
        // lecture dated 3 June rather than every lecture.
        TestNet.settle();
        assertEquals(Arrays.asList("Nouns"), texts(list.mBinding.recyVideoList, R.id.tvTitle));
    }

    @Test
    public void studentCommentIsListedWithItsOwnDateAndTimeThenDeleted() {
        logIn("0", false, "S1003");
        VideoPlayerActivity player = play(openList(), 0);
        RecyclerView comments = player.mBinding.recyComments;
        // Row 0 is the comment already stored on the first lecture; for this student its delete
        // icon stays hidden.
        View seeded = rows(comments).get(0);
        assertEquals("04-06-2024", text(seeded, R.id.tvDate));
        assertEquals("06:15 PM", text(seeded, R.id.tvTime));
        assertEquals(View.GONE, seeded.findViewById(R.id.ivDelete).getVisibility());

        player.mBinding.etComment.setText("Please share the notes");
        player.mBinding.btnComment.performClick();
        TestNet.settle();
        assertEquals("", player.mBinding.etComment.getText().toString());
        // The new comment is the second stored row; its shown date and time are compared with the
        // server's submit_date and submit_time, so the list must show what the server recorded.
        JsonObject stored = SchoolServer.table("lecture", "comments").get(1).getAsJsonObject();
        View added = rows(comments).get(1);
        assertEquals("Kabir Verma", text(added, R.id.tvName));
        assertEquals("Please share the notes", text(added, R.id.tvComment));
        assertEquals(stored.get("submit_date").getAsString(), text(added, R.id.tvDate));
        assertEquals(stored.get("submit_time").getAsString(), text(added, R.id.tvTime));

        added.findViewById(R.id.ivDelete).performClick();
        confirm();
        assertEquals(Arrays.asList("Thank you, madam."), texts(comments, R.id.tvComment));
    }

    @Test
    public void emptyCommentIsRefusedWithItsMessage() {
        logIn("0", false, "S1001");
        VideoPlayerActivity player = play(openList(), 0);
        // Spaces alone count as empty: the screen shows its please_enter_comment message, and the
        // comments table keeps just its one existing row.
        player.mBinding.etComment.setText("   ");
        player.mBinding.btnComment.performClick();
        TestNet.settle();
        assertEquals(player.getString(R.string.please_enter_comment),
                dialogMessage());
        assertEquals(1, SchoolServer.table("lecture", "comments").size());
    }

    @Test
    public void teacherDeletesOwnLectureAndItLeavesTheList() {
        logIn("2", true, "T2001");
        VideoListActivity list = openList();
        List<View> rows = rows(list.mBinding.recyVideoList);
        // Row 1 is another teacher's lecture, so its delete icon is hidden.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.ic_delete).getVisibility());
        // a row view that showed the own lecture's delete icon, reused for another teacher's
        RecyclerView.Adapter adapter = list.mBinding.recyVideoList.getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(list.mBinding.recyVideoList, 0);
        // Binding the own lecture at 0 first shows the icon; rebinding the same holder to row 1
        // must hide it again, so the adapter has to reset the icon's visibility on every bind.
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals(View.GONE, reused.itemView.findViewById(R.id.ic_delete).getVisibility());
        rows.get(0).findViewById(R.id.ic_delete).performClick();
        confirm();
        assertEquals(Arrays.asList("Verbs"), texts(list.mBinding.recyVideoList, R.id.tvTitle));
        // The comments table empties too, since its one comment was on the deleted lecture.
        assertEquals(0, SchoolServer.table("lecture", "comments").size());
    }
}
