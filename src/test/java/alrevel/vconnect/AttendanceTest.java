/*
 * Drives the attendance and leave screens under Robolectric as the test users meera, asha and
 * priya, against the server that AppTest starts, and checks what the charts and lists show. The
 * helpers follow the user's path. open and menu click through Settings, shown commits the fragment
 * and lets its bindings run, and pull fires the swipe listener. pick answers the latest date
 * picker, and settled waits for the spinner to stop before reading rows. The rows overload here
 * binds every adapter item without layout, so off-screen items count too. The date helpers day,
 * label, picker and date turn dates into and back from the texts the screens show.
 */
package alrevel.vconnect;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Fragment.FragmentDashBoard;
import alrevel.vconnect.Fragment.FragmentDoubleChart;
import alrevel.vconnect.Fragment.FragmentEmployeesPresent;
import alrevel.vconnect.Fragment.FragmentProjectEmpProfile;
import alrevel.vconnect.Models.Holiday.HolidayPojo;
import alrevel.vconnect.Utils.Prefs.ReadPref;
import alrevel.vconnect.Utils.Prefs.SavePref;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Attendance and leave: the in/out chart, the team dashboard, and the Settings → Attendance screens. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends AppTest {

    /** The fragment in MainActivity's container once its transaction and bindings have run. */
    static Fragment shown(MainActivity main) {
        // This commits the replace started by the click; otherwise findFragmentById would still
        // return the previous fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        // Rebinds are requested for a later frame, so the looper is idled briefly and
        // binding-backed views hold their text before the caller reads them.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);     // the bindings' next frame
        // Unlike AppTest.shown, this does not wait for a class. It returns whatever fragment is
        // there now, and the callers cast.
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Pulls the screen's list down to refresh, as the swipe gesture does. */
    static void pull(View root) {
        SwipeRefreshLayout swipe = root.findViewById(R.id.swiplayout);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it runs
        // the screen's refresh code without a gesture, and whether the spinner turns on is left to
        // that code.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    @Test
    public void employeeSeesOwnInAndOutTimesAndPullAsksAgain() {
        MainActivity main = login("meera", "Meera@123");
        main.findViewById(R.id.Attendance).performClick();
        FragmentDoubleChart chart = (FragmentDoubleChart) shown(main);
        LineChart line = chart.getView().findViewById(R.id.lineChartPpersonal);
        waitFor(() -> line.getData() != null);
        ILineDataSet in = line.getData().getDataSetByIndex(0), out = line.getData().getDataSetByIndex(1);
        assertEquals("IN TIME", in.getLabel());
        assertTrue(in.getEntryCount() > 10);
        for (int i = 0; i < in.getEntryCount(); i++) {
            Entry e = in.getEntryForIndex(i);
            // The bounds 9.2 and 10.0 bracket 09:20 to 10:00 when minutes are written as
            // hundredths.
            assertTrue(e.getY() + "", e.getY() >= 9.2f && e.getY() <= 10.0f);   // 09:40 +- 20 min
        }
        // The in-time set holds one entry per day, oldest first, so the last index is today.
        int today = in.getEntryCount() - 1;
        assertEquals(new SimpleDateFormat("dd-MMM").format(new Date()),
                line.getXAxis().getValueFormatter().getFormattedValue(today, line.getXAxis()));
        // The exact float test below relies on the chart using this same 1.01f marker.
        assertEquals(1.01f, out.getEntryForIndex(today).getY(), 0.001);     // no out punch yet today

        // a punch reaches the server (the location punch); pulling the chart asks again and shows it
        post("employee/PostLocAtt", "{\"p1\":\"" + new ReadPref(main).getTokenData() + "\",\"p2\":\"73.85\",\"p3\":\"18.52\",\"p4\":\"Office\"}");
        pull(chart.getView());
        waitFor(() -> out.getEntryForIndex(today).getY() != 1.01f);
    }

    /** Posts a JSON call to the stand-in directly, as another device would; it must succeed. */
    static void post(String call, String json) {
        // A reply status of 400 or more makes getInputStream throw an IOException, which becomes
        // an AssertionError. A 2xx reply passes only if its body contains "T" in quotes.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/" + call).openConnection();
            // Writing to the output stream turns the default GET into a POST.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"T\""));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void officerTapsABucketSeesWhoCameInThenTheirChartAndProfile() {
        MainActivity main = login("asha", "Asha@123");
        main.findViewById(R.id.Attendance).performClick();
        FragmentDashBoard board = (FragmentDashBoard) shown(main);
        LineChart chart = board.getView().findViewById(R.id.lineChart);
        waitFor(() -> chart.getData() != null);
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        // x ends on the first index with the highest count, because ties do not move it. Example:
        // counts 2, 5, 5, 1 give x = 1 and count = 5.
        int x = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() > set.getEntryForIndex(x).getY()) x = i;
        }
        int count = (int) set.getEntryForIndex(x).getY();
        assertTrue(count > 0);
        // This is the axis label for that bucket; the present screen's header must start with this
        // label followed by "-".
        String bucket = chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());

        // The entry is highlighted first, then a down and an up 50 ms apart at one point make a
        // tap. The dashboard answers it by opening the present list for the highlighted bucket.
        chart.highlightValue(x, 0);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        FragmentEmployeesPresent present = (FragmentEmployeesPresent) shown(main);
        assertTrue(present.presentBinding.txtHeader.getText().toString().startsWith(bucket + "-"));
        waitFor(() -> present.presentBinding.rcView.getAdapter().getItemCount() == count);
        // rcView is a RecyclerView, so the more specific rows(RecyclerView) overload below is
        // chosen over AppTest.rows(View).
        List<String> rows = rows(present.presentBinding.rcView);
        // The first word of the first row is used both as the search text and to check the profile
        // name at the end.
        String first = rows.get(0).split(" ")[0];

        main.findViewById(R.id.imgEmployeeSearchP).performClick();
        // "zz" must match no one, emptying the list; the first word alone must then leave exactly
        // that employee.
        present.presentBinding.edEmployee.setText("zz");
        waitFor(() -> rows(present.presentBinding.rcView).isEmpty());
        present.presentBinding.edEmployee.setText(first);
        waitFor(() -> rows(present.presentBinding.rcView).size() == 1);
        assertTrue(rows(present.presentBinding.rcView).get(0).startsWith(first));

        // Measuring and laying out give the RecyclerView real children, so getChildAt(0) exists to
        // be clicked.
        present.presentBinding.rcView.measure(0, 0);
        present.presentBinding.rcView.layout(0, 0, 1000, 2000);
        present.presentBinding.rcView.getChildAt(0).findViewById(R.id.cardEmployee).performClick();
        FragmentDoubleChart member = (FragmentDoubleChart) shown(main);
        LineChart line = member.getView().findViewById(R.id.lineChartPpersonal);
        waitFor(() -> line.getData() != null);
        assertTrue(line.getData().getDataSetByIndex(0).getEntryCount() > 10);
        TextView profile = main.findViewById(R.id.txtProfile);
        // The profile link is shown when another member's chart is open.
        assertEquals(View.VISIBLE, profile.getVisibility());
        profile.performClick();
        FragmentProjectEmpProfile card = (FragmentProjectEmpProfile) shown(main);
        TextView name = card.getView().findViewById(R.id.txtName);
        waitFor(() -> name.getText().toString().startsWith(first));
    }

    /** Opens a row of Settings → Attendance, as a user does; returns the screen. */
    static View open(MainActivity main, int row) {
        // menu leaves the Settings → Attendance list in the container, so the row id is found
        // there.
        menu(main);
        main.findViewById(row).performClick();
        return shown(main).getView();
    }

    static void menu(MainActivity main) {
        // shown follows each click so that its fragment is committed before the next findViewById
        // looks for that fragment's views.
        main.findViewById(R.id.Setting).performClick();
        shown(main);
        main.findViewById(R.id.rlAttendanceSetting).performClick();
        shown(main);
    }

    /** The rows of the screen's list once no reply is awaited. */
    static List<String> settled(View screen) {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swiplayout);
        // The spinner off means no reply is awaited, so the rows read next are final.
        waitFor(() -> !swipe.isRefreshing());
        return rows(screen.findViewById(R.id.rc_view));
    }

    /** Answers the date picker shown last with the day that many days from today. */
    static void pick(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate sets the picker, and the positive button fires the app's date listener.
        // Example: days = -7 picks the day a week ago.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This runs what the listener posted, such as a dialog or a fresh request.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Each row holds a screen's button, its From label and its To label, in the order that the
     * seen array in the next test follows.
     */
    static final int[][] RANGE_SCREENS = {{R.id.btnAttendance, R.id.txtFrom, R.id.txtTo},
            {R.id.btnOD, R.id.txtODFrom, R.id.txtODTo}, {R.id.btnLWpa, R.id.txtFromLwpa, R.id.txtToLwpa},
            {R.id.btnLeaveStatus, R.id.txtLeaveListFrom, R.id.txtLeaveListTo}};

    @Test
    public void attendanceOnDutyLwpAndLeaveStatusListsFollowTheChosenRange() {
        MainActivity main = login("meera", "Meera@123");
        // seen[i] is a text expected somewhere in screen i's default list.
        String[] seen = {"Weekly Off", "Training", "LWP", "Casual Leave"};
        for (int i = 0; i < RANGE_SCREENS.length; i++) {
            View screen = open(main, RANGE_SCREENS[i][0]);
            List<String> month = settled(screen);
            assertTrue(month.toString(), month.toString().contains(seen[i]));

            screen.findViewById(RANGE_SCREENS[i][1]).performClick();
            pick(-7);
            assertEquals("From : " + day(-7, "dd-MMM-yyyy"), label(screen, RANGE_SCREENS[i][1]));
            List<String> week = settled(screen);
            screen.findViewById(RANGE_SCREENS[i][2]).performClick();
            pick(-3);
            assertEquals("To : " + day(-3, "dd-MMM-yyyy"), label(screen, RANGE_SCREENS[i][2]));
            List<String> days = settled(screen);
            if (i == 0) {       // one row a day, newest first
                // From -7 to today inclusive is 8 days, one row each, and from -7 to -3 is 5 days.
                // Newest first, so index 0 is day -3 and index 4 is day -7.
                assertEquals(8, week.size());
                assertEquals(5, days.size());
                assertTrue(days.get(0).startsWith(day(-3, "dd MMM yyyy")));
                assertTrue(days.get(4).startsWith(day(-7, "dd MMM yyyy")));
            } else {            // meera's OD, LWP day and leaves all lie further back
                assertEquals(0, week.size());
                assertEquals(0, days.size());
            }
        }
    }

    @Test
    public void aRangeOverAYearIsRefusedAndTheShownRangeAndItsPickerStillHold() {
        MainActivity main = login("meera", "Meera@123");
        // Going 400 days back from the default To spans over a year, so the pick must be refused
        // with a dialog while the label and the picker keep the old From.
        for (int[] ids : RANGE_SCREENS) {
            View screen = open(main, ids[0]);
            String from = label(screen, ids[1]);
            screen.findViewById(ids[1]).performClick();
            pick(-400);
            assertEquals("Please select date difference less than 1 year", dialogMessage());
            assertEquals(from, label(screen, ids[1]));
            screen.findViewById(ids[1]).performClick();
            assertEquals(from, "From : " + picker());
            // A To inside the range is then accepted, showing the refusal left the screen usable.
            screen.findViewById(ids[2]).performClick();
            pick(-1);
            assertEquals("To : " + day(-1, "dd-MMM-yyyy"), label(screen, ids[2]));
            settled(screen);
        }
        // Only the last two rows (LWP and leave status) take a To in the future, so only they are
        // tried 400 days ahead.
        for (int i = 2; i < RANGE_SCREENS.length; i++) {      // LWP and leave status: To is not held to today
            View screen = open(main, RANGE_SCREENS[i][0]);
            String to = label(screen, RANGE_SCREENS[i][2]);
            screen.findViewById(RANGE_SCREENS[i][2]).performClick();
            pick(400);
            assertEquals("Please select date difference less than 1 year", dialogMessage());
            screen.findViewById(RANGE_SCREENS[i][2]).performClick();
            assertEquals(to, "To : " + picker());
            screen.findViewById(RANGE_SCREENS[i][1]).performClick();
            pick(-3);
            assertEquals("From : " + day(-3, "dd-MMM-yyyy"), label(screen, RANGE_SCREENS[i][1]));
            // Moving From must not reset the To that was kept after the refusal.
            assertEquals(to, label(screen, RANGE_SCREENS[i][2]));
            settled(screen);
        }
    }

    @Test
    public void leaveBalanceAndHolidaysSortedKeptAndReloadedByPull() {
        MainActivity main = login("priya", "Priya@123");
        View balance = open(main, R.id.btnLeaveBalance);
        // The balance labels show "-" until the reply arrives.
        waitFor(() -> !label(balance, R.id.txtCLData).equals("-"));
        String shown = "";
        for (int id : new int[]{R.id.txtCLData, R.id.txtPLData, R.id.txtMLData, R.id.txtRHData, R.id.txtCODaTA}) {
            shown += label(balance, id) + " ";
        }
        // Each label is followed by a space, which is why the expected string ends with one.
        assertEquals("12 18 0 2 3 ", shown);      // priya has taken no approved leave

        List<String> holidays = settled(open(main, R.id.btnHoliday));
        assertEquals(8, holidays.size());
        SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy");
        for (int i = 1; i < holidays.size(); i++) {
            // Dates must never decrease from one row to the next, so equal dates may sit side by
            // side.
            assertTrue(holidays.toString(), date(f, holidays.get(i - 1)).compareTo(date(f, holidays.get(i))) <= 0);
        }
        menu(main);
        main.findViewById(R.id.btnHoliday).performClick();
        // The transaction is committed without idling the looper, so any rows present can only
        // come from the stored copy.
        main.getSupportFragmentManager().executePendingTransactions();      // no reply can arrive yet
        View again = main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertFalse(((SwipeRefreshLayout) again.findViewById(R.id.swiplayout)).isRefreshing());
        assertEquals(holidays, rows(again.findViewById(R.id.rc_view)));     // drawn from the kept copy
        pull(again);
        // Unlike the first opening, the pull itself must turn the spinner on.
        assertTrue(((SwipeRefreshLayout) again.findViewById(R.id.swiplayout)).isRefreshing());
        assertEquals(holidays, settled(again));
    }

    static Date date(SimpleDateFormat f, String row) {
        // The first "dd MMM yyyy" in the row is taken, and a row without one fails with its text.
        // Parsing with f requires the month names to match f's locale.
        Matcher m = Pattern.compile("\\d\\d \\w{3} \\d{4}").matcher(row);
        assertTrue(row, m.find());
        try {
            return f.parse(m.group());
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

    static String day(int days, String format) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // This uses the default locale, matching labels that the app formats the same way.
        return new SimpleDateFormat(format).format(c.getTime());
    }

    static String label(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyNotificationOpensTheAttendanceViewByTheTabsRule() {
        login("meera", "Meera@123");
        // Extra "1" makes MainActivity open attendance directly: meera lands on her own chart, and
        // asha on the team dashboard.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notification", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        LineChart own = shown(main).getView().findViewById(R.id.lineChartPpersonal);
        waitFor(() -> own.getData() != null && own.getData().getEntryCount() > 10);

        // Robolectric keeps started intents in one queue shared by activities, so this drains
        // those of the first main screen. Otherwise the next() inside login could read one of
        // them.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        login("asha", "Asha@123");
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shown(main) instanceof FragmentDashBoard);
        LineChart team = shown(main).getView().findViewById(R.id.lineChart);
        waitFor(() -> team.getData() != null && team.getData().getEntryCount() > 0);
    }

    @Test
    public void anExpiredSessionOnAnAttendanceScreenEndsAtTheLoginScreen() {
        MainActivity main = login("meera", "Meera@123");
        // The saved token is swapped for one the server rejects, so the next attendance request
        // fails.
        new SavePref(main).save_token("expired");
        open(main, R.id.btnAttendance);
        assertEquals("Session Expired. Please Login again", dialogMessage());
        // Pressing OK must open the login screen and leave the stored token empty.
        messageDialog().findViewById(R.id.btnOk).performClick();
        next(main, LoginActivity.class);
        assertEquals("", new ReadPref(main).getTokenData());
    }

    /** The texts of each row of a list, as its adapter draws them. */
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter a = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            // Each item gets a fresh holder from the adapter, so the result covers every item,
            // including off-screen ones, regardless of layout.
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            // Each TextView adds its text and a space, even when empty. Example: texts "A", "" and
            // "B" give "A  B " and, after trim, "A  B" with two spaces.
            rows.add(texts(h.itemView).trim());
        }
        return rows;
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The date the date picker shown last opened on; closes it. */
    static String picker() {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.set(d.getDatePicker().getYear(), d.getDatePicker().getMonth(), d.getDatePicker().getDayOfMonth());
        // Dismissing keeps this picker from being found by the next getLatestDialog.
        d.dismiss();
        // The format matches the labels' date part, so callers compare it with the text after
        // "From : " or "To : ".
        return new SimpleDateFormat("dd-MMM-yyyy").format(c.getTime());
    }

    @Test
    public void holidaysPulledAndScrolledBeforeTheReplyComeBackWhole() {
        MainActivity main = login("priya", "Priya@123");
        View screen = open(main, R.id.btnHoliday);
        List<String> holidays = settled(screen);
        RecyclerView list = screen.findViewById(R.id.rc_view);
        // A 400 px tall list scrolls, so scrollBy moves rows while the pulled request is still
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        pull(screen);
        list.scrollBy(0, 300);
        assertEquals(holidays, settled(screen));
    }

    @Test
    public void theLeaveBalanceOfflineSaysSoAndLeavesNoSpinner() {
        MainActivity main = login("priya", "Priya@123");
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the app's connection check fails before any request is sent. The
        // finally block restores the network even when an assertion fails.
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            View balance = open(main, R.id.btnLeaveBalance);
            assertEquals("Please check your Internet Connection", dialogMessage());
            assertEquals(View.GONE, balance.findViewById(R.id.progressbar).getVisibility());
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
        }
    }

    @Test
    @Config(qualifiers = "fr")
    public void onAFrenchDeviceTheInOutChartDrawsWithItsDaysAndHolidaysAreSorted() {
        Locale locale = Locale.getDefault();
        // The "fr" qualifier only picks resources. Java date formatting follows the JVM default
        // locale, which is set here and restored in finally because it is global.
        Locale.setDefault(Locale.FRENCH);
        try {
            MainActivity main = login("meera", "Meera@123");
            main.findViewById(R.id.Attendance).performClick();
            LineChart line = shown(main).getView().findViewById(R.id.lineChartPpersonal);
            waitFor(() -> line.getData() != null);
            ILineDataSet out = line.getData().getDataSetByIndex(1);
            boolean noOut = false;
            // The scan looks for at least one day carrying the 1.01f no-out marker.
            for (int i = 0; i < out.getEntryCount(); i++) noOut |= out.getEntryForIndex(i).getY() == 1.01f;
            assertTrue(noOut);      // her day with a single punch has no out time
            String day = line.getXAxis().getValueFormatter().getFormattedValue(out.getEntryForIndex(0).getX(), line.getXAxis());
            // The axis label must be two digits, a dash, then a month name without spaces,
            // whatever French spelling it takes.
            assertTrue(day, day.matches("\\d\\d-\\S+"));

            settled(open(main, R.id.btnHoliday));
            // the server need not send them in order: keep a copy that came newest first
            HolidayPojo kept = new Gson().fromJson(new ReadPref(main).getHolidayData(), HolidayPojo.class);
            // The stored list is reversed, so the screen must sort before drawing for the order
            // check below to pass.
            Collections.reverse(kept.getHoliday());
            new SavePref(main).save_holiday(new Gson().toJson(kept));
            List<String> holidays = settled(open(main, R.id.btnHoliday));
            // Rows are parsed with English month names, so the list must keep English month
            // abbreviations on a French device.
            SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            for (int i = 1; i < holidays.size(); i++) {
                assertTrue(holidays.toString(), date(f, holidays.get(i - 1)).compareTo(date(f, holidays.get(i))) <= 0);
            }
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void holidaysPulledOfflineSaySoAndStopTheSpinner() {
        MainActivity main = login("priya", "Priya@123");
        View screen = open(main, R.id.btnHoliday);
        settled(screen);
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        try {
            SwipeRefreshLayout swipe = screen.findViewById(R.id.swiplayout);
            // The spinner is turned on by hand because calling the listener does not start it.
            swipe.setRefreshing(true);      // as the pull gesture leaves it
            pull(screen);
            assertEquals("Please check your Internet Connection", dialogMessage());
            assertFalse(swipe.isRefreshing());
        } finally {
            shadowOf(network).setActiveNetworkInfo(online);
        }
    }

    @Test
    @Config(shadows = FilterOnItsThread.class)
    public void aPresentRowTappedWhileTheSearchRunsOpensThatRowsChart() throws Exception {
        MainActivity main = login("asha", "Asha@123");
        main.findViewById(R.id.Attendance).performClick();
        LineChart chart = ((FragmentDashBoard) shown(main)).getView().findViewById(R.id.lineChart);
        waitFor(() -> chart.getData() != null);
        ILineDataSet set = chart.getData().getDataSetByIndex(0);
        int x = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getY() > set.getEntryForIndex(x).getY()) x = i;
        }
        chart.highlightValue(x, 0);
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        FragmentEmployeesPresent present = (FragmentEmployeesPresent) shown(main);
        RecyclerView list = present.presentBinding.rcView;
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The first word of the first row identifies which employee the tapped row belongs to.
        String first = rows(list).get(0).split(" ")[0];
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row view is captured before the search starts, so the tap below hits the row as it
        // was drawn then.
        View row = list.getChildAt(0);

        main.findViewById(R.id.imgEmployeeSearchP).performClick();
        FilterOnItsThread.typedNotYetShown(present.presentBinding.edEmployee, "zz");
        // The row is tapped after "zz" is typed but while its filter result is not yet shown.
        // Opening the chart and, later, this employee's profile shows the tap went to the drawn
        // row.
        row.findViewById(R.id.cardEmployee).performClick();
        assertTrue(shown(main) instanceof FragmentDoubleChart);
        main.findViewById(R.id.txtProfile).performClick();
        TextView name = ((FragmentProjectEmpProfile) shown(main)).getView().findViewById(R.id.txtName);
        waitFor(() -> name.getText().toString().startsWith(first));
    }
}
