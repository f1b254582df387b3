/*
 * Maps Android layout resource ids and view tags to the data-binding classes for the app's
 * layouts. getLayoutId turns a root-view tag such as "layout/toolbar_0" into a layout id.
 * getDataBinder turns a layout id and a root view into a ViewDataBinding by calling the matching
 * binding class. convertBrIdToString turns a numeric binding-variable id into its name through a
 * static string table. The class keeps no per-call state; the only shared data is that table. The
 * layout fragment_fragment_events_view has two variants under one id, so binding it depends on the
 * tag already set on the root view.
 */
package android.databinding;

import android.view.View;

import alrevel.vconnect.databinding.ActivityAttendanceBinding;
import alrevel.vconnect.databinding.ActivityCommentBinding;
import alrevel.vconnect.databinding.ActivityCommentsBinding;
import alrevel.vconnect.databinding.ActivityLeaveBalanceBinding;
import alrevel.vconnect.databinding.ActivityLeaveStatusBinding;
import alrevel.vconnect.databinding.ActivityLeaveStatusFilterBinding;
import alrevel.vconnect.databinding.ActivityLocationBinding;
import alrevel.vconnect.databinding.ActivityLoginBinding;
import alrevel.vconnect.databinding.ActivityLwpa2Binding;
import alrevel.vconnect.databinding.ActivityLwpaBinding;
import alrevel.vconnect.databinding.ActivityMainBinding;
import alrevel.vconnect.databinding.ActivityMediaListBinding;
import alrevel.vconnect.databinding.ActivityMediaViewerBinding;
import alrevel.vconnect.databinding.ActivitySendCodeBinding;
import alrevel.vconnect.databinding.ActivitySendUserNameBinding;
import alrevel.vconnect.databinding.ActivitySetPasswordBinding;
import alrevel.vconnect.databinding.ActivitySplashBinding;
import alrevel.vconnect.databinding.AdapterCommentsBinding;
import alrevel.vconnect.databinding.AttendancedialogBinding;
import alrevel.vconnect.databinding.AttendancelayoutBinding;
import alrevel.vconnect.databinding.AudioviewBinding;
import alrevel.vconnect.databinding.CelebrationlayoutBinding;
import alrevel.vconnect.databinding.ContentHolidayListBinding;
import alrevel.vconnect.databinding.CustomtoolbarBinding;
import alrevel.vconnect.databinding.DepartmentlayoutBinding;
import alrevel.vconnect.databinding.EmployeeceleblayoutBinding;
import alrevel.vconnect.databinding.EmployeelayoutBinding;
import alrevel.vconnect.databinding.EmployeepresentlayoutBinding;
import alrevel.vconnect.databinding.EventsgridlayputBinding;
import alrevel.vconnect.databinding.EventslistBinding;
import alrevel.vconnect.databinding.EventsvideogridlayputBinding;
import alrevel.vconnect.databinding.FeedcommentsBinding;
import alrevel.vconnect.databinding.FeedlistBinding;
import alrevel.vconnect.databinding.FeedsbottomBinding;
import alrevel.vconnect.databinding.FeedsheaderBinding;
import alrevel.vconnect.databinding.FeedstextmiddleBinding;
import alrevel.vconnect.databinding.FragmentFragmentAttendanceBinding;
import alrevel.vconnect.databinding.FragmentFragmentAttendanceListBinding;
import alrevel.vconnect.databinding.FragmentFragmentBalanceLeaveBinding;
import alrevel.vconnect.databinding.FragmentFragmentChangePasswordBinding;
import alrevel.vconnect.databinding.FragmentFragmentDashBoardBinding;
import alrevel.vconnect.databinding.FragmentFragmentDepartmentBinding;
import alrevel.vconnect.databinding.FragmentFragmentDoubleChartBinding;
import alrevel.vconnect.databinding.FragmentFragmentEmployeesBinding;
import alrevel.vconnect.databinding.FragmentFragmentEmployeesInfoBinding;
import alrevel.vconnect.databinding.FragmentFragmentEmployeesPresentBinding;
import alrevel.vconnect.databinding.FragmentFragmentEventsBinding;
import alrevel.vconnect.databinding.FragmentFragmentEventsViewBindingImpl;
import alrevel.vconnect.databinding.FragmentFragmentEventsViewBindingV21Impl;
import alrevel.vconnect.databinding.FragmentFragmentFeedsBinding;
import alrevel.vconnect.databinding.FragmentFragmentHolidaysBinding;
import alrevel.vconnect.databinding.FragmentFragmentLeaveStatusBinding;
import alrevel.vconnect.databinding.FragmentFragmentLeaveStatusListBinding;
import alrevel.vconnect.databinding.FragmentFragmentLwBinding;
import alrevel.vconnect.databinding.FragmentFragmentOdBinding;
import alrevel.vconnect.databinding.FragmentFragmentProfileBinding;
import alrevel.vconnect.databinding.FragmentFragmentProjectEmpProfileBinding;
import alrevel.vconnect.databinding.FragmentFragmentProjectEmployeeBinding;
import alrevel.vconnect.databinding.FragmentFragmentProjectsBinding;
import alrevel.vconnect.databinding.FragmentFragmentReporteesBinding;
import alrevel.vconnect.databinding.FragmentFragmentSettingBinding;
import alrevel.vconnect.databinding.FragmentPresentEmployeesInfoBinding;
import alrevel.vconnect.databinding.FragmentTeamBinding;
import alrevel.vconnect.databinding.HolidaylayoutBinding;
import alrevel.vconnect.databinding.ImageviewBinding;
import alrevel.vconnect.databinding.InnerimagelayoutBinding;
import alrevel.vconnect.databinding.LeavedialogBinding;
import alrevel.vconnect.databinding.LeaveststuslayoutBinding;
import alrevel.vconnect.databinding.LwpalayoutBinding;
import alrevel.vconnect.databinding.MediadialogBinding;
import alrevel.vconnect.databinding.MessageimagelistBinding;
import alrevel.vconnect.databinding.MessagetextlistBinding;
import alrevel.vconnect.databinding.OdlayoutBinding;
import alrevel.vconnect.databinding.ProjectslayoutBinding;
import alrevel.vconnect.databinding.ToolbarBinding;
import alrevel.vconnect.databinding.UploadlayoutBinding;
import alrevel.vconnect.databinding.ValidationdialogBinding;
import alrevel.vconnect.databinding.VideoviewBinding;

/**
 * Holds no instance fields, so every instance behaves the same and one instance can serve any
 * number of calls. Its methods are independent lookups: none depends on another having been called
 * first.
 */
class DataBinderMapper  {
    /**
     * Compile-time constant fixed at 16, visible to other classes in the android.databinding
     * package because it has no access modifier.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Nothing to set up: every lookup works from switch constants or the static table in
     * InnerBrLookup.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for one inflated layout: the switch picks the case whose R.layout
     * constant equals layoutId, and that case hands view and bindingComponent unchanged to the
     * binding class's static bind method, returning its result directly. Each case ends in a
     * return, so no case falls through into the next. A layoutId that matches no case leaves the
     * switch and yields null, and the caller must handle that. view is expected to be the root of
     * the layout named by layoutId, because each bind call is chosen only by the id.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,int layoutId) {
      // Case labels are the layout constants from alrevel.vconnect.R. Java requires switch
      // labels to be compile-time constants, and no two labels may be equal.
      switch(layoutId) {
                // Worked case: layoutId equal to R.layout.activity_attendance enters here and
                // returns whatever ActivityAttendanceBinding.bind(view, bindingComponent) returns;
                // no later case is examined.
                case alrevel.vconnect.R.layout.activity_attendance: {
                  return ActivityAttendanceBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_comment: {
                  return ActivityCommentBinding.bind(view, bindingComponent);
                }
                // activity_comments is a separate layout from activity_comment just above, with
                // its own binding class. The two cases must keep their own constants, or one
                // screen's view would be bound through the other's class.
                case alrevel.vconnect.R.layout.activity_comments: {
                  return ActivityCommentsBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_leave_balance: {
                  return ActivityLeaveBalanceBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_leave_status: {
                  return ActivityLeaveStatusBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_leave_status_filter: {
                  return ActivityLeaveStatusFilterBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_location: {
                  return ActivityLocationBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_login: {
                  return ActivityLoginBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_lwpa: {
                  return ActivityLwpaBinding.bind(view, bindingComponent);
                }
                // activity_lwpa2 and activity_lwpa each have their own constant and binding class.
                // Editing one case leaves the other unchanged.
                case alrevel.vconnect.R.layout.activity_lwpa2: {
                  return ActivityLwpa2Binding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_main: {
                  return ActivityMainBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_media_list: {
                  return ActivityMediaListBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_media_viewer: {
                  return ActivityMediaViewerBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_send_code: {
                  return ActivitySendCodeBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_send_user_name: {
                  return ActivitySendUserNameBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_set_password: {
                  return ActivitySetPasswordBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.activity_splash: {
                  return ActivitySplashBinding.bind(view, bindingComponent);
                }
                // adapter_comments follows the same pattern as the activity layouts: one constant,
                // one static bind call, and the result is returned as a ViewDataBinding.
                case alrevel.vconnect.R.layout.adapter_comments: {
                  return AdapterCommentsBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.attendancedialog: {
                  return AttendancedialogBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.attendancelayout: {
                  return AttendancelayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.audioview: {
                  return AudioviewBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.celebrationlayout: {
                  return CelebrationlayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.content_holiday_list: {
                  return ContentHolidayListBinding.bind(view, bindingComponent);
                }
                // customtoolbar and the later toolbar case are different layouts with different
                // binding classes, even though both names contain "toolbar".
                case alrevel.vconnect.R.layout.customtoolbar: {
                  return CustomtoolbarBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.departmentlayout: {
                  return DepartmentlayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.employeeceleblayout: {
                  return EmployeeceleblayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.employeelayout: {
                  return EmployeelayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.employeepresentlayout: {
                  return EmployeepresentlayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.eventsgridlayput: {
                  return EventsgridlayputBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.eventslist: {
                  return EventslistBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.eventsvideogridlayput: {
                  return EventsvideogridlayputBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.feedcomments: {
                  return FeedcommentsBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.feedlist: {
                  return FeedlistBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.feedsbottom: {
                  return FeedsbottomBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.feedsheader: {
                  return FeedsheaderBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.feedstextmiddle: {
                  return FeedstextmiddleBinding.bind(view, bindingComponent);
                }
                // The fragment_fragment_* cases work like the activity cases. Adding a new layout
                // means adding a case with its R.layout constant and its binding class, or this
                // method returns null for it.
                case alrevel.vconnect.R.layout.fragment_fragment_attendance: {
                  return FragmentFragmentAttendanceBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_attendance_list: {
                  return FragmentFragmentAttendanceListBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_balance_leave: {
                  return FragmentFragmentBalanceLeaveBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_change_password: {
                  return FragmentFragmentChangePasswordBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_dash_board: {
                  return FragmentFragmentDashBoardBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_department: {
                  return FragmentFragmentDepartmentBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_double_chart: {
                  return FragmentFragmentDoubleChartBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_employees: {
                  return FragmentFragmentEmployeesBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_employees_info: {
                  return FragmentFragmentEmployeesInfoBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_employees_present: {
                  return FragmentFragmentEmployeesPresentBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_events: {
                  return FragmentFragmentEventsBinding.bind(view, bindingComponent);
                }
                // Unlike every other case, this one builds the binding directly with new and picks
                // the class from the view's tag. The layout exists in a plain layout directory and
                // a layout-v21 directory, both under one resource id, so the id alone cannot say
                // which variant was inflated.
                case alrevel.vconnect.R.layout.fragment_fragment_events_view: {
                  // The tag strings compared below are the same ones getLayoutId maps back to this
                  // layout id. A tag that getLayoutId accepts for this layout is therefore
                  // accepted here too.
                  final Object tag = view.getTag();
                  // A missing tag throws a RuntimeException instead of returning null, so a caller
                  // binding this layout gets an exception, not a null binding, when the root view
                  // was never tagged.
                  if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                  }
                  // Calling equals on the string constant rather than on the tag means a tag that
                  // is not a String simply fails the comparison. For example, an Integer tag falls
                  // through both checks to the IllegalArgumentException.
                  if ("layout-v21/fragment_fragment_events_view_0".equals(tag)) {
                    // The layout-v21 variant gets the V21Impl class; the constructor takes
                    // bindingComponent first and view second, the reverse of the bind calls
                    // elsewhere.
                    return new FragmentFragmentEventsViewBindingV21Impl(bindingComponent, view);
                  }
                  // The plain layout variant gets the non-V21 Impl class. The two tag checks test
                  // different exact strings, so swapping their order would not change which class
                  // is chosen.
                  if ("layout/fragment_fragment_events_view_0".equals(tag)) {
                    return new FragmentFragmentEventsViewBindingImpl(bindingComponent, view);
                  }
                  // Any other non-null tag, for example "layout/fragment_fragment_events_view_1",
                  // ends here. The received tag is put into the exception message to show what the
                  // view actually carried.
                  throw new IllegalArgumentException("The tag for fragment_fragment_events_view is invalid. Received: " + tag);
                }
                // Back to the common pattern: fragment_fragment_feeds has a single variant and is
                // bound through its static bind method without reading the tag.
                case alrevel.vconnect.R.layout.fragment_fragment_feeds: {
                  return FragmentFragmentFeedsBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_holidays: {
                  return FragmentFragmentHolidaysBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_leave_status: {
                  return FragmentFragmentLeaveStatusBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_leave_status_list: {
                  return FragmentFragmentLeaveStatusListBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_lw: {
                  return FragmentFragmentLwBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_od: {
                  return FragmentFragmentOdBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_profile: {
                  return FragmentFragmentProfileBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_project_emp_profile: {
                  return FragmentFragmentProjectEmpProfileBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_project_employee: {
                  return FragmentFragmentProjectEmployeeBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_projects: {
                  return FragmentFragmentProjectsBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_reportees: {
                  return FragmentFragmentReporteesBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_fragment_setting: {
                  return FragmentFragmentSettingBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.fragment_present_employees_info: {
                  return FragmentPresentEmployeesInfoBinding.bind(view, bindingComponent);
                }
                // fragment_team is named without the repeated "fragment_fragment" prefix, so its
                // constant and class name must be written as they stand when this case is edited.
                case alrevel.vconnect.R.layout.fragment_team: {
                  return FragmentTeamBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.holidaylayout: {
                  return HolidaylayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.imageview: {
                  return ImageviewBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.innerimagelayout: {
                  return InnerimagelayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.leavedialog: {
                  return LeavedialogBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.leaveststuslayout: {
                  return LeaveststuslayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.lwpalayout: {
                  return LwpalayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.mediadialog: {
                  return MediadialogBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.messageimagelist: {
                  return MessageimagelistBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.messagetextlist: {
                  return MessagetextlistBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.odlayout: {
                  return OdlayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.projectslayout: {
                  return ProjectslayoutBinding.bind(view, bindingComponent);
                }
                // Worked case: layoutId equal to R.layout.toolbar returns
                // ToolbarBinding.bind(view, bindingComponent), not the CustomtoolbarBinding used
                // for customtoolbar.
                case alrevel.vconnect.R.layout.toolbar: {
                  return ToolbarBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.uploadlayout: {
                  return UploadlayoutBinding.bind(view, bindingComponent);
                }
                case alrevel.vconnect.R.layout.validationdialog: {
                  return ValidationdialogBinding.bind(view, bindingComponent);
                }
                // videoview is the last case. A layoutId matching none of the cases above
                // continues to the null return below.
                case alrevel.vconnect.R.layout.videoview: {
                  return VideoviewBinding.bind(view, bindingComponent);
                }
      }
      // Reached only when no case matched. Null is the not-found signal for this lookup, in
      // contrast to getLayoutId, which signals not-found with 0.
      return null;
    }

    /**
     * The overload for several root views returns null for every argument, including a null array.
     * A caller that binds a layout with more than one root gets no binding from this class.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,int layoutId) {
      return null;
    }

    /**
     * Resolves a root-view tag to a layout id in two steps. The switch on the tag's
     * String.hashCode narrows the search to one case. That case then confirms the full string with
     * equals, because distinct strings can share a hash code. A confirmed match returns the
     * R.layout constant; any other tag returns 0. Tags have the form "layout/<name>_0", or
     * "layout-v21/<name>_0" for the versioned variant.
     */
    int getLayoutId(String tag) {
        // The null check must run before hashCode, which throws a NullPointerException on null. An
        // untagged view therefore maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The hash is computed once. Each case label is the hash code of the exact string tested
        // in that case's equals call. Renaming a tag means changing both the label and the string
        // together, or the case can no longer be reached.
        final int code = tag.hashCode();
        switch(code) {
            // Worked case: "layout/employeelayout_0" has the hash in this label and passes equals,
            // so R.layout.employeelayout is returned. A different string with the same hash fails
            // equals and breaks out.
            case -2086503090: {
                if(tag.equals("layout/employeelayout_0")) {
                    return alrevel.vconnect.R.layout.employeelayout;
                }
                // Breaking out is correct because the hash has already ruled out every other
                // label. No other case could match, so control goes straight to the final return
                // 0.
                break;
            }
            case -2045177140: {
                if(tag.equals("layout/imageview_0")) {
                    return alrevel.vconnect.R.layout.imageview;
                }
                break;
            }
            case -1967119590: {
                if(tag.equals("layout/projectslayout_0")) {
                    return alrevel.vconnect.R.layout.projectslayout;
                }
                break;
            }
            case -1895205956: {
                if(tag.equals("layout/fragment_fragment_setting_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_setting;
                }
                break;
            }
            case -1832831313: {
                if(tag.equals("layout/employeeceleblayout_0")) {
                    return alrevel.vconnect.R.layout.employeeceleblayout;
                }
                break;
            }
            // fragment_present_employees_info is a different layout from
            // fragment_fragment_employees_info further down; the two tags differ in text, hash
            // label and returned constant.
            case -1821757625: {
                if(tag.equals("layout/fragment_present_employees_info_0")) {
                    return alrevel.vconnect.R.layout.fragment_present_employees_info;
                }
                break;
            }
            case -1782701299: {
                if(tag.equals("layout/leaveststuslayout_0")) {
                    return alrevel.vconnect.R.layout.leaveststuslayout;
                }
                break;
            }
            // messageimagelist and messagetextlist, in the next case, have nearby hash labels but
            // different strings, so equals keeps each tag mapped to its own layout.
            case -1749889400: {
                if(tag.equals("layout/messageimagelist_0")) {
                    return alrevel.vconnect.R.layout.messageimagelist;
                }
                break;
            }
            case -1748326434: {
                if(tag.equals("layout/messagetextlist_0")) {
                    return alrevel.vconnect.R.layout.messagetextlist;
                }
                break;
            }
            case -1746962468: {
                if(tag.equals("layout/lwpalayout_0")) {
                    return alrevel.vconnect.R.layout.lwpalayout;
                }
                break;
            }
            case -1732591032: {
                if(tag.equals("layout/feedcomments_0")) {
                    return alrevel.vconnect.R.layout.feedcomments;
                }
                break;
            }
            case -1722674871: {
                if(tag.equals("layout/attendancelayout_0")) {
                    return alrevel.vconnect.R.layout.attendancelayout;
                }
                break;
            }
            case -1699859549: {
                if(tag.equals("layout/activity_leave_status_filter_0")) {
                    return alrevel.vconnect.R.layout.activity_leave_status_filter;
                }
                break;
            }
            case -1655548279: {
                if(tag.equals("layout/activity_media_viewer_0")) {
                    return alrevel.vconnect.R.layout.activity_media_viewer;
                }
                break;
            }
            case -1475744031: {
                if(tag.equals("layout/uploadlayout_0")) {
                    return alrevel.vconnect.R.layout.uploadlayout;
                }
                break;
            }
            case -1272490034: {
                if(tag.equals("layout/holidaylayout_0")) {
                    return alrevel.vconnect.R.layout.holidaylayout;
                }
                break;
            }
            case -1239014931: {
                if(tag.equals("layout/eventslist_0")) {
                    return alrevel.vconnect.R.layout.eventslist;
                }
                break;
            }
            case -1031998274: {
                if(tag.equals("layout/fragment_fragment_employees_info_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_employees_info;
                }
                break;
            }
            case -923792193: {
                if(tag.equals("layout/fragment_fragment_attendance_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_attendance;
                }
                break;
            }
            case -917937610: {
                if(tag.equals("layout/fragment_fragment_change_password_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_change_password;
                }
                break;
            }
            case -782029128: {
                if(tag.equals("layout/fragment_team_0")) {
                    return alrevel.vconnect.R.layout.fragment_team;
                }
                break;
            }
            case -712180843: {
                if(tag.equals("layout/activity_media_list_0")) {
                    return alrevel.vconnect.R.layout.activity_media_list;
                }
                break;
            }
            case -665254937: {
                if(tag.equals("layout/attendancedialog_0")) {
                    return alrevel.vconnect.R.layout.attendancedialog;
                }
                break;
            }
            case -587860144: {
                if(tag.equals("layout/fragment_fragment_projects_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_projects;
                }
                break;
            }
            case -510504776: {
                if(tag.equals("layout/mediadialog_0")) {
                    return alrevel.vconnect.R.layout.mediadialog;
                }
                break;
            }
            case -457908342: {
                if(tag.equals("layout/activity_send_code_0")) {
                    return alrevel.vconnect.R.layout.activity_send_code;
                }
                break;
            }
            case -346300149: {
                if(tag.equals("layout/fragment_fragment_reportees_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_reportees;
                }
                break;
            }
            case -315773813: {
                if(tag.equals("layout/leavedialog_0")) {
                    return alrevel.vconnect.R.layout.leavedialog;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return alrevel.vconnect.R.layout.activity_login;
                }
                break;
            }
            case -213924668: {
                if(tag.equals("layout/activity_send_user_name_0")) {
                    return alrevel.vconnect.R.layout.activity_send_user_name;
                }
                break;
            }
            case -193078286: {
                if(tag.equals("layout/feedlist_0")) {
                    return alrevel.vconnect.R.layout.feedlist;
                }
                break;
            }
            case -129532715: {
                if(tag.equals("layout/fragment_fragment_profile_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_profile;
                }
                break;
            }
            case -122828763: {
                // "layout/activity_comment_0" matches only here. The plural
                // "layout/activity_comments_0" has its own hash label, and equals is exact, so
                // neither tag is taken for the other.
                if(tag.equals("layout/activity_comment_0")) {
                    return alrevel.vconnect.R.layout.activity_comment;
                }
                break;
            }
            case -25560910: {
                if(tag.equals("layout/departmentlayout_0")) {
                    return alrevel.vconnect.R.layout.departmentlayout;
                }
                break;
            }
            case -183236: {
                // The lwpa2 tag needs its own case; the tag "layout/activity_lwpa_0" fails this
                // equals even if it reached here, because equals compares whole strings rather
                // than prefixes.
                if(tag.equals("layout/activity_lwpa2_0")) {
                    return alrevel.vconnect.R.layout.activity_lwpa2;
                }
                break;
            }
            case 53339860: {
                if(tag.equals("layout/activity_set_password_0")) {
                    return alrevel.vconnect.R.layout.activity_set_password;
                }
                break;
            }
            case 105903848: {
                if(tag.equals("layout/fragment_fragment_department_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_department;
                }
                break;
            }
            case 200399223: {
                if(tag.equals("layout/validationdialog_0")) {
                    return alrevel.vconnect.R.layout.validationdialog;
                }
                break;
            }
            case 208476918: {
                if(tag.equals("layout/activity_leave_status_0")) {
                    return alrevel.vconnect.R.layout.activity_leave_status;
                }
                break;
            }
            case 208806648: {
                if(tag.equals("layout/fragment_fragment_project_emp_profile_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_project_emp_profile;
                }
                break;
            }
            case 260349361: {
                if(tag.equals("layout/fragment_fragment_holidays_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_holidays;
                }
                break;
            }
            case 293767990: {
                if(tag.equals("layout/customtoolbar_0")) {
                    return alrevel.vconnect.R.layout.customtoolbar;
                }
                break;
            }
            case 402864666: {
                if(tag.equals("layout/activity_leave_balance_0")) {
                    return alrevel.vconnect.R.layout.activity_leave_balance;
                }
                break;
            }
            case 415637432: {
                // Counterpart of the lwpa2 case: "layout/activity_lwpa_0" returns
                // R.layout.activity_lwpa.
                if(tag.equals("layout/activity_lwpa_0")) {
                    return alrevel.vconnect.R.layout.activity_lwpa;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return alrevel.vconnect.R.layout.activity_main;
                }
                break;
            }
            case 444938607: {
                if(tag.equals("layout/fragment_fragment_events_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_events;
                }
                break;
            }
            case 487127971: {
                if(tag.equals("layout/feedstextmiddle_0")) {
                    return alrevel.vconnect.R.layout.feedstextmiddle;
                }
                break;
            }
            case 487296368: {
                if(tag.equals("layout/activity_comments_0")) {
                    return alrevel.vconnect.R.layout.activity_comments;
                }
                break;
            }
            case 516750599: {
                if(tag.equals("layout/audioview_0")) {
                    return alrevel.vconnect.R.layout.audioview;
                }
                break;
            }
            case 519370695: {
                // Only the exact tag "layout/toolbar_0" returns R.layout.toolbar;
                // "layout/customtoolbar_0" is handled by its own case.
                if(tag.equals("layout/toolbar_0")) {
                    return alrevel.vconnect.R.layout.toolbar;
                }
                break;
            }
            case 650272396: {
                if(tag.equals("layout/feedsbottom_0")) {
                    return alrevel.vconnect.R.layout.feedsbottom;
                }
                break;
            }
            case 691956097: {
                if(tag.equals("layout/fragment_fragment_feeds_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_feeds;
                }
                break;
            }
            case 708257728: {
                if(tag.equals("layout/eventsgridlayput_0")) {
                    return alrevel.vconnect.R.layout.eventsgridlayput;
                }
                break;
            }
            case 727570463: {
                // Both this tag and the plain "layout/..." tag in the next case return the same
                // R.layout.fragment_fragment_events_view. getDataBinder then reads the tag again
                // to pick the V21 or plain binding class. Adding a variant means adding a case
                // here and a tag branch there.
                if(tag.equals("layout-v21/fragment_fragment_events_view_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_events_view;
                }
                break;
            }
            case 799729463: {
                // Plain-directory variant of the same layout id as the case above.
                if(tag.equals("layout/fragment_fragment_events_view_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_events_view;
                }
                break;
            }
            case 809261297: {
                if(tag.equals("layout/fragment_fragment_employees_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_employees;
                }
                break;
            }
            case 831640774: {
                if(tag.equals("layout/fragment_fragment_double_chart_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_double_chart;
                }
                break;
            }
            case 851767759: {
                if(tag.equals("layout/fragment_fragment_dash_board_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_dash_board;
                }
                break;
            }
            case 922952416: {
                if(tag.equals("layout/celebrationlayout_0")) {
                    return alrevel.vconnect.R.layout.celebrationlayout;
                }
                break;
            }
            case 999447194: {
                if(tag.equals("layout/adapter_comments_0")) {
                    return alrevel.vconnect.R.layout.adapter_comments;
                }
                break;
            }
            case 1117365740: {
                if(tag.equals("layout/videoview_0")) {
                    return alrevel.vconnect.R.layout.videoview;
                }
                break;
            }
            case 1129964273: {
                if(tag.equals("layout/activity_location_0")) {
                    return alrevel.vconnect.R.layout.activity_location;
                }
                break;
            }
            case 1170761013: {
                if(tag.equals("layout/odlayout_0")) {
                    return alrevel.vconnect.R.layout.odlayout;
                }
                break;
            }
            case 1258834285: {
                if(tag.equals("layout/fragment_fragment_employees_present_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_employees_present;
                }
                break;
            }
            case 1274104801: {
                // fragment_fragment_lw and fragment_fragment_od, in the next case, have adjacent
                // hash labels but different strings, so each tag resolves only to its own layout.
                if(tag.equals("layout/fragment_fragment_lw_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_lw;
                }
                break;
            }
            case 1274175915: {
                if(tag.equals("layout/fragment_fragment_od_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_od;
                }
                break;
            }
            case 1453203361: {
                if(tag.equals("layout/content_holiday_list_0")) {
                    return alrevel.vconnect.R.layout.content_holiday_list;
                }
                break;
            }
            case 1505653187: {
                if(tag.equals("layout/employeepresentlayout_0")) {
                    return alrevel.vconnect.R.layout.employeepresentlayout;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return alrevel.vconnect.R.layout.activity_splash;
                }
                break;
            }
            case 1583182629: {
                if(tag.equals("layout/innerimagelayout_0")) {
                    return alrevel.vconnect.R.layout.innerimagelayout;
                }
                break;
            }
            case 1653416549: {
                if(tag.equals("layout/activity_attendance_0")) {
                    return alrevel.vconnect.R.layout.activity_attendance;
                }
                break;
            }
            case 1673074286: {
                if(tag.equals("layout/feedsheader_0")) {
                    return alrevel.vconnect.R.layout.feedsheader;
                }
                break;
            }
            case 1707005648: {
                // "layout/fragment_fragment_leave_status_0" returns the leave_status layout. The
                // longer "..._list_0" tag is a different string with its own case at the end of
                // the switch.
                if(tag.equals("layout/fragment_fragment_leave_status_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_leave_status;
                }
                break;
            }
            case 1753343082: {
                if(tag.equals("layout/fragment_fragment_project_employee_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_project_employee;
                }
                break;
            }
            case 1875788095: {
                if(tag.equals("layout/eventsvideogridlayput_0")) {
                    return alrevel.vconnect.R.layout.eventsvideogridlayput;
                }
                break;
            }
            case 2038792608: {
                if(tag.equals("layout/fragment_fragment_attendance_list_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_attendance_list;
                }
                break;
            }
            case 2102278080: {
                if(tag.equals("layout/fragment_fragment_balance_leave_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_balance_leave;
                }
                break;
            }
            case 2103925295: {
                // Last case. A tag that passes no case here or above falls out of the switch to
                // the 0 result.
                if(tag.equals("layout/fragment_fragment_leave_status_list_0")) {
                    return alrevel.vconnect.R.layout.fragment_fragment_leave_status_list;
                }
                break;
            }
        }
        // 0 is the not-found value for unknown tags, and also for null tags through the early
        // return above.
        return 0;
    }

    /**
     * Returns the name stored at index id in InnerBrLookup.sKeys, or null when id is outside the
     * array. Worked values with the six-entry table: 0 gives "_all", 3 gives "events", 5 gives
     * "profile", 6 gives null because it equals the length, and -1 gives null.
     */
    String convertBrIdToString(int id) {
        // Both bounds are checked because an array index below 0 or at or above the length would
        // throw ArrayIndexOutOfBoundsException. Callers get null instead of an exception.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The array position is the id, so the order of sKeys defines the mapping. Inserting or
        // removing an entry shifts the name returned for every later id.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * The table sits in a static nested class, so under Java's class-initialization rules the
     * array is created when InnerBrLookup is first used, here on the first convertBrIdToString
     * call.
     */
    private static class InnerBrLookup {
        /**
         * Six entries, ids 0 to 5. "ButtonHandler" at 1 and "buttonHandler" at 2 differ only in
         * the case of the first letter, yet they are separate ids with separate names.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"ButtonHandler"
            ,"buttonHandler"
            ,"events"
            ,"obj"
            ,"profile"};
    }
}
