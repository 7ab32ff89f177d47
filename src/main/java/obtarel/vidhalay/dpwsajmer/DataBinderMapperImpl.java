/*
 * Maps Android layout resource ids and view tags to view-binding objects so the data binding
 * library can attach a binding class to a freshly inflated layout. A static table first turns the
 * platform layout id into a small local number from 1 to 65, and a switch on that number checks
 * the root view's tag string before constructing the matching binding class. Two lazily built
 * lookup tables answer the reverse questions: a tag string back to its layout id, and a numeric
 * binding-variable id back to its name. The class also hands back the other mappers whose layouts
 * and variables the library must consult alongside these.
 */
package obtarel.vidhalay.dpwsajmer;

import obtarel.vidhalay.dpwsajmer.databinding.ActivityAccountBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddFeedbackBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddMarksBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddNoticeBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddResultBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddVideoBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAddhomeworkBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAdminAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAllRoutesBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAttendanceAllBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityBusAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityChangePasswordBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityChatBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityCommonPrescriptionImageBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityCommonProfileBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityEventBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityExamSchduleBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityExpenseBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFeeBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFeeDetailBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFeedbackBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityFolderImageBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityHolidayBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityHomeworkBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLeaveApplyBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLeavesListingBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLiveMapBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityLoginBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityMainBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityNoticeBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityOldTrackBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityParentBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityProfileBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityRegisterBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityReportBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityResultBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityRoutesDrawBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivitySetParentLocationBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivitySplashBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStaffAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStaffBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStudentAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStudentBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityStudentSyllabusBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityTimeTableBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityUploadHomeworkBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityVideoListBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ActivityVideoPlayerBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.DialogOtpBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentAttendanceAllBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentBusAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentHomeBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentMoreBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentNotificationBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentStaffAttendanceBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentTrackBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.FragmentTrackSingleUserBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ListItemFeedbacksBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ListItemMoreBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ListItemPrescriptionReportBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ListItemSelectStudentBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.SelImgCustLayoutBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.TabCustomBindingImpl;
import obtarel.vidhalay.dpwsajmer.databinding.ToolbarBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding library's mapper queries for this package's layouts. Each layout
 * appears in four places that must agree: a local constant, an entry in the id lookup, a switch
 * case with its tag string and binding class, and an entry in the tag-to-id table. Adding or
 * renaming a layout without updating all four makes one direction of the mapping return null or 0
 * while the other still works.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts run from 1 to 65 with no gaps and no zero, because zero is what
   * the id lookup returns for a layout it does not know, and getDataBinder treats any value not
   * above zero as "not ours".
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYADDFEEDBACK = 2;

  private static final int LAYOUT_ACTIVITYADDMARKS = 3;

  private static final int LAYOUT_ACTIVITYADDNOTICE = 4;

  private static final int LAYOUT_ACTIVITYADDRESULT = 5;

  private static final int LAYOUT_ACTIVITYADDVIDEO = 6;

  private static final int LAYOUT_ACTIVITYADDHOMEWORK = 7;

  private static final int LAYOUT_ACTIVITYADMINATTENDANCE = 8;

  private static final int LAYOUT_ACTIVITYALLROUTES = 9;

  private static final int LAYOUT_ACTIVITYATTENDANCE = 10;

  private static final int LAYOUT_ACTIVITYATTENDANCEALL = 11;

  private static final int LAYOUT_ACTIVITYBUSATTENDANCE = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYCHAT = 14;

  private static final int LAYOUT_ACTIVITYCOMMONPRESCRIPTIONIMAGE = 15;

  private static final int LAYOUT_ACTIVITYCOMMONPROFILE = 16;

  private static final int LAYOUT_ACTIVITYEVENT = 17;

  private static final int LAYOUT_ACTIVITYEXAMSCHDULE = 18;

  private static final int LAYOUT_ACTIVITYEXPENSE = 19;

  private static final int LAYOUT_ACTIVITYFEE = 20;

  private static final int LAYOUT_ACTIVITYFEEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYFOLDERIMAGE = 23;

  private static final int LAYOUT_ACTIVITYHOLIDAY = 24;

  private static final int LAYOUT_ACTIVITYHOMEWORK = 25;

  private static final int LAYOUT_ACTIVITYLEAVEAPPLY = 26;

  private static final int LAYOUT_ACTIVITYLEAVESLISTING = 27;

  private static final int LAYOUT_ACTIVITYLIVEMAP = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYNOTICE = 31;

  private static final int LAYOUT_ACTIVITYOLDTRACK = 32;

  private static final int LAYOUT_ACTIVITYPARENT = 33;

  private static final int LAYOUT_ACTIVITYPROFILE = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYREPORT = 36;

  private static final int LAYOUT_ACTIVITYRESULT = 37;

  private static final int LAYOUT_ACTIVITYROUTESDRAW = 38;

  private static final int LAYOUT_ACTIVITYSETPARENTLOCATION = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYSTAFF = 41;

  private static final int LAYOUT_ACTIVITYSTAFFATTENDANCE = 42;

  private static final int LAYOUT_ACTIVITYSTUDENT = 43;

  private static final int LAYOUT_ACTIVITYSTUDENTATTENDANCE = 44;

  private static final int LAYOUT_ACTIVITYSTUDENTSYLLABUS = 45;

  private static final int LAYOUT_ACTIVITYTIMETABLE = 46;

  private static final int LAYOUT_ACTIVITYUPLOADHOMEWORK = 47;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 48;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 49;

  /**
   * The dialog, fragment, list-item and small widget layouts continue the same numbering after the
   * activity layouts; grouping does not change how they are dispatched.
   */
  private static final int LAYOUT_DIALOGOTP = 50;

  private static final int LAYOUT_FRAGMENTATTENDANCEALL = 51;

  private static final int LAYOUT_FRAGMENTBUSATTENDANCE = 52;

  private static final int LAYOUT_FRAGMENTHOME = 53;

  private static final int LAYOUT_FRAGMENTMORE = 54;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 55;

  private static final int LAYOUT_FRAGMENTSTAFFATTENDANCE = 56;

  private static final int LAYOUT_FRAGMENTTRACK = 57;

  private static final int LAYOUT_FRAGMENTTRACKSINGLEUSER = 58;

  /**
   * List-item layouts are bound one row at a time through the same single-view path as screens, so
   * each row root must carry its own layout tag.
   */
  private static final int LAYOUT_LISTITEMFEEDBACKS = 59;

  private static final int LAYOUT_LISTITEMMORE = 60;

  private static final int LAYOUT_LISTITEMPRESCRIPTIONREPORT = 61;

  private static final int LAYOUT_LISTITEMSELECTSTUDENT = 62;

  private static final int LAYOUT_SELIMGCUSTLAYOUT = 63;

  private static final int LAYOUT_TABCUSTOM = 64;

  /**
   * Highest local number; the lookup capacity and the switch cases below are sized to exactly
   * these 65 values.
   */
  private static final int LAYOUT_TOOLBAR = 65;

  /**
   * Keys are platform layout resource ids and values are the local numbers above; the initial
   * capacity of 65 matches the count of entries put in the static block, so it is filled without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Filled once when the class is loaded, before any mapper call can read it. For example, the
    // resource id of activity_chat is stored against 14, and a later lookup of that id yields 14,
    // which selects the activity_chat case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_feedback, LAYOUT_ACTIVITYADDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_marks, LAYOUT_ACTIVITYADDMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_notice, LAYOUT_ACTIVITYADDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_result, LAYOUT_ACTIVITYADDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video, LAYOUT_ACTIVITYADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addhomework, LAYOUT_ACTIVITYADDHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admin_attendance, LAYOUT_ACTIVITYADMINATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_routes, LAYOUT_ACTIVITYALLROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance, LAYOUT_ACTIVITYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attendance_all, LAYOUT_ACTIVITYATTENDANCEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_attendance, LAYOUT_ACTIVITYBUSATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_prescription_image, LAYOUT_ACTIVITYCOMMONPRESCRIPTIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_profile, LAYOUT_ACTIVITYCOMMONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_schdule, LAYOUT_ACTIVITYEXAMSCHDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expense, LAYOUT_ACTIVITYEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee, LAYOUT_ACTIVITYFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee_detail, LAYOUT_ACTIVITYFEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder_image, LAYOUT_ACTIVITYFOLDERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday, LAYOUT_ACTIVITYHOLIDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_homework, LAYOUT_ACTIVITYHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_apply, LAYOUT_ACTIVITYLEAVEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leaves_listing, LAYOUT_ACTIVITYLEAVESLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_map, LAYOUT_ACTIVITYLIVEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_track, LAYOUT_ACTIVITYOLDTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent, LAYOUT_ACTIVITYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routes_draw, LAYOUT_ACTIVITYROUTESDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_parent_location, LAYOUT_ACTIVITYSETPARENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff, LAYOUT_ACTIVITYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_attendance, LAYOUT_ACTIVITYSTAFFATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student, LAYOUT_ACTIVITYSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_attendance, LAYOUT_ACTIVITYSTUDENTATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_syllabus, LAYOUT_ACTIVITYSTUDENTSYLLABUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_table, LAYOUT_ACTIVITYTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_homework, LAYOUT_ACTIVITYUPLOADHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    // The dialog layout is registered exactly like a screen layout; nothing in the lookup
    // distinguishes dialogs, fragments or list items.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp, LAYOUT_DIALOGOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendance_all, LAYOUT_FRAGMENTATTENDANCEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bus_attendance, LAYOUT_FRAGMENTBUSATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staff_attendance, LAYOUT_FRAGMENTSTAFFATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_single_user, LAYOUT_FRAGMENTTRACKSINGLEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_feedbacks, LAYOUT_LISTITEMFEEDBACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more, LAYOUT_LISTITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_prescription_report, LAYOUT_LISTITEMPRESCRIPTIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_select_student, LAYOUT_LISTITEMSELECTSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sel_img_cust_layout, LAYOUT_SELIMGCUSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom, LAYOUT_TABCUSTOM);
    // Last registration; a layout id with no put here is reported as unknown by every method that
    // uses this lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single inflated root view. It converts the platform id to a local
   * number, refuses a view without a tag, then lets the case for that number compare the tag with
   * the one string its layout expects. A match constructs the binding class with the given
   * component and view; a mismatch throws, and a layout this mapper does not own returns null so
   * the library can ask another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an id from another module or an
    // unrelated number comes back as 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts owned here go further; for any other id the view is never touched, so even a
    // null view returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs; for a known layout a null view
      // fails here with a NullPointerException from getTag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be checked against its expected string,
        // so the call fails outright instead of returning null and letting another mapper try.
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a block of its own so its comparison and throw stay local; every case either
      // returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Pattern for every case: the tag must equal the exact string for this layout, compared
        // with equals on the literal so a non-string tag simply does not match. With tag
        // "layout/activity_account_0" an ActivityAccountBindingImpl is returned; any other value
        // reaches the throw.
        case  LAYOUT_ACTIVITYACCOUNT: {
          if ("layout/activity_account_0".equals(tag)) {
            return new ActivityAccountBindingImpl(bindingComponent, view);
          }
          // The message names the layout and includes the tag that was actually found, so a root
          // view tagged for a different layout shows both names in the error.
          throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFEEDBACK: {
          if ("layout/activity_add_feedback_0".equals(tag)) {
            return new ActivityAddFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMARKS: {
          if ("layout/activity_add_marks_0".equals(tag)) {
            return new ActivityAddMarksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_marks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNOTICE: {
          if ("layout/activity_add_notice_0".equals(tag)) {
            return new ActivityAddNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESULT: {
          if ("layout/activity_add_result_0".equals(tag)) {
            return new ActivityAddResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVIDEO: {
          if ("layout/activity_add_video_0".equals(tag)) {
            return new ActivityAddVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOMEWORK: {
          // The tag string follows the resource name as written, without an underscore inside it,
          // so the comparison must use the same spelling as the layout file for the match to
          // succeed.
          if ("layout/activity_addhomework_0".equals(tag)) {
            return new ActivityAddhomeworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_addhomework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMINATTENDANCE: {
          if ("layout/activity_admin_attendance_0".equals(tag)) {
            return new ActivityAdminAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_admin_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLROUTES: {
          if ("layout/activity_all_routes_0".equals(tag)) {
            return new ActivityAllRoutesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_routes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCE: {
          if ("layout/activity_attendance_0".equals(tag)) {
            return new ActivityAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENDANCEALL: {
          if ("layout/activity_attendance_all_0".equals(tag)) {
            return new ActivityAttendanceAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_attendance_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSATTENDANCE: {
          if ("layout/activity_bus_attendance_0".equals(tag)) {
            return new ActivityBusAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // Traced example: for activity_chat's resource id the lookup gives 14, this case runs, and
        // a root tagged "layout/activity_chat_0" yields an ActivityChatBindingImpl; a root tagged
        // "layout/activity_main_0" here throws instead of building the main screen's binding.
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPRESCRIPTIONIMAGE: {
          if ("layout/activity_common_prescription_image_0".equals(tag)) {
            return new ActivityCommonPrescriptionImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_prescription_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONPROFILE: {
          if ("layout/activity_common_profile_0".equals(tag)) {
            return new ActivityCommonProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXAMSCHDULE: {
          if ("layout/activity_exam_schdule_0".equals(tag)) {
            return new ActivityExamSchduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_schdule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSE: {
          if ("layout/activity_expense_0".equals(tag)) {
            return new ActivityExpenseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expense is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEE: {
          if ("layout/activity_fee_0".equals(tag)) {
            return new ActivityFeeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDETAIL: {
          if ("layout/activity_fee_detail_0".equals(tag)) {
            return new ActivityFeeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDERIMAGE: {
          if ("layout/activity_folder_image_0".equals(tag)) {
            return new ActivityFolderImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAY: {
          if ("layout/activity_holiday_0".equals(tag)) {
            return new ActivityHolidayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORK: {
          if ("layout/activity_homework_0".equals(tag)) {
            return new ActivityHomeworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEAPPLY: {
          if ("layout/activity_leave_apply_0".equals(tag)) {
            return new ActivityLeaveApplyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVESLISTING: {
          if ("layout/activity_leaves_listing_0".equals(tag)) {
            return new ActivityLeavesListingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_leaves_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEMAP: {
          if ("layout/activity_live_map_0".equals(tag)) {
            return new ActivityLiveMapBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDTRACK: {
          if ("layout/activity_old_track_0".equals(tag)) {
            return new ActivityOldTrackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARENT: {
          if ("layout/activity_parent_0".equals(tag)) {
            return new ActivityParentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTESDRAW: {
          if ("layout/activity_routes_draw_0".equals(tag)) {
            return new ActivityRoutesDrawBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_routes_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPARENTLOCATION: {
          if ("layout/activity_set_parent_location_0".equals(tag)) {
            return new ActivitySetParentLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_parent_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFF: {
          if ("layout/activity_staff_0".equals(tag)) {
            return new ActivityStaffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFATTENDANCE: {
          if ("layout/activity_staff_attendance_0".equals(tag)) {
            return new ActivityStaffAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENT: {
          if ("layout/activity_student_0".equals(tag)) {
            return new ActivityStudentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_student is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTATTENDANCE: {
          if ("layout/activity_student_attendance_0".equals(tag)) {
            return new ActivityStudentAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTUDENTSYLLABUS: {
          if ("layout/activity_student_syllabus_0".equals(tag)) {
            return new ActivityStudentSyllabusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_syllabus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMETABLE: {
          if ("layout/activity_time_table_0".equals(tag)) {
            return new ActivityTimeTableBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADHOMEWORK: {
          if ("layout/activity_upload_homework_0".equals(tag)) {
            return new ActivityUploadHomeworkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        // The dialog's root must carry its own tag like any screen; the binding is built from
        // whatever view the caller inflated, with no dialog-specific handling.
        case  LAYOUT_DIALOGOTP: {
          if ("layout/dialog_otp_0".equals(tag)) {
            return new DialogOtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_otp is invalid. Received: " + tag);
        }
        // Fragment layouts are checked and bound the same way as activity layouts; the fragment
        // itself is not involved in this lookup.
        case  LAYOUT_FRAGMENTATTENDANCEALL: {
          if ("layout/fragment_attendance_all_0".equals(tag)) {
            return new FragmentAttendanceAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendance_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSATTENDANCE: {
          if ("layout/fragment_bus_attendance_0".equals(tag)) {
            return new FragmentBusAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFATTENDANCE: {
          if ("layout/fragment_staff_attendance_0".equals(tag)) {
            return new FragmentStaffAttendanceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_attendance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACK: {
          if ("layout/fragment_track_0".equals(tag)) {
            return new FragmentTrackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKSINGLEUSER: {
          if ("layout/fragment_track_single_user_0".equals(tag)) {
            return new FragmentTrackSingleUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track_single_user is invalid. Received: " + tag);
        }
        // Row layouts for lists go through the same strict tag check, so each inflated row must
        // come from this layout for its binding to be built.
        case  LAYOUT_LISTITEMFEEDBACKS: {
          if ("layout/list_item_feedbacks_0".equals(tag)) {
            return new ListItemFeedbacksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_feedbacks is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMORE: {
          if ("layout/list_item_more_0".equals(tag)) {
            return new ListItemMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPRESCRIPTIONREPORT: {
          if ("layout/list_item_prescription_report_0".equals(tag)) {
            return new ListItemPrescriptionReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_prescription_report is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSELECTSTUDENT: {
          if ("layout/list_item_select_student_0".equals(tag)) {
            return new ListItemSelectStudentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_select_student is invalid. Received: " + tag);
        }
        case  LAYOUT_SELIMGCUSTLAYOUT: {
          if ("layout/sel_img_cust_layout_0".equals(tag)) {
            return new SelImgCustLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sel_img_cust_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABCUSTOM: {
          if ("layout/tab_custom_0".equals(tag)) {
            return new TabCustomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
        }
        // Last case; together with the cases above it covers every local number from 1 to 65.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, since every owned number has a case
    // that returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views, which the library passes as an
   * array. It uses the same id lookup and tag rule as the single-view method but reads the tag
   * from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, a result of 0 means the layout belongs to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is consulted; any other views in the array are not inspected
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An owned layout whose first root has no tag fails the same way as in the single-view
        // method.
        throw new RuntimeException("view must have a tag");
      }
      // No local number is listed here, so an owned layout with a tagged first view leaves the
      // switch and returns null below.
      switch(localizedLayoutId) {
      }
    }
    // Also returned for ids that are not owned and for null or empty arrays.
    return null;
  }

  /**
   * Reverse of the tag check: given a root view's tag string, returns the layout resource id that
   * tag belongs to, or 0 when the tag is null or not one of this package's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before the lookup class is touched.
    if (tag == null) {
      return 0;
    }
    // First use here loads InnerLayoutIdLookup and runs its static block; a tag not in the table
    // comes back as null from HashMap.get.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored id, turning a missing entry into 0; for example "layout/tab_custom_0"
    // yields the resource id of tab_custom and "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a numeric binding-variable id into the variable's name using the table in
   * InnerBrLookup, for example 10 into "user".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any value outside 0 to 11 comes
    // back as null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers whose layouts and variables the data binding library should consult
   * as well as this one. A new list is built on each call, with the base adapters mapper first and
   * the mapper of another library package second.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data binding library's own base adapters module, built with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a separate library package; its layouts and ids are resolved there rather than in
    // this class.
    result.add(new com.beldetro.pro.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. Being a nested static class, it is loaded,
   * and its table filled, only when convertBrIdToString first reads it, so mappers that never
   * convert ids do not build it.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 12 matches the twelve ids 0 through 11 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Id 0 maps to "_all", the name every variable table starts with; callers asking for 0 get
      // this string rather than null.
      sKeys.put(0, "_all");
      // Names are stored exactly as written and compared only as ids here; this entry and id 8 are
      // different strings that differ in letter case, so each has its own id.
      sKeys.put(1, "ItemClicklistener");
      sKeys.put(2, "call");
      sKeys.put(3, "conversation");
      sKeys.put(4, "conversationList");
      sKeys.put(5, "group");
      sKeys.put(6, "isLogged");
      sKeys.put(7, "item");
      // Separate from id 1 because the two names are not equal as strings; converting 8 returns
      // this spelling.
      sKeys.put(8, "itemClickListener");
      sKeys.put(9, "selected");
      sKeys.put(10, "user");
      // Highest id in the table; convertBrIdToString returns null for anything above it.
      sKeys.put(11, "userList");
    }
  }

  /**
   * Holds the tag-to-layout-id table used by getLayoutId. Like InnerBrLookup it is filled when
   * first used, and every key is the same literal the matching case in getDataBinder compares
   * against, so the two stay consistent only if both are edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 65 is the initial size for the sixty-five tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Each key is the exact root-view tag string and each value is the platform layout id; for
      // example "layout/activity_account_0" maps to the resource id of activity_account, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id back to 1.
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_add_feedback_0", R.layout.activity_add_feedback);
      sKeys.put("layout/activity_add_marks_0", R.layout.activity_add_marks);
      sKeys.put("layout/activity_add_notice_0", R.layout.activity_add_notice);
      sKeys.put("layout/activity_add_result_0", R.layout.activity_add_result);
      sKeys.put("layout/activity_add_video_0", R.layout.activity_add_video);
      sKeys.put("layout/activity_addhomework_0", R.layout.activity_addhomework);
      sKeys.put("layout/activity_admin_attendance_0", R.layout.activity_admin_attendance);
      sKeys.put("layout/activity_all_routes_0", R.layout.activity_all_routes);
      sKeys.put("layout/activity_attendance_0", R.layout.activity_attendance);
      sKeys.put("layout/activity_attendance_all_0", R.layout.activity_attendance_all);
      sKeys.put("layout/activity_bus_attendance_0", R.layout.activity_bus_attendance);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      // Same pair as the traced chat example: this tag gives the resource id whose local number is
      // 14 in the id lookup.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_common_prescription_image_0", R.layout.activity_common_prescription_image);
      sKeys.put("layout/activity_common_profile_0", R.layout.activity_common_profile);
      sKeys.put("layout/activity_event_0", R.layout.activity_event);
      sKeys.put("layout/activity_exam_schdule_0", R.layout.activity_exam_schdule);
      sKeys.put("layout/activity_expense_0", R.layout.activity_expense);
      sKeys.put("layout/activity_fee_0", R.layout.activity_fee);
      sKeys.put("layout/activity_fee_detail_0", R.layout.activity_fee_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_folder_image_0", R.layout.activity_folder_image);
      sKeys.put("layout/activity_holiday_0", R.layout.activity_holiday);
      sKeys.put("layout/activity_homework_0", R.layout.activity_homework);
      sKeys.put("layout/activity_leave_apply_0", R.layout.activity_leave_apply);
      sKeys.put("layout/activity_leaves_listing_0", R.layout.activity_leaves_listing);
      sKeys.put("layout/activity_live_map_0", R.layout.activity_live_map);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_old_track_0", R.layout.activity_old_track);
      sKeys.put("layout/activity_parent_0", R.layout.activity_parent);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_routes_draw_0", R.layout.activity_routes_draw);
      sKeys.put("layout/activity_set_parent_location_0", R.layout.activity_set_parent_location);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_staff_0", R.layout.activity_staff);
      sKeys.put("layout/activity_staff_attendance_0", R.layout.activity_staff_attendance);
      sKeys.put("layout/activity_student_0", R.layout.activity_student);
      sKeys.put("layout/activity_student_attendance_0", R.layout.activity_student_attendance);
      sKeys.put("layout/activity_student_syllabus_0", R.layout.activity_student_syllabus);
      sKeys.put("layout/activity_time_table_0", R.layout.activity_time_table);
      sKeys.put("layout/activity_upload_homework_0", R.layout.activity_upload_homework);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      // The dialog's tag maps back to its layout id just like screen tags, so getLayoutId makes no
      // distinction between dialogs and screens.
      sKeys.put("layout/dialog_otp_0", R.layout.dialog_otp);
      sKeys.put("layout/fragment_attendance_all_0", R.layout.fragment_attendance_all);
      sKeys.put("layout/fragment_bus_attendance_0", R.layout.fragment_bus_attendance);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_staff_attendance_0", R.layout.fragment_staff_attendance);
      sKeys.put("layout/fragment_track_0", R.layout.fragment_track);
      sKeys.put("layout/fragment_track_single_user_0", R.layout.fragment_track_single_user);
      sKeys.put("layout/list_item_feedbacks_0", R.layout.list_item_feedbacks);
      sKeys.put("layout/list_item_more_0", R.layout.list_item_more);
      sKeys.put("layout/list_item_prescription_report_0", R.layout.list_item_prescription_report);
      sKeys.put("layout/list_item_select_student_0", R.layout.list_item_select_student);
      sKeys.put("layout/sel_img_cust_layout_0", R.layout.sel_img_cust_layout);
      sKeys.put("layout/tab_custom_0", R.layout.tab_custom);
      // Last entry; a tag missing from this table makes getLayoutId return 0 even when
      // getDataBinder would accept the same tag.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
