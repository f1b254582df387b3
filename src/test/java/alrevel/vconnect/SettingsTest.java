/*
 * Drives the settings fragment of the main activity and the screens it opens, under Robolectric
 * with the backend server from AppTest. settings() logs in and opens the settings tab.
 * postLocation() supplies a GPS fix and runs the location library's geocoding service by hand, and
 * answer() and pick() act as the user on the system permission prompt and on the profile's picture
 * sheet. The tests cover logout, posting a location with an address or with bare coordinates, the
 * daily notification alarm and what it posts, the profile's data and picture upload, and the
 * picture sheet across recreation. The @After hook resets the location library's static state
 * between tests.
 */
package alrevel.vconnect;

import android.Manifest;
import android.app.Application;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Fragment.FragmentAttendance;
import alrevel.vconnect.Fragment.FragmentAttendanceList;
import alrevel.vconnect.Fragment.FragmentDashBoard;
import alrevel.vconnect.Fragment.FragmentProfile;
import alrevel.vconnect.Fragment.FragmentSetting;
import alrevel.vconnect.Handler.ButtonHandler;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import io.nlopez.smartlocation.geocoding.providers.AndroidGeocodingProvider;
import io.nlopez.smartlocation.location.utils.LocationState;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: logout, posting my location, the daily notification, my profile. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /** The geocoder of a device that knows one address for every place. */
    @Implements(Geocoder.class)
    public static class OneAddressGeocoder {
        /**
         * Reporting a geocoder as present lets code that checks isPresent() go on to call
         * getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Each call returns one address at the queried coordinates, whatever max is, so the only
         * text shown is its single address line.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ENGLISH);
            address.setAddressLine(0, "12 MG Road, Pune");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Clears the started activities so that no intent left by an earlier login in the same test is
     * read by a later getNextStartedActivity. It then logs in and opens the settings tab, waiting
     * until FragmentSetting shows.
     */
    static MainActivity settings(String user, String password) {
        shadowOf(app()).clearNextStartedActivities();
        MainActivity main = login(user, password);
        main.findViewById(R.id.Setting).performClick();
        shown(main, FragmentSetting.class);
        return main;
    }

    @Test
    public void logoutAsksThenClearsTheLoginAndReturnsToTheLoginScreen() {
        MainActivity main = settings("meera", "Meera@123");
        main.findViewById(R.id.txtSettingLogout).performClick();
        // The confirm dialog is shown through the main looper, so the looper is idled before the
        // dialog is read.
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative answer only dismisses: the activity keeps running and the dialog is no
        // longer showing.
        shadowOf(getMainLooper()).idle();
        assertTrue(!main.isFinishing() && !ShadowDialog.getLatestDialog().isShowing());

        main.findViewById(R.id.txtSettingLogout).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The positive answer starts LoginActivity and finishes the main activity.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // A fresh splash screen is the check that the login was cleared. Idling the looper three
        // seconds runs its delayed work, and it has to go to the login screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        next(splash, LoginActivity.class);
    }

    @Test
    @Config(shadows = OneAddressGeocoder.class)
    public void postingMyLocationShowsTheAddressSendsItAndThePunchShowsInAttendance() {
        // Granted beforehand so that no permission prompt comes before the location checks.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = settings("nikhil", "Nikhil@123");   // absent today: no punch yet
        FragmentSetting setting = shown(main, FragmentSetting.class);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the tap stops at the GPS message before any fix is asked for.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        main.findViewById(R.id.rlLocation).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Please turn on the Gps", dialogMessage());
        messageDialog().dismiss();
        ConnectivityManager network = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored after the offline check; a null
        // active network produces the Internet message.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        main.findViewById(R.id.rlLocation).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Please check your Internet Connection", dialogMessage());
        messageDialog().dismiss();
        shadowOf(network).setActiveNetworkInfo(online);

        // With GPS and network back, the one-address geocoder shadow makes the dialog show its
        // address line.
        postLocation(main, locations);
        assertEquals("12 MG Road, Pune", dialogMessage());
        messageDialog().findViewById(R.id.btnOk).performClick();
        // OK sends the location, and the progress bar is hidden once the reply comes in; only then
        // is the dialog expected to be gone.
        waitFor(() -> setting.getView().findViewById(R.id.progressBar_cyclic).getVisibility() == View.GONE);
        assertNull(messageDialog());

        main.findViewById(R.id.rlAttendanceSetting).performClick();
        // From the settings screen, the attendance entry leads to FragmentAttendance, whose button
        // opens the list the punch must appear in.
        shown(main, FragmentAttendance.class).getView().findViewById(R.id.btnAttendance).performClick();
        View list = shown(main, FragmentAttendanceList.class).getView().findViewById(R.id.rc_view);
        waitFor(() -> rows(list).size() > 0);
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        // The first row must be today's date, "-", an In time such as 09:05AM and an empty Out,
        // because the posted location counts as today's first punch.
        assertTrue(rows(list).get(0), rows(list).get(0).matches(today + " \\| - \\| In : \\d\\d:\\d\\d[AP]M \\| Out : "));
    }

    @Test
    public void dailyNotificationTimeIsStoredItsAlarmPostsTheTeamStrengthAndOffCancelsIt() {
        // The label and the picker both start on 9:45, so the picker opens on the time the label
        // shows.
        MainActivity main = settings("asha", "Asha@123");
        TextView label = main.findViewById(R.id.txtNotification);
        assertEquals("Notification Time (9:45)", label.getText().toString());
        main.findViewById(R.id.togg_notification).performClick();
        shadowOf(getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(9, shadowOf(picker).getHourOfDay());
        assertEquals(45, shadowOf(picker).getMinute());
        picker.updateTime(18, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Right after picking, the label shows seconds ("18:30:00"), while a freshly built label
        // shows "18:30"; the test checks both forms.
        waitFor(() -> label.getText().toString().equals("Notification Time (18:30:00)"));

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The alarm wakes the device, repeats every day and uses an immutable PendingIntent.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).isImmutable());
        // The trigger time must fall on the picked hour and minute in the local time zone.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(18, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // Firing the alarm by hand runs its receiver, which fetches the team strength and posts
        // exactly one notification.
        shadowOf(alarms).fireAlarm(alarm);
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        String text = posted.extras.getString(Notification.EXTRA_TEXT);
        assertTrue(text, text.matches("Your team strength is \\d+ now"));
        // Starting MainActivity with the notification's saved intent must open the dashboard,
        // whose chart holds the numbers the text reports.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class,
                shadowOf(posted.contentIntent).getSavedIntent()).setup().get();
        LineChart chart = shown(opened, FragmentDashBoard.class).getView().findViewById(R.id.lineChart);
        waitFor(() -> chart.getData() != null);
        // The strength is the sum of the y values of the chart's first data set: points of 3, 4
        // and 5 give "Your team strength is 12 now".
        int strength = 0;
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) strength += (int) e.getY();
        assertEquals("Your team strength is " + strength + " now", text);

        // Switching tabs and back rebuilds the settings fragment, so its new label reads the
        // stored time, without seconds.
        main.findViewById(R.id.Department).performClick();
        main.findViewById(R.id.Setting).performClick();
        shown(main, FragmentSetting.class);
        TextView fresh = main.findViewById(R.id.txtNotification);
        assertEquals("Notification Time (18:30)", fresh.getText().toString());
        // The first tap opens the picker, which is cancelled; after that, a further tap leaves the
        // label with no time and no alarm scheduled.
        main.findViewById(R.id.togg_notification).performClick();
        shadowOf(getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        main.findViewById(R.id.togg_notification).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Notification Time", fresh.getText().toString());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        // A new login still shows 18:30, so the chosen time stays stored across logins.
        main = settings("asha", "Asha@123");
        assertEquals("Notification Time (18:30)", ((TextView) main.findViewById(R.id.txtNotification)).getText().toString());
    }

    /** Opens my profile from the settings screen; taps the picture and returns the URL the viewer gets. */
    static String pictureShown(MainActivity main) {
        // The profile opens from the settings fragment, and tapping its picture starts MediaViewer
        // with the image URL in the "url" extra.
        shown(main, FragmentSetting.class).getView().findViewById(R.id.txtSettingProfile).performClick();
        shown(main, FragmentProfile.class).profileBinding.imgProfilePic.performClick();
        shadowOf(getMainLooper()).idle();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaViewer.class.getName(), viewer.getComponent().getClassName());
        return viewer.getStringExtra("url");
    }

    @Test
    public void myProfileShowsTheStoredLoginAndUploadsAPictureFromTheGallery() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = settings("ravi", "Ravi@123");
        // The profile picture is served by the backend under /files/ and named after the login.
        assertEquals(server.baseUrl() + "/files/ravi.png", pictureShown(main));
        FragmentProfile profile = shown(main, FragmentProfile.class);
        assertEquals("Ravi Kumar", profile.profileBinding.txtName.getText().toString());
        assertEquals("ravi.kumar@example.com", profile.profileBinding.txtEmail.getText().toString());
        assertEquals("asha.menon@example.com", profile.profileBinding.txtROEmail.getText().toString());
        // A redraw of the same login shows its dates again.
        profile.profileBinding.invalidateAll();
        profile.profileBinding.executePendingBindings();
        List<String> texts = new ArrayList<>();
        // collect gathers the texts of the profile's views, so the two dates are found wherever
        // they are placed in the layout.
        collect(profile.getView(), texts);
        assertTrue(texts.toString(), texts.contains("August, 22") && texts.contains("February, 11"));

        profile.profileBinding.imgEditProfile.performClick();
        shadowOf(getMainLooper()).idle();
        // The edit button opens a sheet with camera and gallery rows; the camera row's text
        // confirms the right dialog was taken.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Take a photo", ((TextView) sheet.findViewById(R.id.txtCamera)).getText().toString());
        sheet.findViewById(R.id.txtGallery).performClick();
        shadowOf(getMainLooper()).idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The gallery row starts a chooser that wraps an ACTION_GET_CONTENT intent in
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File picked = new File(app().getFilesDir(), "me.png");
        // Copies a real PNG into the app's files dir so the returned URI points at a readable
        // image.
        Files.copy(Paths.get("stubs/backend/files/kavya.png"), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("Image Upload Successfully", dialogMessage());
        profile.profileBinding.imgProfilePic.performClick();
        shadowOf(getMainLooper()).idle();
        String uploaded = shadowOf(main).getNextStartedActivity().getStringExtra("url");
        // The uploaded picture is served by the backend under /files/, with the picked file's name
        // at the end of the URL.
        assertTrue(uploaded, uploaded.startsWith(server.baseUrl() + "/files/") && uploaded.endsWith("me.png"));

        main.onBackPressed();
        // After Back, and after a fresh login, the profile still shows the uploaded URL, so the
        // new picture is stored and not only shown.
        assertEquals(uploaded, pictureShown(main));
        assertEquals(uploaded, pictureShown(settings("ravi", "Ravi@123")));
    }

    @Test
    public void thePictureSheetOpenWhenTheScreenTurnsClosesAndOpensAgain() {
        settings("ravi", "Ravi@123");
        // A second main activity of the same login is built by hand so it can be recreated through
        // its controller.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.Setting).performClick();
        shown(screen.get(), FragmentSetting.class).getView().findViewById(R.id.txtSettingProfile).performClick();
        shown(screen.get(), FragmentProfile.class).profileBinding.imgEditProfile.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txtGallery).isShown());

        // After recreation no ButtonHandler fragment may be left, so the sheet is not restored on
        // the new activity; the steps below then open it again from the feed.
        screen.recreate();
        shadowOf(getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            assertTrue(f.toString(), !(f instanceof ButtonHandler));
        }
        // The main screen starts again on the feed.
        screen.get().findViewById(R.id.Setting).performClick();
        shown(screen.get(), FragmentSetting.class).getView().findViewById(R.id.txtSettingProfile).performClick();
        shown(screen.get(), FragmentProfile.class).profileBinding.imgEditProfile.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txtGallery).isShown());
    }

    /** Answers the system's permission prompt shown last, as the user does; returns what it asked. */
    static List<String> answer(Activity screen, int result) {
        // Reads the last started activity as the permission prompt and answers every permission it
        // asked with the same result. Delivered through receiveResult, the answer reaches the
        // activity's permission callback, and the looper is idled so that what the callback queued
        // also runs.
        Intent prompt = shadowOf(screen).getNextStartedActivity();
        String[] names = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        shadowOf(getMainLooper()).idle();
        return Arrays.asList(names);
    }

    /** Taps the profile's edit button, then the given row of the sheet it opens. */
    static void pick(FragmentProfile profile, int row) {
        // Each step is followed by an idle, because both the sheet and what its row starts are
        // handled through the main looper.
        profile.profileBinding.imgEditProfile.performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void refusedPictureAccessIsExplainedAndAskedAgainAndAPictureThatCannotBeReadSaysSo() {
        MainActivity main = settings("sunil", "Sunil@123");
        // Denies the prompt from the main screen's start, so the next prompt read is the one the
        // gallery row causes.
        answer(main, PackageManager.PERMISSION_DENIED);   // the prompt of the main screen's start
        main.findViewById(R.id.txtSettingProfile).performClick();
        FragmentProfile profile = shown(main, FragmentProfile.class);
        pick(profile, R.id.txtGallery);
        // The rationale flag is read when the refusal is handled, so setting it after the prompt
        // was started is still in time.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        List<String> asked = Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The gallery row asks for the camera and both storage permissions, in this order.
        assertEquals(asked, answer(main, PackageManager.PERMISSION_DENIED));
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why instanceof android.app.AlertDialog && why.isShowing());
        assertTrue(((TextView) why.findViewById(android.R.id.message)).getText().toString().startsWith("You must have to select the Permissions"));
        ((android.app.AlertDialog) why).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The permissions are granted in the environment before the prompt is answered, so any
        // later permission check also sees them as granted.
        shadowOf(app()).grantPermissions(asked.toArray(new String[0]));
        assertEquals(asked, answer(main, PackageManager.PERMISSION_GRANTED));

        pick(profile, R.id.txtGallery);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // A URI of a file that was never created cannot be read, and the app answers with the
        // retry message.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app().getFilesDir(), "gone.png"))));
        assertEquals("Please try after some time", dialogMessage());
        messageDialog().dismiss();

        pick(profile, R.id.txtCamera);
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result carries an 8 by 8 bitmap in the "data" extra, and the same retry
        // message is expected.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        assertEquals("Please try after some time", dialogMessage());
    }

    /** The location library keeps the first LocationManager it is given; each test has its own. */
    @After
    public void forgetTheLocationManager() throws Exception {
        // The library keeps its state in the static field instance; setting it to null lets the
        // next test's LocationManager be picked up.
        Field kept = LocationState.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null);
    }

    /** Taps to post my location; the GPS gives a fix, and the geocoding service looks it up. */
    static void postLocation(MainActivity main, LocationManager locations) {
        // GPS is turned on before the tap so the library asks for a fix, and the simulated fix is
        // delivered before the looper is idled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main.findViewById(R.id.rlLocation).performClick();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(18.5204);
        fix.setLongitude(73.8567);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        // The geocoding service, as a device delivers it: its intent parcelled when sent (Robolectric
        // keeps the library's map by reference, and the library clears it right after sending).
        Intent geocoding = new Intent(shadowOf(app()).getNextStartedService());
        // Puts the reverse-geocoding request for the fix back into the copied intent, since the
        // intent the library sent may already have an empty map.
        HashMap<Location, Integer> reverse = new HashMap<>();
        reverse.put(fix, 1);
        geocoding.putExtra("reverse", reverse);
        // Runs the geocoding intent service on the test thread: create() builds it and
        // handleIntent() runs its work once, so its result is queued before the caller reads the
        // dialog.
        Robolectric.buildIntentService(AndroidGeocodingProvider.AndroidGeocodingService.class, geocoding).create().handleIntent();
    }

    @Test
    public void myLocationWithNoAddressFoundIsShownAndSentAsItsCoordinates() {
        // Without the one-address shadow, the geocoder finds no address here, so the dialog falls
        // back to "latitude, longitude" in the fix's own digits.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = settings("kavya", "Kavya@123");
        FragmentSetting setting = shown(main, FragmentSetting.class);
        LocationManager locations = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        postLocation(main, locations);
        assertEquals("18.5204, 73.8567", dialogMessage());
        messageDialog().findViewById(R.id.btnOk).performClick();
        // OK still sends the coordinates, and the dialog is gone once the progress bar hides.
        waitFor(() -> setting.getView().findViewById(R.id.progressBar_cyclic).getVisibility() == View.GONE);
        assertNull(messageDialog());
    }

    @Test
    public void aNotificationTimeAlreadyPastTodayRingsTomorrow() {
        MainActivity main = settings("ravi", "Ravi@123");
        // A time two minutes in the past: if it is 10:05 now, 10:03 is picked, and the alarm must
        // land at 10:03 tomorrow.
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MINUTE, -2);
        main.findViewById(R.id.togg_notification).performClick();
        shadowOf(getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(earlier.get(Calendar.HOUR_OF_DAY), earlier.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // The alarm is scheduled after the picker's click has been handled, so the test waits for
        // it to exist before reading it.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        long at = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs();
        // The trigger must lie after now and less than a day ahead, which holds only if a past
        // time is moved to the next day.
        assertTrue(at > System.currentTimeMillis());
        assertTrue(at < System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
    }
}
