/*
 * Covers the Team tab end to end with helpers inherited from AppTest. Each test logs in and opens
 * the tab through team(). It then clicks through screens and reads list rows with rowsOnce, while
 * rowAt picks a row to tap. The tests share the app's stored preferences and the test server,
 * whose base URL appears in one image link. Some tests reach into that state directly: they swap
 * the token, swap the role flag or drop the network. The order that holds throughout is to wait
 * for a list's rows with rowsOnce before tapping any of them, so taps never land on a list that is
 * still loading.
 */
package alrevel.vconnect;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Fragment.FragmentDepartment;
import alrevel.vconnect.Fragment.FragmentEmployees;
import alrevel.vconnect.Fragment.FragmentEmployeesInfo;
import alrevel.vconnect.Fragment.FragmentProjectEmpProfile;
import alrevel.vconnect.Fragment.FragmentProjectEmployee;
import alrevel.vconnect.Fragment.FragmentProjects;
import alrevel.vconnect.Fragment.FragmentReportees;
import alrevel.vconnect.Fragment.FragmentTeam;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.Utils.Prefs.ReadPref;
import alrevel.vconnect.Utils.Prefs.SavePref;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The Team tab: its rows, departments, all employees, projects and reportees. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest extends AppTest {

    /** Waits until the list shows the given number of rows; returns them. */
    static List<String> rowsOnce(View list, int n) {
        // The rows are read again only after the count has been reached, so the returned list is
        // the settled one and not a half-filled one.
        waitFor(() -> rows(list).size() == n);
        return rows(list);
    }

    static View rowAt(View list, int i) {
        // The rows list is read and dropped before indexing. getChildAt counts the RecyclerView's
        // attached children, which matches the row position only while the list has not been
        // scrolled.
        rows(list);
        return ((RecyclerView) list).getChildAt(i);
    }

    static MainActivity team(String user, String password) {
        // Clearing the queue of started activities drops whatever login started. Later calls to
        // started() then return only activities started after this point.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = login(user, password);
        main.findViewById(R.id.Department).performClick();
        shown(main, FragmentTeam.class);
        return main;
    }

    static Intent started(MainActivity main) {
        // Idling the main looper first runs any work a click posted. getNextStartedActivity
        // removes what it returns, so successive calls yield the started activities in order.
        shadowOf(getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void teamTabShowsReporteesToAnOfficerOnlyAndMyProjectsToAnEmployee() {
        // asha sees the officer's layout: reportees shown and the projects label plain. meera,
        // logged in afterwards in the same test, sees the employee's layout.
        MainActivity main = team("asha", "Asha@123");
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlReportees).getVisibility());
        assertEquals("Projects", ((TextView) main.findViewById(R.id.txtProjects)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_All).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlDepartment).getVisibility());

        main = team("meera", "Meera@123");
        assertEquals(View.GONE, main.findViewById(R.id.rlReportees).getVisibility());
        assertEquals("My Projects", ((TextView) main.findViewById(R.id.txtProjects)).getText().toString());
    }

    @Test
    public void departmentsLargestFirstOpenTheirEmployeesAndTheirContacts() {
        MainActivity main = team("asha", "Asha@123");
        main.findViewById(R.id.rlDepartment).performClick();
        View list = shown(main, FragmentDepartment.class).getView().findViewById(R.id.rc_view);
        // Departments come largest first (5, then 1 and 1). The two one-person departments keep
        // the order shown.
        assertEquals(Arrays.asList("Engineering | Number of employees : 5", "Finance | Number of employees : 1",
                "Human Resources | Number of employees : 1"), rowsOnce(list, 3));

        rowAt(list, 0).performClick();
        FragmentEmployees employees = shown(main, FragmentEmployees.class);
        assertEquals("Engineering", employees.employeesBinding.txtHeader.getText().toString());
        list = employees.employeesBinding.rcView;
        // Engineering's five employees are in name order, not code order: E100, E104, E102, E101,
        // E103.
        assertEquals(Arrays.asList("Asha Menon | E100", "Kavya Rao | E104", "Meera Iyer | E102", "Ravi Kumar | E101",
                "Sunil Das | E103"), rowsOnce(list, 5));

        // Index 2 of the name-sorted list is Meera Iyer.
        rowAt(list, 2).performClick();
        FragmentEmployeesInfo info = shown(main, FragmentEmployeesInfo.class);
        assertEquals("Meera Iyer", info.profileBinding.txtName.getText().toString());
        info.profileBinding.txtEmpEmail.performClick();
        // The email tap starts a chooser wrapping an ACTION_SEND intent, so the address is read
        // from the wrapped intent.
        Intent chooser = started(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("meera.iyer@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        info.profileBinding.txtEmpMob.performClick();
        Intent dial = started(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9800000102", dial.getDataString());
        info.profileBinding.imgPic.performClick();
        Intent viewer = started(main);
        assertEquals(MediaViewer.class.getName(), viewer.getComponent().getClassName());
        // The viewer's url is the test server's base URL joined with the employee's picture path.
        assertEquals(server.baseUrl() + "/files/meera.png", viewer.getStringExtra("url"));
    }

    @Test
    public void allEmployeesSortedByNameAndTheSearchFiltersAsYouTypeUntilCancelled() {
        MainActivity main = team("meera", "Meera@123");
        main.findViewById(R.id.rl_All).performClick();
        FragmentEmployees employees = shown(main, FragmentEmployees.class);
        // The header reads "All" rather than a department name when the list holds every employee.
        assertEquals("All", employees.employeesBinding.txtHeader.getText().toString());
        View list = employees.employeesBinding.rcView;
        List<String> all = Arrays.asList("Asha Menon | E100", "Kavya Rao | E104", "Meera Iyer | E102", "Nikhil Jain | E105",
                "Priya Shah | E106", "Ravi Kumar | E101", "Sunil Das | E103");
        assertEquals(all, rowsOnce(list, 7));

        employees.employeesBinding.imgEmployeeSearch.performClick();
        assertEquals(View.GONE, employees.employeesBinding.rlEmployeeHeader.getVisibility());
        assertEquals(View.VISIBLE, employees.employeesBinding.rlEmployeeHeadersecond.getVisibility());
        // "R" keeps four names, which shows the match ignores case. The lowercase r in "Meera
        // Iyer" and "Priya Shah" counts, while Asha Menon, Nikhil Jain and Sunil Das have no r at
        // all.
        employees.employeesBinding.edEmployee.setText("R");
        assertEquals(Arrays.asList("Kavya Rao | E104", "Meera Iyer | E102", "Priya Shah | E106", "Ravi Kumar | E101"),
                rowsOnce(list, 4));
        // Appending makes the query "Ra". "Priya Shah" drops out, while "Meera" (era) and "Rao"
        // still match, which leaves three rows.
        employees.employeesBinding.edEmployee.append("a");
        assertEquals(Arrays.asList("Kavya Rao | E104", "Meera Iyer | E102", "Ravi Kumar | E101"), rowsOnce(list, 3));

        // Cancelling restores all seven rows and swaps the two header bars back.
        employees.employeesBinding.txtEmployeeSearchCancel.performClick();
        assertEquals(all, rowsOnce(list, 7));
        assertEquals(View.VISIBLE, employees.employeesBinding.rlEmployeeHeader.getVisibility());
        assertEquals(View.GONE, employees.employeesBinding.rlEmployeeHeadersecond.getVisibility());
    }

    @Test
    public void projectsOpenTheirSearchableMembersAndAMemberOpensTheProfile() {
        MainActivity main = team("asha", "Asha@123");
        main.findViewById(R.id.rlProjects).performClick();
        View list = shown(main, FragmentProjects.class).getView().findViewById(R.id.rc_view);
        assertEquals(Arrays.asList("Apollo", "Hermes"), rowsOnce(list, 2));

        // Row 1 is Hermes, the second project.
        rowAt(list, 1).performClick();
        FragmentProjectEmployee members = shown(main, FragmentProjectEmployee.class);
        assertEquals("Hermes", members.employeesBinding.txtHeader.getText().toString());
        list = members.employeesBinding.rcView;
        // Members keep the order they arrive in, not name order.
        assertEquals(Arrays.asList("Meera Iyer | E102", "Kavya Rao | E104", "Nikhil Jain | E105"), rowsOnce(list, 3));

        members.employeesBinding.imgEmployeeSearchProject.performClick();
        members.employeesBinding.edEmployee.setText("Kavya");
        assertEquals(Arrays.asList("Kavya Rao | E104"), rowsOnce(list, 1));
        rowAt(list, 0).performClick();
        FragmentProjectEmpProfile profile = shown(main, FragmentProjectEmpProfile.class);
        assertEquals("Kavya Rao", profile.profileBinding.txtName.getText().toString());
        assertEquals("kavya.rao@example.com", profile.profileBinding.txtEmpProEmail.getText().toString());
    }

    @Test
    public void reporteesDrillDownToThoseWhoHaveReporteesAndPicturesOpenProfiles() {
        MainActivity main = team("asha", "Asha@123");
        main.findViewById(R.id.rlReportees).performClick();
        FragmentReportees reportees = shown(main, FragmentReportees.class);
        View list = reportees.reporteesBinding.rcView;
        assertEquals(Arrays.asList("Asha Menon | E100", "Ravi Kumar | E101", "Meera Iyer | E102", "Nikhil Jain | E105",
                "Priya Shah | E106"), rowsOnce(list, 5));

        // Tapping a reportee who has reportees of their own replaces the list in place with that
        // person first, followed by their three reportees.
        rowAt(list, 1).performClick();
        assertEquals(Arrays.asList("Ravi Kumar | E101", "Sunil Das | E103", "Kavya Rao | E104"), rowsOnce(list, 3));
        // Row 1 is now Sunil Das, who has no reportees. The toast is shown only after the main
        // looper runs.
        rowAt(list, 1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("No reportees", ShadowToast.getTextOfLatestToast());

        // Tapping the picture on row 2 (Kavya Rao) opens her profile instead of drilling down.
        rowAt(list, 2).findViewById(R.id.imgProfile).performClick();
        FragmentProjectEmpProfile profile = shown(main, FragmentProjectEmpProfile.class);
        assertEquals("Kavya Rao", profile.profileBinding.txtName.getText().toString());
    }

    @Test
    public void aTeamScreenOnAnEndedSessionSaysSoAndReturnsToTheLoginScreen() {
        MainActivity main = team("asha", "Asha@123");
        // The stored token is swapped for one the test server treats as ended. The next request
        // the Team tab makes then meets an ended session.
        new SavePref(main).save_token("c1d-ended");
        main.findViewById(R.id.rlDepartment).performClick();
        assertEquals("Session Expired. Please Login again", dialogMessage());
        messageDialog().findViewById(R.id.btnOk).performClick();
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        // Confirming the dialog clears the stored login data to an empty string, besides opening
        // the login screen.
        assertEquals("", new ReadPref(main).getLoginData());
    }

    /**
     * With a French locale the dates the server sends in English must appear with French month
     * names. Row 1 of Hermes is Kavya Rao, and row 3 of Engineering is Ravi Kumar.
     */
    @Test
    @Config(qualifiers = "fr")
    public void theServersEnglishDatesShowOnAFrenchPhone() {
        MainActivity main = team("asha", "Asha@123");
        main.findViewById(R.id.rlProjects).performClick();
        View list = shown(main, FragmentProjects.class).getView().findViewById(R.id.rc_view);
        rowsOnce(list, 2);
        rowAt(list, 1).performClick();
        list = shown(main, FragmentProjectEmployee.class).employeesBinding.rcView;
        rowsOnce(list, 3);
        rowAt(list, 1).performClick();
        List<String> texts = new ArrayList<>();
        // The dates have no fixed view to read, so every text in the profile's view tree is
        // collected and searched.
        collect(shown(main, FragmentProjectEmpProfile.class).getView(), texts);
        assertTrue(texts.toString(), texts.contains("mai, 07"));

        main.findViewById(R.id.Department).performClick();
        shown(main, FragmentTeam.class);
        main.findViewById(R.id.rlDepartment).performClick();
        list = shown(main, FragmentDepartment.class).getView().findViewById(R.id.rc_view);
        rowsOnce(list, 3);
        rowAt(list, 0).performClick();
        list = shown(main, FragmentEmployees.class).employeesBinding.rcView;
        rowsOnce(list, 5);
        rowAt(list, 3).performClick();
        texts.clear();
        collect(shown(main, FragmentEmployeesInfo.class).getView(), texts);
        assertTrue(texts.toString(), texts.contains("août, 22") && texts.contains("février, 11"));
    }

    @Test
    @Config(shadows = FilterOnItsThread.class)
    public void aRowTappedWhileTheSearchRunsOpensThatRowsEmployee() throws Exception {
        MainActivity main = team("meera", "Meera@123");
        main.findViewById(R.id.rl_All).performClick();
        FragmentEmployees employees = shown(main, FragmentEmployees.class);
        rowsOnce(employees.employeesBinding.rcView, 7);
        // The view for row 1 (Kavya Rao) is captured before the search starts. The tap must open
        // that employee even though the pending query, "Sunil", would reorder the rows.
        View kavya = rowAt(employees.employeesBinding.rcView, 1);
        employees.employeesBinding.imgEmployeeSearch.performClick();
        FilterOnItsThread.typedNotYetShown(employees.employeesBinding.edEmployee, "Sunil");
        kavya.performClick();
        assertEquals("Kavya Rao", shown(main, FragmentEmployeesInfo.class).profileBinding.txtName.getText().toString());

        main = team("asha", "Asha@123");
        main.findViewById(R.id.rlProjects).performClick();
        View projects = shown(main, FragmentProjects.class).getView().findViewById(R.id.rc_view);
        rowsOnce(projects, 2);
        rowAt(projects, 1).performClick();
        FragmentProjectEmployee members = shown(main, FragmentProjectEmployee.class);
        rowsOnce(members.employeesBinding.rcView, 3);
        // Row 1 of Hermes is Kavya Rao. The pending query "Meera" would put Meera at the front,
        // yet the tapped view must still open Kavya.
        View member = rowAt(members.employeesBinding.rcView, 1);
        members.employeesBinding.imgEmployeeSearchProject.performClick();
        FilterOnItsThread.typedNotYetShown(members.employeesBinding.edEmployee, "Meera");
        member.performClick();
        assertEquals("Kavya Rao", shown(main, FragmentProjectEmpProfile.class).profileBinding.txtName.getText().toString());
    }

    /** Drags the list down from its top, as a user pulls to refresh; returns once the app is told. */
    static void pull(SwipeRefreshLayout swipe) throws Exception {
        // Every event shares one timestamp, so no time passes during the drag.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        // The drag starts at y 20 and makes eleven moves of 40 px, ending at y 440. That is a 420
        // px pull.
        for (int y = 40; y <= 440; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 440, 0));
        // Animations do not finish on their own under the test runner. View.onAnimationEnd is
        // therefore invoked by reflection on each child still holding one, and that call is what
        // makes the layout report the refresh.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
                animationEnd.setAccessible(true);
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
    }

    /** Pulls a list shown on a screen too short for its rows, and scrolls it before the reply. */
    static void pullAndScroll(RecyclerView list, int rows) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        // An exact height of 30 px is shorter than the rows, so the later scrollBy really moves
        // the list. On an unbounded height there would be nothing to scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30);
        pull((SwipeRefreshLayout) list.getParent());
        // The scroll happens after the pull but before the reply is handled. The tests then check
        // that the refreshed rows come back complete and in order.
        list.scrollBy(0, 500);
    }

    @Test
    public void departmentsAndProjectsPulledToRefreshScrollBeforeTheReplyAndComeBack() throws Exception {
        MainActivity main = team("asha", "Asha@123");
        main.findViewById(R.id.rlDepartment).performClick();
        RecyclerView list = shown(main, FragmentDepartment.class).getView().findViewById(R.id.rc_view);
        pullAndScroll(list, 3);
        assertEquals(Arrays.asList("Engineering | Number of employees : 5", "Finance | Number of employees : 1",
                "Human Resources | Number of employees : 1"), rowsOnce(list, 3));

        // Going back returns to the Team tab, so the projects list can be pulled in the same
        // session.
        main.onBackPressed();
        shown(main, FragmentTeam.class);
        main.findViewById(R.id.rlProjects).performClick();
        RecyclerView projects = shown(main, FragmentProjects.class).getView().findViewById(R.id.rc_view);
        pullAndScroll(projects, 2);
        assertEquals(Arrays.asList("Apollo", "Hermes"), rowsOnce(projects, 2));
    }

    @Test
    public void employeesOpenedForAProjectListItsMembersAndTheirContacts() {
        MainActivity main = team("asha", "Asha@123");
        // Only the name is set on the Department. It is passed as JSON under "data" together with
        // screen "project", which makes FragmentEmployees list that project's members rather than
        // a department.
        Department hermes = new Department();
        hermes.setDN("Hermes");
        Bundle args = new Bundle();
        args.putString("data", new Gson().toJson(hermes));
        args.putString("screen", "project");
        FragmentEmployees members = new FragmentEmployees();
        members.setArguments(args);
        // Adding the transaction to the back stack matches how the other screens are opened inside
        // the container.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, members).addToBackStack(null).commit();
        View list = shown(main, FragmentEmployees.class).employeesBinding.rcView;
        assertEquals(Arrays.asList("Meera Iyer | E102", "Kavya Rao | E104", "Nikhil Jain | E105"), rowsOnce(list, 3));
        rowAt(list, 1).performClick();
        FragmentEmployeesInfo info = shown(main, FragmentEmployeesInfo.class);
        assertEquals("Kavya Rao", info.profileBinding.txtName.getText().toString());
    }

    @Test
    public void theTeamTabFollowsTheRoleStoredWhenItShowsAgain() {
        MainActivity main = team("meera", "Meera@123");
        // The role flag is changed behind the tab's back. The pause-to-resume sequence that
        // follows shows the tab re-reads it on resume and switches to the officer layout.
        new SavePref(main).save_isRo("1");
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        screen.callActivityOnPause(main);
        screen.callActivityOnStop(main);
        screen.callActivityOnRestart(main);
        screen.callActivityOnStart(main);
        screen.callActivityOnResume(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlReportees).getVisibility());
        assertEquals("Projects", ((TextView) main.findViewById(R.id.txtProjects)).getText().toString());
    }

    @Test
    public void projectsAndAllEmployeesPulledOfflineSayItAndStopTheirSpinner() throws Exception {
        MainActivity main = team("asha", "Asha@123");
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The live network info is kept so it can be restored for the second half of the test.
        NetworkInfo online = network.getActiveNetworkInfo();
        main.findViewById(R.id.rlProjects).performClick();
        View projects = shown(main, FragmentProjects.class).getView().findViewById(R.id.rc_view);
        rowsOnce(projects, 2);
        // A null active network makes the app treat the device as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        pull((SwipeRefreshLayout) projects.getParent());
        assertEquals("Please check your Internet Connection", dialogMessage());
        // The spinner must be stopped; otherwise it would keep spinning with no request running.
        assertFalse(((SwipeRefreshLayout) projects.getParent()).isRefreshing());
        // The dialog is dismissed before the next step so it does not remain over the screen.
        messageDialog().dismiss();

        // Going back online lets the All list load its seven rows before the network is dropped
        // again.
        shadowOf(network).setActiveNetworkInfo(online);
        main.onBackPressed();
        shown(main, FragmentTeam.class);
        main.findViewById(R.id.rl_All).performClick();
        FragmentEmployees employees = shown(main, FragmentEmployees.class);
        rowsOnce(employees.employeesBinding.rcView, 7);
        shadowOf(network).setActiveNetworkInfo(null);
        pull(employees.employeesBinding.swiplayout);
        assertEquals("Please check your Internet Connection", dialogMessage());
        assertFalse(employees.employeesBinding.swiplayout.isRefreshing());
    }
}
