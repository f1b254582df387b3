/*
 * Routes view clicks from the app's screens to the right action, and also works as a bottom sheet
 * offering gallery or camera for the profile picture. Each constructor stores a context plus at
 * most one screen or data reference. onClickButton sorts the clicked view first by widget class
 * and then by id. It then acts on the activity, by casting mContext, or on the stored screen
 * reference that owns that id. So an instance must be built with the context and the reference of
 * the screen whose ids it will receive. When shown as a sheet, setupDialog inflates the dialog
 * layout, and initView passes the user's choice to the stored profile screen.
 */
package alrevel.vconnect.Handler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Activity.CommentActivity;
import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Activity.PostActivity;
import alrevel.vconnect.Activity.SendCodeActivity;
import alrevel.vconnect.Activity.SendUserNameActivity;
import alrevel.vconnect.Activity.SetPasswordActivity;
import alrevel.vconnect.Fragment.FragmentAttendance;
import alrevel.vconnect.Fragment.FragmentAttendanceList;
import alrevel.vconnect.Fragment.FragmentBalanceLeave;
import alrevel.vconnect.Fragment.FragmentDepartment;
import alrevel.vconnect.Fragment.FragmentEmployees;
import alrevel.vconnect.Fragment.FragmentEmployeesInfo;
import alrevel.vconnect.Fragment.FragmentEmployeesPresent;
import alrevel.vconnect.Fragment.FragmentEventsView;
import alrevel.vconnect.Fragment.FragmentHolidays;
import alrevel.vconnect.Fragment.FragmentLWP;
import alrevel.vconnect.Fragment.FragmentLeaveStatus;
import alrevel.vconnect.Fragment.FragmentLeaveStatusList;
import alrevel.vconnect.Fragment.FragmentOD;
import alrevel.vconnect.Fragment.FragmentPresentEmployeesInfo;
import alrevel.vconnect.Fragment.FragmentProfile;
import alrevel.vconnect.Fragment.FragmentProjectEmpProfile;
import alrevel.vconnect.Fragment.FragmentProjectEmployee;
import alrevel.vconnect.Fragment.FragmentProjects;
import alrevel.vconnect.Fragment.FragmentReportees;
import alrevel.vconnect.Fragment.FragmentSetting;
import alrevel.vconnect.Fragment.FragmentTeam;
import alrevel.vconnect.Models.AttendanceObject;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.Models.EventsObject;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.CustomView.MediaBottomSheet;

@SuppressLint("ValidFragment")
public class ButtonHandler extends BottomSheetDialogFragment {
    /**
     * Screen and data references. Every constructor sets at most one of them, and the rest stay
     * null. A click case that reads a reference its instance was not built with fails with a
     * NullPointerException.
     */
    private FragmentAttendanceList fragmentAttendanceList;
    private FragmentProfile fragmentProfile;
    private FragmentSetting fragmentSetting;
    private FragmentEmployees fragmentEmployees;
    private Department department;
    private AttendanceObject attendanceObject;
    private EventsObject eventsObject;
    private FragmentEmployeesPresent fragmentEmployeesPresent;
    private FragmentEmployeesInfo fragmentEmployeesInfo;
    private FragmentPresentEmployeesInfo fragmentPresentEmployeesInfo;
    private FragmentTeam fragmentTeam;
    private FragmentProjectEmployee fragmentProjectEmployee;
    private FragmentAttendance fragmentAttendance;
    private FragmentLWP fragmentLWP;
    private FragmentOD fragmentOD;
    private FragmentLeaveStatus fragmentLeaveStatus;
    private FragmentProjectEmpProfile fragmentProjectEmpProfile;
    private FragmentLeaveStatusList fragmentLeaveStatusList;
    private EmpDetailsDept empDetailsDept;

    /**
     * Rows of the mediadialog layout, found in initView once setupDialog has inflated it.
     */
    private TextView txtGallery;
    private TextView txtCamera;
    /**
     * Used as the log tag, and also passed as the tag argument of httpRequests.login.
     */
    private String TAG = ButtonHandler.class.getSimpleName();
    /**
     * Kept by setupDialog so the two row listeners in initView can close the sheet after a choice.
     */
    private Dialog dialog;
    /**
     * Serialises the "All" department that rl_All passes to FragmentEmployees as a JSON string
     * argument.
     */
    private Gson gson = new Gson();
    /**
     * Host activity of the clicked view. onClickButton casts it to a specific activity class for
     * each id, so the instance must be built with the activity that owns those ids, or the cast
     * throws ClassCastException.
     */
    private Context mContext;
    /**
     * Read only by the btnLogin case, and set only by the (Context, HTTPRequests) constructor.
     */
    private HTTPRequests httpRequests;

    /**
     * Used by the fragment manager when it restores the profile sheet after a rotation or a
     * restart. Such a sheet has lost the screen it served, so onCreate closes it.
     */
    public ButtonHandler() {
    }

    /**
     * Sets only the context, so only the cases that act on mContext itself can run. Any case that
     * reads a screen reference gets null.
     */
    public ButtonHandler(Context context) {
        mContext = context;
    }

    /**
     * Stores the context and an EmpDetailsDept.
     */
    public ButtonHandler(Context context, EmpDetailsDept empDetailsDept) {
        mContext = context;
        this.empDetailsDept = empDetailsDept;
    }

    /**
     * Each constructor below stores the context plus one reference. The reference decides which id
     * cases of onClickButton this instance can serve.
     */
    public ButtonHandler(Context context, FragmentAttendance fragmentAttendance) {
        mContext = context;
        this.fragmentAttendance = fragmentAttendance;
    }
    public ButtonHandler(Context context, FragmentAttendanceList fragmentAttendanceList) {
        mContext = context;
        this.fragmentAttendanceList = fragmentAttendanceList;
    }
    public ButtonHandler(Context context, FragmentLWP fragmentLWP) {
        mContext = context;
        this.fragmentLWP = fragmentLWP;
    }
    public ButtonHandler(Context context, FragmentOD fragmentOD) {
        mContext = context;
        this.fragmentOD = fragmentOD;
    }
    public ButtonHandler(Context context, FragmentLeaveStatus fragmentLeaveStatus) {
        mContext = context;
        this.fragmentLeaveStatus = fragmentLeaveStatus;
    }
    public ButtonHandler(Context context, FragmentLeaveStatusList fragmentLeaveStatusList) {
        mContext = context;
        this.fragmentLeaveStatusList = fragmentLeaveStatusList;
    }

    public ButtonHandler(Context context, FragmentEmployees fragmentEmployees) {
        mContext = context;
        this.fragmentEmployees = fragmentEmployees;
    }

    public ButtonHandler(Context context, EventsObject eventsObject) {
        mContext = context;
        this.eventsObject = eventsObject;
    }

    /**
     * The parameter shadows the field, which is why both assignments here go through this.
     */
    public ButtonHandler(Context mContext, FragmentProfile fragmentProfile) {
        this.fragmentProfile = fragmentProfile;
        this.mContext = mContext;
    }

    public ButtonHandler(Context mContext, FragmentEmployeesInfo fragmentEmployeesInfo) {
        this.fragmentEmployeesInfo = fragmentEmployeesInfo;
        this.mContext = mContext;
    }

    public ButtonHandler(Context context, FragmentSetting fragmentSetting) {
        mContext = context;
        this.fragmentSetting = fragmentSetting;
    }

    public ButtonHandler(Context context, Department department) {
        mContext = context;
        this.department = department;
    }
    public ButtonHandler(Context context, AttendanceObject attendanceObject) {
        mContext = context;
        this.attendanceObject = attendanceObject;
    }

    public ButtonHandler(Context context, FragmentEmployeesPresent fragmentEmployeesPresent) {
        mContext = context;
        this.fragmentEmployeesPresent = fragmentEmployeesPresent;
    }

    public ButtonHandler(Context context, FragmentPresentEmployeesInfo fragmentPresentEmployeesInfo) {
        mContext = context;
        this.fragmentPresentEmployeesInfo = fragmentPresentEmployeesInfo;
    }
    public ButtonHandler(Context context, FragmentTeam fragmentTeam) {
        mContext = context;
        this.fragmentTeam = fragmentTeam;
    }
    public ButtonHandler(Context context, FragmentProjectEmployee fragmentProjectEmployee) {
        mContext = context;
        this.fragmentProjectEmployee = fragmentProjectEmployee;
    }
    public ButtonHandler(Context context, FragmentProjectEmpProfile fragmentProjectEmpProfile) {
        mContext = context;
        this.fragmentProjectEmpProfile = fragmentProjectEmpProfile;
    }

    /**
     * The only constructor that sets httpRequests, so the login button needs an instance built
     * this way.
     */
    public ButtonHandler(Context context, HTTPRequests httpRequests) {
        mContext = context;
        this.httpRequests = httpRequests;
    }


    /**
     * Leaves mContext null, so any onClickButton case that casts the context, starts an activity
     * or shows a toast cannot run on this instance.
     */
    public ButtonHandler(FragmentAttendance fragmentAttendance) {
        this.fragmentAttendance = fragmentAttendance;
    }


    /**
     * Checks the widget class branches in order, and only the first class that matches is tried.
     * Ids are looked up only inside that branch's switch. If an id's view changes widget type, for
     * example from TextView to RelativeLayout, its case is no longer reached. An id that is not
     * listed under the matched class does nothing.
     */
    public void onClickButton(View view) {
        Log.i(TAG, "button clicked");
        // ToggleButton is a Button and CircleImageView an ImageView, so they are checked first
        if (view instanceof ToggleButton) {
            // Needs an instance built with FragmentSetting, which opens its own notification
            // dialog.
            switch (view.getId()) {
                case R.id.togg_notification:
                    fragmentSetting.notificationDialog();
                    break;
            }
        } else if (view instanceof CircleImageView) {
            switch (view.getId()) {
                case R.id.imgProfilePic:
                    // Opens MediaViewer on the profile picture URL held by the profile screen. The
                    // extra keys "isImage", "title" and "url" must match what MediaViewer reads.
                    Intent mediaViewerIntent = new Intent(mContext, MediaViewer.class);
                    mediaViewerIntent.putExtra("isImage", true);
                    mediaViewerIntent.putExtra("title", "Profile");
                    mediaViewerIntent.putExtra("url", fragmentProfile.employee.getPIC());
                    mContext.startActivity(mediaViewerIntent);
                    break;
            }
        } else if (view instanceof Button) {
            switch (view.getId()) {
                case R.id.btnSendUsername:
                    // Forgot-password chain: username screen, then code screen, then new password
                    // screen, then login. Each step validates its own field first and moves on
                    // only when the check returns true. Only the last step passes true as the
                    // final argument to gotoNext.
                    if (checkUsernameValidation()) {
                        ((SendUserNameActivity) mContext).gotoNext(mContext, SendCodeActivity.class, false, Bundle.EMPTY, false);
                    }
                    break;

                case R.id.btnSubmitCode:
                    if (checkCodeValidation()) {
                        ((SendCodeActivity) mContext).gotoNext(mContext, SetPasswordActivity.class, false, Bundle.EMPTY, false);
                    }
                    break;
                case R.id.btnSubmitPassword:
                    if (checkPasswordValidations()) {
                        ((SetPasswordActivity) mContext).gotoNext(mContext, LoginActivity.class, false, Bundle.EMPTY, true);
                    }
                    break;
                case R.id.btnLogin:
                    // Login order: field validation, then a network check, then the progress bar
                    // is shown, then the request is sent with the raw text of both fields. Without
                    // a network, a dialog is shown instead and no request is made.
                    if (checkLoginValidations()) {
                        if (((LoginActivity) mContext).isNetworkAvailable(mContext)) {
                            ((LoginActivity) mContext).loginBinding.progressbar.setVisibility(View.VISIBLE);
                            httpRequests.login(TAG, mContext, ((LoginActivity) mContext).loginBinding.edUsername.getText().toString(), ((LoginActivity) mContext).loginBinding.edPassword.getText().toString());
                        } else {
                            ((LoginActivity) mContext).showValiationDialog(mContext, "Please check your Internet Connection");
                        }
                    }
                    break;
                case R.id.btnLeaveStatusSubmit:
                    // Opens a fresh leave status list with no arguments, replacing the container
                    // content. Because it is added to the back stack, Back returns to the current
                    // screen.
                    FragmentLeaveStatusList leaveStatusListFrag = new FragmentLeaveStatusList();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, leaveStatusListFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
            }
        } else if (view instanceof TextView) {
            switch (view.getId()) {
                // Casts mContext to LoginActivity, so this TextView id is only handled correctly
                // from the login screen.
                case R.id.txtForgot:
                    ((LoginActivity) mContext).gotoNext(mContext, SendUserNameActivity.class, false, Bundle.EMPTY, false);
                    break;
                case R.id.txtEmpEmailPresent:
                    // A value of "-" (compared ignoring case) means no contact is shown, and the
                    // click does nothing. Any other text becomes the single recipient of an
                    // ACTION_SEND with the message/rfc822 type, opened through a chooser. If no
                    // app can take it, the ActivityNotFoundException is caught and a toast is
                    // shown.
                    if (!fragmentPresentEmployeesInfo.profileBinding.txtEmpEmailPresent.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentPresentEmployeesInfo.profileBinding.txtEmpEmailPresent.getText());
                        Intent emailempintent = new Intent(Intent.ACTION_SEND);
                        emailempintent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentPresentEmployeesInfo.profileBinding.txtEmpEmailPresent.getText().toString()});
                        emailempintent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailempintent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailempintent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailempintent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.txtEmpMobPresent:
                    if (!fragmentPresentEmployeesInfo.profileBinding.txtEmpMobPresent.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentPresentEmployeesInfo.profileBinding.txtEmpMobPresent.getText());
                        // ACTION_DIAL with a "tel:" URI only opens the dialer with the number
                        // filled in. It does not place the call, so no call permission is
                        // involved. The same "-" check skips empty rows.
                        Intent intentmob = new Intent(Intent.ACTION_DIAL);
                        intentmob.setData(Uri.parse("tel:" + fragmentPresentEmployeesInfo.profileBinding.txtEmpMobPresent.getText().toString()));
                        mContext.startActivity(intentmob);
                    }
                    break;
                case R.id.txtEmpROEmailPresent:
                    if (!fragmentPresentEmployeesInfo.profileBinding.txtEmpROEmailPresent.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentPresentEmployeesInfo.profileBinding.txtEmpROEmailPresent.getText());
                        Intent emailroempintent = new Intent(Intent.ACTION_SEND);
                        emailroempintent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentPresentEmployeesInfo.profileBinding.txtEmpROEmailPresent.getText().toString()});
                        emailroempintent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailroempintent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailroempintent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailroempintent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.txtEmpROMobPresent:
                    if (!fragmentPresentEmployeesInfo.profileBinding.txtEmpROMobPresent.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentPresentEmployeesInfo.profileBinding.txtEmpROMobPresent.getText());
                        Intent intentempmob = new Intent(Intent.ACTION_DIAL);
                        intentempmob.setData(Uri.parse("tel:" + fragmentPresentEmployeesInfo.profileBinding.txtEmpROMobPresent.getText().toString()));
                        mContext.startActivity(intentempmob);
                    }
                    break;
                // Picks the screen by which reference is set: a null fragmentEmployeesPresent
                // means the all-employees screen. Either way it shows the normal header again,
                // hides the search header and clears the query. This is the reverse of the search
                // icon cases further down.
                case R.id.txtEmployeeSearchCancel:
                    if(fragmentEmployeesPresent==null){
                        fragmentEmployees.employeesBinding.rlEmployeeHeader.setVisibility(View.VISIBLE);
                        fragmentEmployees.employeesBinding.rlEmployeeHeadersecond.setVisibility(View.GONE);
                        fragmentEmployees.employeesBinding.edEmployee.setText("");
                    } else {
                        fragmentEmployeesPresent.presentBinding.rlEmployeeHeader.setVisibility(View.VISIBLE);
                        fragmentEmployeesPresent.presentBinding.rlEmployeeHeadersecond.setVisibility(View.GONE);
                        fragmentEmployeesPresent.presentBinding.edEmployee.setText("");
                    }
                    break;
                // Same reset as the case above, but chosen by fragmentProjectEmployee. When that
                // reference is null, the present-employees screen is used.
                case R.id.txtEmployeeSearchCancel1:
                    if(fragmentProjectEmployee==null){
                        fragmentEmployeesPresent.presentBinding.rlEmployeeHeader.setVisibility(View.VISIBLE);
                        fragmentEmployeesPresent.presentBinding.rlEmployeeHeadersecond.setVisibility(View.GONE);
                        fragmentEmployeesPresent.presentBinding.edEmployee.setText("");
                    } else {
                        fragmentProjectEmployee.employeesBinding.rlEmployeeHeader.setVisibility(View.VISIBLE);
                        fragmentProjectEmployee.employeesBinding.rlEmployeeHeadersecond.setVisibility(View.GONE);
                        fragmentProjectEmployee.employeesBinding.edEmployee.setText("");
                    }
                    break;
                // Email and dial actions for the project employee profile screen. They follow the
                // same "-" check, mail chooser and dialer pattern as the present-employee rows
                // above.
                case R.id.txtEmpProEmail:
                    if (!fragmentProjectEmpProfile.profileBinding.txtEmpProEmail.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProjectEmpProfile.profileBinding.txtEmpProEmail.getText());
                        Intent emailroempintent = new Intent(Intent.ACTION_SEND);
                        emailroempintent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentProjectEmpProfile.profileBinding.txtEmpProEmail.getText().toString()});
                        emailroempintent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailroempintent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailroempintent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailroempintent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.txtEmpProMob:
                    if (!fragmentProjectEmpProfile.profileBinding.txtEmpProMob.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProjectEmpProfile.profileBinding.txtEmpProMob.getText());
                        Intent intentempmob = new Intent(Intent.ACTION_DIAL);
                        intentempmob.setData(Uri.parse("tel:" + fragmentProjectEmpProfile.profileBinding.txtEmpProMob.getText().toString()));
                        mContext.startActivity(intentempmob);
                    }
                    break;
                case R.id.txtEmpProROEmail:
                    if (!fragmentProjectEmpProfile.profileBinding.txtEmpProROEmail.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProjectEmpProfile.profileBinding.txtEmpProROEmail.getText());
                        Intent emailroempintent = new Intent(Intent.ACTION_SEND);
                        emailroempintent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentProjectEmpProfile.profileBinding.txtEmpProROEmail.getText().toString()});
                        emailroempintent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailroempintent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailroempintent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailroempintent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.txtEmpproROMob:
                    if (!fragmentProjectEmpProfile.profileBinding.txtEmpproROMob.getText().toString().equalsIgnoreCase("-")) {
                    Log.i(TAG, " ........... " + fragmentProjectEmpProfile.profileBinding.txtEmpproROMob.getText());
                    Intent intentempmob = new Intent(Intent.ACTION_DIAL);
                    intentempmob.setData(Uri.parse("tel:" + fragmentProjectEmpProfile.profileBinding.txtEmpproROMob.getText().toString()));
                    mContext.startActivity(intentempmob);
                }
                    break;
                // Email and dial actions for the employee info screen, following the same pattern.
                case R.id.txtEmpEmail:
                    if (!fragmentEmployeesInfo.profileBinding.txtEmpEmail.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentEmployeesInfo.profileBinding.txtEmpEmail.getText());
                        Intent emailempintent = new Intent(Intent.ACTION_SEND);
                        emailempintent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentEmployeesInfo.profileBinding.txtEmpEmail.getText().toString()});
                        emailempintent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailempintent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailempintent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailempintent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.txtEmpMob:
                    if (!fragmentEmployeesInfo.profileBinding.txtEmpMob.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentEmployeesInfo.profileBinding.txtEmpMob.getText());
                        Intent intentmob = new Intent(Intent.ACTION_DIAL);
                        intentmob.setData(Uri.parse("tel:" + fragmentEmployeesInfo.profileBinding.txtEmpMob.getText().toString()));
                        mContext.startActivity(intentmob);
                    }
                    break;
                case R.id.txtEmpROEmail:
                    if (!fragmentEmployeesInfo.profileBinding.txtEmpROEmail.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentEmployeesInfo.profileBinding.txtEmpROEmail.getText());
                        Intent emailroempintent = new Intent(Intent.ACTION_SEND);
                        emailroempintent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentEmployeesInfo.profileBinding.txtEmpROEmail.getText().toString()});
                        emailroempintent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailroempintent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailroempintent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailroempintent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case R.id.txtEmpROMob:
                    if (!fragmentEmployeesInfo.profileBinding.txtEmpROMob.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentEmployeesInfo.profileBinding.txtEmpROMob.getText());
                        Intent intentempmob = new Intent(Intent.ACTION_DIAL);
                        intentempmob.setData(Uri.parse("tel:" + fragmentEmployeesInfo.profileBinding.txtEmpROMob.getText().toString()));
                        mContext.startActivity(intentempmob);
                    }
                    break;
                // Date pickers on four screens. Each "To" id calls dateData(true) and each "From"
                // id calls dateData(false), so the boolean tells the screen which end of the range
                // was tapped.
                case R.id.txtTo:
                    fragmentAttendanceList.dateData(true);
                    break;
                case R.id.txtFrom:
                    fragmentAttendanceList.dateData(false);
                    break;
                case R.id.txtODFrom:
                    fragmentOD.dateData(false);
                    break;
                case R.id.txtODTo:
                    fragmentOD.dateData(true);
                    break;
                case R.id.txtFromLwpa:
                    fragmentLWP.dateData(false);
                    break;
                case R.id.txtToLwpa:
                    fragmentLWP.dateData(true);
                    break;
                case R.id.txtLeaveListFrom:
                    fragmentLeaveStatusList.dateData(false);
                    break;
                case R.id.txtLeaveListTo:
                    fragmentLeaveStatusList.dateData(true);
                    break;
                // Contact rows of the user's own profile. They use the same "-" placeholder check,
                // dialer and mail chooser as the other profile screens.
                case R.id.txtContact:
                    if (!fragmentProfile.profileBinding.txtContact.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProfile.profileBinding.txtContact.getText());

                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + fragmentProfile.profileBinding.txtContact.getText().toString()));
                        mContext.startActivity(intent);
                    }

                    break;
                case R.id.txtEmail:
                    if (!fragmentProfile.profileBinding.txtEmail.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProfile.profileBinding.txtEmail.getText());

                        Intent emaildataIntent = new Intent(Intent.ACTION_SEND);
                        emaildataIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentProfile.profileBinding.txtEmail.getText().toString()});
                        emaildataIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emaildataIntent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emaildataIntent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emaildataIntent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;

                case R.id.txtRoPhone:
                    if (!fragmentProfile.profileBinding.txtRoPhone.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProfile.profileBinding.txtRoPhone.getText());

                        Intent intentro = new Intent(Intent.ACTION_DIAL);
                        intentro.setData(Uri.parse("tel:" + fragmentProfile.profileBinding.txtRoPhone.getText().toString()));
                        mContext.startActivity(intentro);
                    }

                    break;
                case R.id.txtROEmail:
                    if (!fragmentProfile.profileBinding.txtROEmail.getText().toString().equalsIgnoreCase("-")) {
                        Log.i(TAG, " ........... " + fragmentProfile.profileBinding.txtROEmail.getText());

                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{fragmentProfile.profileBinding.txtROEmail.getText().toString()});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Text");
                        emailIntent.setType("message/rfc822");
                        try {
                            mContext.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_LONG).show();
                        }
                    }

                    break;
            }
        } else if (view instanceof CardView) {
            switch (view.getId()) {
                // Hands the stored EventsObject to the events view as a Parcelable under "data".
                // It therefore needs an instance built with the EventsObject constructor.
                case R.id.cardEvents:
                    Bundle eventsData = new Bundle();
                    eventsData.putParcelable("data", eventsObject);
                    FragmentEventsView eventsFrag = new FragmentEventsView();
                    eventsFrag.setArguments(eventsData);
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, eventsFrag)
                            .addToBackStack(null)
                            .commit();
                    break;

                // Casts mContext to MainActivity to open PostActivity with empty extras.
                case R.id.cardComments:
                    ((MainActivity) mContext).gotoNext(mContext, PostActivity.class, false, Bundle.EMPTY,false);
                    break;
            }
        } else if (view instanceof RelativeLayout) {
            switch (view.getId()) {

                // Asks for fine location with request code 200, the value
                // onRequestPermissionsResult checks. When the permission is already granted,
                // location starts at once. Any exception from startLocation is turned into a retry
                // dialog instead of crashing the click.
                case R.id.rlLocation:
                    if (ContextCompat.checkSelfPermission((MainActivity) mContext,
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(((MainActivity) mContext),
                                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                    } else {
                        try {
                            fragmentSetting.startLocation();
                        } catch (Exception ex) {
                            ((MainActivity) mContext).showValiationDialog(mContext, "Please try again after some time");
                        }
                    }
                    break;
                // Each of the following navigation cases creates a new screen with no arguments.
                // It replaces the container content and adds the change to the back stack, so Back
                // returns to the previous screen. These ids, including the btn and txt names, are
                // handled only when their views are RelativeLayouts.
                case R.id.rlDepartment:
                    FragmentDepartment departmentList = new FragmentDepartment();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, departmentList)
                            .addToBackStack(null)
                            .commit();
                    break;

                case R.id.rlReportees:
                    FragmentReportees fragmentreportees = new FragmentReportees();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, fragmentreportees)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.rlProjects:
                    FragmentProjects fragmentProjects = new FragmentProjects();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, fragmentProjects)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.btnLeaveBalance:
                    FragmentBalanceLeave balanceLeaveFrag = new FragmentBalanceLeave();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, balanceLeaveFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.btnLeaveStatus:
                    FragmentLeaveStatusList LeaveStatusFrag = new FragmentLeaveStatusList();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, LeaveStatusFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.btnOD:
                    FragmentOD odfrag = new FragmentOD();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, odfrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.btnAttendance:
                    FragmentAttendanceList attendanceFrag = new FragmentAttendanceList();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, attendanceFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.btnLWpa:
                    FragmentLWP lwpFrag = new FragmentLWP();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, lwpFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.btnHoliday:
                    FragmentHolidays holidayFrag = new FragmentHolidays();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, holidayFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                // Logout is delegated to the settings screen, so this id needs an instance built
                // with FragmentSetting.
                case R.id.txtSettingLogout:
                    fragmentSetting.funLogout();
                    break;
                case R.id.txtSettingProfile:
                    FragmentProfile profileFrag = new FragmentProfile();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, profileFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                case R.id.rlAttendanceSetting:
                    FragmentAttendance fragmentAttendance = new FragmentAttendance();
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, fragmentAttendance)
                            .addToBackStack(null)
                            .commit();
                    break;
                // Builds a Department with code DC set to "" and name "All". It passes the
                // department to FragmentEmployees as Gson JSON under "data", the same key the
                // list's other arguments use in this class.
                case R.id.rl_All:
                    Bundle employeesData = new Bundle();
                    Department allDepartment = new Department();
                    allDepartment.setDC("");
                    allDepartment.setDN("All");
                    employeesData.putString("data", gson.toJson(allDepartment));
                    FragmentEmployees employeesFrag = new FragmentEmployees();
                    employeesFrag.setArguments(employeesData);
                    ((MainActivity) mContext).getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.container, employeesFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
                // Leave status filters: the From and To rows reuse the dateData(boolean)
                // convention, and the two other rows open the screen's own popups.
                case R.id.rl_LeaveStatusFrom:
                    fragmentLeaveStatus.dateData(false);
                    break;
                case R.id.rl_LeaveStatusTo:
                    fragmentLeaveStatus.dateData(true);
                    break;
                case R.id.rl_LeaveStatusType:
                    fragmentLeaveStatus.StatusPopup();
                    break;
                case R.id.rl_LeaveStatusLeave:
                    fragmentLeaveStatus.leaveStatusPopup();
                    break;

                // Opens a new media sheet on PostActivity's fragment manager, so this id only
                // works when mContext is PostActivity.
                case R.id.rl_bottom:
                    MediaBottomSheet mediaBottomSheet = new MediaBottomSheet();
                    mediaBottomSheet.show(((PostActivity) mContext).getSupportFragmentManager(), mediaBottomSheet.getTag());
                    break;
            }
        } else if (view instanceof ImageView) {
            switch (view.getId()) {
                // The search icons hide the normal header and show the search header. The search
                // cancel cases above undo this and also clear the query.
                case R.id.imgEmployeeSearchProject:
                    fragmentProjectEmployee.employeesBinding.rlEmployeeHeader.setVisibility(View.GONE);
                    fragmentProjectEmployee.employeesBinding.rlEmployeeHeadersecond.setVisibility(View.VISIBLE);
                    break;
                case R.id.imgEmployeeSearch:
                    fragmentEmployees.employeesBinding.rlEmployeeHeader.setVisibility(View.GONE);
                    fragmentEmployees.employeesBinding.rlEmployeeHeadersecond.setVisibility(View.VISIBLE);
                    break;
                case R.id.imgEmployeeSearchP:
                    fragmentEmployeesPresent.presentBinding.rlEmployeeHeader.setVisibility(View.GONE);
                    fragmentEmployeesPresent.presentBinding.rlEmployeeHeadersecond.setVisibility(View.VISIBLE);
                    break;
                // Shows this very instance as the gallery or camera bottom sheet. It must be built
                // with FragmentProfile, because the sheet's rows call fragmentProfile.
                case R.id.imgEditProfile:
                    show(((MainActivity) mContext).getSupportFragmentManager(), "");
                    break;
                // Post and comment actions call straight into the activity. Each cast fixes which
                // activity the id may come from.
                case R.id.imgSend:
                    ((PostActivity) mContext).callApi();
                    break;
                case R.id.imgCommentsCancel:
                    ((CommentActivity) mContext).finish();
                    break;
                case R.id.imgCommentsSend:
                    ((CommentActivity) mContext).apiPostComment();
                    break;
                case R.id.imgComments:
                    ((PostActivity) mContext).finish();
                    break;
            }
        } else if (view instanceof FrameLayout) {
            switch (view.getId()) {

            }
        }
    }


    /**
     * savedInstanceState is non-null only when the system recreates the sheet. Such an instance
     * came from the no-argument constructor, so mContext and fragmentProfile are null and its rows
     * could not work. It is closed at once. dismissAllowingStateLoss avoids the
     * IllegalStateException that a plain dismiss can throw when state has already been saved.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Stores the dialog, builds the mediadialog view and wires its listeners before making it the
     * dialog content. The sheet therefore shows fully wired rows from its first display.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        this.dialog = dialog;
        View contentView = View.inflate(getContext(), R.layout.mediadialog, null);
        initView(contentView);
        dialog.setContentView(contentView);
    }

    /**
     * The gallery row passes 1 and the camera row passes 2 to fragmentProfile.imageUploader, then
     * closes the sheet. The meaning of each code is decided by the profile screen.
     */
    private void initView(View contentView) {
        txtGallery = (TextView) contentView.findViewById(R.id.txtGallery);
        txtCamera = (TextView) contentView.findViewById(R.id.txtCamera);
        txtGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentProfile.imageUploader(1);
                dialog.dismiss();
            }
        });

        txtCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragmentProfile.imageUploader(2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Checks the username before the password and reports only the first empty field. The test is
     * for exact emptiness, so a value of only spaces passes; for example, "  " is not equal to "".
     */
    private boolean checkLoginValidations() {
        boolean returnCheck = true;
        if (((LoginActivity) mContext).loginBinding.edUsername.getText().toString().equals("")) {
            ((LoginActivity) mContext).showValiationDialog(mContext, "Please enter the Username to proceed");
            returnCheck = false;
        } else if (((LoginActivity) mContext).loginBinding.edPassword.getText().toString().equals("")) {
            ((LoginActivity) mContext).showValiationDialog(mContext, "Please enter the Password to proceed");
            returnCheck = false;
        }
        return returnCheck;
    }

    /**
     * Returns false and shows a dialog only when the code field is exactly empty. Any other text,
     * including spaces, passes.
     */
    private boolean checkCodeValidation() {
        boolean returnCheck = true;
        if (((SendCodeActivity) mContext).codeBinding.edCode.getText().toString().equals("")) {
            ((SendCodeActivity) mContext).showValiationDialog(mContext, "Please enter the Code to proceed");
            returnCheck = false;
        }
        return returnCheck;
    }

    /**
     * Acts only on request code 200 and looks only at the first result. An empty results array,
     * which happens when the request is interrupted, and a denial both do nothing. Startup
     * failures are shown as a retry dialog, just as in the rlLocation case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    fragmentSetting.startLocation();
                } catch (Exception ex) {
                    ((MainActivity) mContext).showValiationDialog(mContext, "Please try again afetr some time");
                }
            }
        }
    }

    /**
     * Same exact-empty check as the code screen, applied to the username field of
     * SendUserNameActivity.
     */
    private boolean checkUsernameValidation() {
        boolean returnCheck = true;
        if (((SendUserNameActivity) mContext).userNameBinding.edUserName.getText().toString().equals("")) {
            ((SendUserNameActivity) mContext).showValiationDialog(mContext, "Please enter the Username to proceed");
            returnCheck = false;
        }
        return returnCheck;
    }

    /**
     * The length test rejects fewer than 7 characters: 6 fails and 7 passes. The checks run in
     * order (new password length, confirm length, then equality), and only the first failure is
     * reported. The boxed Boolean is unboxed where the caller tests it in its if.
     */
    private Boolean checkPasswordValidations() {
        Boolean returnCheck = true;
        if (((SetPasswordActivity) mContext).passwordBinding.edNewPassword.getText().toString().length() < 7) {
            ((SetPasswordActivity) mContext).showValiationDialog(mContext, "New password length should be more than six characters");
            returnCheck = false;
        } else if (((SetPasswordActivity) mContext).passwordBinding.edConfirmPassword.getText().toString().length() < 7) {
            ((SetPasswordActivity) mContext).showValiationDialog(mContext, "Confirm password length should be more than six characters");
            returnCheck = false;
        } else if (!((SetPasswordActivity) mContext).passwordBinding.edNewPassword.getText().toString().equals(((SetPasswordActivity) mContext).passwordBinding.edConfirmPassword.getText().toString())) {
            ((SetPasswordActivity) mContext).showValiationDialog(mContext, "New password and Confirm password should be same");
            returnCheck = false;
        }
        return returnCheck;
    }
}
