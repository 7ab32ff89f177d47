/*
 * Builds the main menu grid for the signed-in user. onCreateView reads the user type, then calls
 * add for each possible screen in the order the menu shows them. add fills two parallel lists,
 * titles and intents, with only the entries whose allowed types include the user's type.
 * MoreAdapter draws the titles in a three-column grid and, on a tap, starts the intent at the same
 * index. Some entries get extras after add returns, which changes the intent already stored in the
 * list.
 */
package obtarel.vidhalay.dpwsajmer.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import obtarel.vidhalay.dpwsajmer.R;
import obtarel.vidhalay.dpwsajmer.base.fragment.BaseFragment;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentMoreBinding;
import obtarel.vidhalay.dpwsajmer.databinding.ListItemMoreBinding;
import obtarel.vidhalay.dpwsajmer.ui.activity.AccountActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.AddFeedbaclActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.AddResultActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.AdminAttendanceActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.AllRoutesActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.BusAttendanceActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.CommonProfileActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.EventActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.FeeActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.FeedbackActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.GalleryActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.HolidayActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.HomeWorkActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.LeaveApplyActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.LeavesListingActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.NoticeActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.ParentActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.ReportActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.ResultActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.StaffActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.StudentActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.StudentAttendance;
import obtarel.vidhalay.dpwsajmer.ui.activity.SyllabusActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.TimeTableActivity;
import obtarel.vidhalay.dpwsajmer.ui.activity.VideoListActivity;
import obtarel.vidhalay.dpwsajmer.utility.Keys;
import obtarel.vidhalay.dpwsajmer.utility.SharePrefrence;

/**
 * The first page of the main screen: a menu of the screens the user's type may open
 * ("0" student/parent, "1" admin, "2" teacher, "3" transport).
 */
public class MoreFragment extends BaseFragment {
    FragmentMoreBinding mBinding;
    String userType;
    /**
     * Runs parallel to intents: the title at index i labels the cell that starts intents.get(i).
     */
    final ArrayList<String> titles = new ArrayList<>();
    final ArrayList<Intent> intents = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        // userType must be set before the first add call, since add compares against it.
        userType = SharePrefrence.getInstance(getActivity()).getString(Keys.KEY_USER_TYPE);
        // Admins ("1") and teachers ("2") both count as staff for homework and lecture videos.
        boolean staff = userType.equals("1") || userType.equals("2");
        add("Notice", NoticeActivity.class, "0123");
        add("Events", EventActivity.class, "0123");
        add("Holiday", HolidayActivity.class, "0123");
        Intent homework = add("Home Work", HomeWorkActivity.class, "012");
        Intent lectures = add("Lecture Videos", VideoListActivity.class, "012");
        if (staff) {
            // These extras go onto the same Intent objects held in intents, so setting them after
            // add still reaches the started screen. For a user who cannot see these entries, the
            // extras have no effect.
            homework.putExtra("IsAdmin", true);
            lectures.putExtra("IsAdmin", true);
        }
        Intent gallery = add("Gallery", GalleryActivity.class, "0123");
        // Everyone except an admin opens the gallery with uploading turned off, teachers included.
        if (!userType.equals("1"))
            gallery.putExtra("noupload", true);
        add("Syllabus", SyllabusActivity.class, "0");
        add("Time Table", TimeTableActivity.class, "0");
        add("Result", ResultActivity.class, "0");
        add("Fee", FeeActivity.class, "0");
        add("Add Feedback", AddFeedbaclActivity.class, "0");
        add("Feedback", FeedbackActivity.class, "1");
        add("Add Result", AddResultActivity.class, "12");
        // Two entries share the title "Attendance", but each goes to a single user type. A teacher
        // gets StudentAttendance and an admin gets AdminAttendanceActivity, never both.
        add("Attendance", StudentAttendance.class, "2");
        add("Attendance", AdminAttendanceActivity.class, "1");
        add("Apply Leave", LeaveApplyActivity.class, "2");
        add("Leaves", LeavesListingActivity.class, "1");
        add("Account", AccountActivity.class, "1");
        add("Students", StudentActivity.class, "12");
        add("Parents", ParentActivity.class, "1");
        add("Staff", StaffActivity.class, "1");
        add("Bus Attendance", BusAttendanceActivity.class, "13");
        add("SMS Report", ReportActivity.class, "13");
        add("Track", AllRoutesActivity.class, "13");
        add("Profile", CommonProfileActivity.class, "0123");
        // A student ("0") ends up with twelve entries, Notice through Add Feedback plus Profile,
        // which fill four rows of three.
        mBinding.recyMore.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyMore.setAdapter(new MoreAdapter());
        return mBinding.getRoot();
    }

    /** Lists the screen for the given user types; the intent returned takes the screen's extras. */
    private Intent add(String title, Class<?> screen, String userTypes) {
        Intent intent = new Intent(getActivity(), screen);
        // Matching is by substring, one character per type: "2" is found in "012" but not in "13".
        // The empty check matters because an empty string is contained in every string, so an
        // unset type would otherwise see every screen.
        if (!userType.isEmpty() && userTypes.contains(userType)) {
            titles.add(title);
            intents.add(intent);
        }
        // The intent is returned even when it is not listed, so callers can add extras without
        // first checking whether the entry was shown.
        return intent;
    }

    class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ListItemMoreBinding binding;

            Holder(ListItemMoreBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {
            holder.binding.title.setText(titles.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the intent at the same index as the title just bound, which keeps the
                    // two lists paired.
                    startActivity(intents.get(position));
                }
            });
        }

        @Override
        public int getItemCount() {
            return titles.size();
        }
    }
}
