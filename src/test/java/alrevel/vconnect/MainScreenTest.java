/*
 * Exercises the main activity after a login. Bottom-bar taps replace the fragment in the
 * container, taps inside the team menu add to the back stack, and Back first pops that stack; with
 * an empty stack it warns with a toast and finishes on the second press. Other tests read the
 * celebration popup's list once its rows are laid out, and feed a fully refused permission result
 * back to check that the explaining dialog asks for the same permissions again. shown() and tap()
 * make each step wait for the fragment change before the assertion reads the container.
 */
package alrevel.vconnect;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Fragment.FragmentDashBoard;
import alrevel.vconnect.Fragment.FragmentDepartment;
import alrevel.vconnect.Fragment.FragmentDoubleChart;
import alrevel.vconnect.Fragment.FragmentFeeds;
import alrevel.vconnect.Fragment.FragmentSetting;
import alrevel.vconnect.Fragment.FragmentTeam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its bottom bar, Back, and the birthday and anniversary popup. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * Waits until the container holds a fragment before reading it, because fragment transactions
     * are committed asynchronously and the first one follows the activity's start.
     */
    static Class<?> shown(MainActivity main) {
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    /**
     * Clicks the view, then lets waitFor run before returning, so the fragment change the click
     * queued can take effect before the caller looks at the container.
     */
    static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void bottomBarSwitchesScreensAndBackAsksBeforeLeaving() {
        MainActivity main = login("asha", "Asha@123");
        assertEquals(FragmentFeeds.class, shown(main));
        tap(main, R.id.Attendance);
        assertEquals(FragmentDashBoard.class, shown(main));
        tap(main, R.id.Department);
        assertEquals(FragmentTeam.class, shown(main));

        // Back with a screen on the stack goes back to the team menu, without the exit prompt.
        tap(main, R.id.rlDepartment);
        // The department screen was pushed from the team menu, so Back pops it; if it had been a
        // plain replace, Back would show the exit toast instead.
        assertEquals(FragmentDepartment.class, shown(main));
        main.onBackPressed();
        waitFor(() -> true);
        assertEquals(FragmentTeam.class, shown(main));
        assertNull(ShadowToast.getLatestToast());

        // A bottom-bar tap clears the stack.
        tap(main, R.id.rlDepartment);
        tap(main, R.id.Setting);
        assertEquals(FragmentSetting.class, shown(main));
        // Zero entries show that the bottom-bar tap cleared the department screen pushed just
        // before it.
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
        tap(main, R.id.home);
        assertEquals(FragmentFeeds.class, shown(main));

        main.onBackPressed();
        // With the feed showing and an empty stack, the first Back only warns and keeps the
        // activity; the second press finishes it.
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // Attendance of an employee who is no reporting officer is the own in/out chart.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops the permission prompts that the screens started
        }
        // A second login, as a user who is no reporting officer, makes the same Attendance tap
        // lead to FragmentDoubleChart instead of the dashboard.
        MainActivity meera = login("meera", "Meera@123");
        tap(meera, R.id.Attendance);
        assertEquals(FragmentDoubleChart.class, shown(meera));
    }

    @Test
    public void birthdayPopupListsTodaysCelebrationsAndClosesOnItsCross() {
        login("asha", "Asha@123");
        // The popup opens only after the celebration data has arrived, so the test waits for a
        // dialog to exist before it takes it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView list = popup.findViewById(R.id.rc_view);
        // RecyclerView creates its child views only after the adapter has data and a layout pass,
        // so the names are read once at least two rows exist.
        waitFor(() -> list.getChildCount() >= 2);
        List<String> names = new ArrayList<>();
        // Each row shows its person's name in the view with id txtCheckIn; the names are collected
        // in screen order, and the check below does not depend on that order.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtCheckIn)).getText().toString());
        }
        assertTrue(names.toString(), names.contains("Meera Iyer") && names.contains("Sunil Das"));

        popup.findViewById(R.id.imgCross).performClick();
        // The cross must dismiss the dialog at once; no looper idle runs between the click and the
        // check.
        assertFalse(popup.isShowing());
    }

    @Test
    public void permissionsRefusedAtTheStartAreExplainedAndAskedForAgain() {
        // Clearing the queue first means the next started activity read below is the permission
        // prompt from the main screen's start, not an earlier intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = login("kavya", "Kavya@123");
        // With the rationale flag set for the camera, a refusal leads to the explaining dialog
        // checked below; the flag only has to be set before the result is delivered.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        Intent prompt = shadowOf(main).getNextStartedActivity();
        String[] names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Builds the reply of the system's permission activity: the same names, each paired with
        // PERMISSION_DENIED. Delivered through receiveResult, the platform routes it to the
        // activity's permission callback.
        int[] refused = new int[names.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", refused));
        waitFor(() -> true);
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why instanceof AlertDialog && why.isShowing());
        // The dialog is the platform AlertDialog, so its text sits in android.R.id.message; only
        // its start is compared.
        assertTrue(((TextView) why.findViewById(android.R.id.message)).getText().toString().startsWith("You must have to select the Permissions"));

        ((AlertDialog) why).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // The positive button must ask again for exactly the same permissions, in the same order
        // as the first prompt.
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(Arrays.asList(names), Arrays.asList(again.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
    }
}
