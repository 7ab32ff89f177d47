/*
 * Drives the transport screens through Robolectric against SchoolServer, waiting for each reply
 * with TestNet.settle. That call blocks until the OkHttp dispatcher has no running or queued
 * calls, then runs the paused main looper, and repeats while replies start new calls. Helpers read
 * a list's rows as joined texts, tap a row with a real down/up touch pair, and fire a
 * SwipeRefreshLayout's listener directly. Each test builds an activity, settles, acts on its views
 * and checks the lists and labels; a started screen is built from the intent that
 * shadowOf(activity).getNextStartedActivity returns.
 */
package obtarel.vidhalay.dpwsajmer.ui.activity;

import static obtarel.vidhalay.dpwsajmer.ui.activity.Dialogs.pickDate;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.utility.TestNet;
import school.SchoolServer;

@RunWith(RobolectricTestRunner.class)
public class TransportTest {

    /**
     * Runs before every test, so each one starts after SchoolServer.start and SchoolServer.reset.
     */
    @Before
    public void server() {
        SchoolServer.start();
        SchoolServer.reset();
    }

    /** Each row's texts (the given ids) joined by "|", as the list's adapter binds them. */
    static List<String> rows(RecyclerView list, int... ids) {
        List<String> rows = new ArrayList<>();
        for (View view : Rows.rows(list)) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // The separator goes in only once the builder holds text, so an empty first text
                // adds no leading "|": texts "" and "08:05 AM" give "08:05 AM", not "|08:05 AM".
                // Every id must name a TextView in each row, or the cast or getText fails.
                row.append(row.length() > 0 ? "|" : "").append(((TextView) view.findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** A finger tap on the row at this position of a laid-out list. */
    private static void tap(RecyclerView list, int position) {
        // getChildAt counts laid-out children, so position equals the adapter position only while
        // the list shows its first row at the top.
        View row = list.getChildAt(position);
        // Row coordinates are relative to the list, which is where dispatchTouchEvent on the list
        // expects them; the tap lands in the row's centre.
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An up 50 ms after the down, at the same point, completes a tap rather than a drag.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** What a pull down on the layout ends in: its refresh listener runs. */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from the private mListener field and called directly, so no drag is
        // simulated and setRefreshing is never called here; a layout with no listener set makes
        // the call fail with a NullPointerException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void busAttendanceOfThePickedDeviceAndDate() {
        BusAttendanceActivity activity = Robolectric.buildActivity(BusAttendanceActivity.class).setup().get();
        TestNet.settle();
        Dialog devices = ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.listRecy);
        assertEquals(Arrays.asList("Bus 1|12-06-2024 08:05 AM", "Bus 2|12-06-2024 08:12 AM"), rows(list, R.id.deviceName, R.id.lastSeen));

        // Month 5 pairs with the 12-06-2024 rows asserted below, so months count from 0; the date
        // is picked before a device, so the device tap loads that day.
        pickDate(activity.mBinding.chooseDate, 2024, 5, 12);
        TestNet.settle();
        // Taps the second row of the devices dialog, the one showing Bus 2.
        tap(list, 1);
        TestNet.settle();
        assertEquals("Bus name : Bus 2", activity.mBinding.tvName.getText().toString());
        assertEquals(Arrays.asList("1|Diya Sharma|07:40 AM|02:15 PM", "2|Meera Joshi|07:44 AM|--"),
                rows(activity.mBinding.recyAttendance, R.id.snumber, R.id.name, R.id.inTime, R.id.outTime));
        assertEquals("Total :2", activity.mBinding.totalNumber.getText().toString());

        pickDate(activity.mBinding.chooseDate, 2024, 5, 11);
        TestNet.settle();
        assertEquals(Arrays.asList("1|Kabir Verma|07:41 AM|02:12 PM"), rows(activity.mBinding.recyAttendance, R.id.snumber, R.id.name, R.id.inTime, R.id.outTime));
    }

    @Test
    public void smsReportListsTheDatesInAndOutMessagesWithBothTotals() {
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class).setup().get();
        TestNet.settle();
        assertEquals(View.VISIBLE, activity.mBinding.noDataLay.getVisibility());
        pickDate(activity.mBinding.chooseDate, 2024, 5, 12);
        TestNet.settle();
        assertEquals(Arrays.asList("Aarav Sharma|07:35 AM|02:10 PM", "Diya Sharma|07:40 AM|--", "Meera Joshi|07:44 AM|02:16 PM"),
                rows(activity.mBinding.recyAttendance, R.id.name, R.id.inTime, R.id.outTime));
        assertEquals("Total number of in sms :3", activity.mBinding.totalNumberIn.getText().toString());
        assertEquals("Total number of out sms :2", activity.mBinding.totalNumberOut.getText().toString());
        assertEquals(View.GONE, activity.mBinding.noDataLay.getVisibility());
    }

    @Test
    public void trackingListOpensADevicesLivePositionAndPastTrips() {
        AllRoutesActivity activity = Robolectric.buildActivity(AllRoutesActivity.class).setup().get();
        TestNet.settle();
        RecyclerView list = activity.findViewById(R.id.listDevices);
        tap(list, 0);
        // getNextStartedActivity removes the intent it returns, so the call after the history tap
        // sees only the activity started next.
        Intent live = shadowOf(activity).getNextStartedActivity();
        LiveMapActivity map = Robolectric.buildActivity(LiveMapActivity.class, live).setup().get();
        TestNet.settle();
        assertEquals("Bus 1 at 08:05 AM, 12-06-2024\n26.4499, 74.6399", map.mBinding.mapView.getText().toString());

        // With history pressed, a row tap starts the past-trips screen for the tapped device
        // instead of the live map.
        activity.findViewById(R.id.history).performClick();
        tap(list, 1);
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(OldTrackActivity.class.getName(), history.getComponent().getClassName());
        OldTrackActivity trips = Robolectric.buildActivity(OldTrackActivity.class, history).setup().get();
        TestNet.settle();
        assertEquals("Bus 2", trips.mBinding.toolbarLay.toolbar.getTitle().toString());
        assertEquals(Arrays.asList("Trip Number : 1|11-06-2024 01:50 PM to 11-06-2024 02:40 PM", "Trip Number : 2|12-06-2024 07:05 AM to 12-06-2024 08:12 AM"),
                rows(trips.mBinding.recyRoutes, R.id.routeNumber, R.id.textFromto));
    }

    @Test
    public void aRowTappedWhileTheListRefreshesOpensItsDevice() throws Exception {
        AllRoutesActivity activity = Robolectric.buildActivity(AllRoutesActivity.class).setup().get();
        TestNet.settle();
        // The refresh's server call is left running, with no settle, so the tap lands while the
        // list still waits for new data; the second row must still give its own device id.
        refresh((SwipeRefreshLayout) activity.findViewById(R.id.swipeToRefresh));
        tap((RecyclerView) activity.findViewById(R.id.listDevices), 1);
        assertEquals("860002", shadowOf(activity).getNextStartedActivity().getStringExtra("device_id"));
    }
}
