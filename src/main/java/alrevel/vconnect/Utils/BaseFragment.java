/*
 * Serves as an abstract base for support-library fragments, giving subclasses shared preference
 * helpers, a Gson instance, a default date range from one month ago to now, date and time string
 * converters, runtime permission requests and two message dialogs. onCreate sets everything up in
 * order: preferences, Gson, both calendars, the int copies of their dates, then a request for any
 * of seven missing permissions. The answer to that request, code 1, is handled in
 * onRequestPermissionsResult, whose rationale dialog reruns checkPermission. Most converters treat
 * "dd-MMM-yyyy" as the app-side format and catch parse errors, returning 0, an empty string or
 * null instead of throwing.
 */
package alrevel.vconnect.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.Models.LineGraph.LineDataPojo;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.Prefs.ReadPref;
import alrevel.vconnect.Utils.Prefs.SavePref;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public abstract class BaseFragment extends Fragment implements IHttpresponse {

    /**
     * Created in onCreate from the host activity and null until then, so subclasses must not use
     * them earlier, for example in onAttach.
     */
    public SavePref savePref;
    public ReadPref readPref;
    /**
     * Request code sent by checkForRuntimePermissionsForCamera; the switch in
     * onRequestPermissionsResult below has no case for it.
     */
    private static final int REQUEST_CAMERA_PERMISSIONS = 931;
    protected boolean isSelected = false;
    protected int height;
    /**
     * Kept only through isHomeAsBack and setHomeAsBack; nothing in this class reads it.
     */
    protected boolean homeAsBack = false;
    public Gson mGson;
    /**
     * Both calendars are created once in onCreate and shared by reference through getCalendar and
     * getdecCalendar, so a caller that changes them moves the default range for every helper that
     * formats them.
     */
    public Calendar calendar;
    public Calendar monthAgoCalendar;
    /**
     * The "from" fields come from monthAgoCalendar (one month back) and the "to" fields from calendar
     * (now). Months follow Calendar.MONTH and are zero-based, so January is 0.
     */
    public int dayfrom;
    public int monthfrom;
    public int yearfrom;
    public int dayto;
    public int monthto;
    public int yearto;
    /**
     * Filled by getNotificationTime; they stay 0 until it is called.
     */
    public int HourNotification;
    public int minuteNotification;

    public boolean isHomeAsBack() {
        return homeAsBack;
    }

    public void setHomeAsBack(boolean homeAsBack) {
        this.homeAsBack = homeAsBack;
    }
    /**
     * Returns a float in [startsfrom, startsfrom + range) because Math.random lies in [0, 1); for
     * example range 10 and startsfrom 5 give values from 5 up to, but not including, 15.
     */
    protected float getRandom(float range, float startsfrom) {
        return (float) (Math.random() * range) + startsfrom;
    }


    @Override
    public void onAttach(Context context) {
        // Turns on options-menu callbacks for every subclass, so each one's onCreateOptionsMenu is
        // invoked by the host.
        setHasOptionsMenu(true);
        super.onAttach(context);
    }

    /**
     * Reads the saved notification time as "hour:minute" into HourNotification and
     * minuteNotification; readPref must already exist, so call this only after onCreate.
     */
    public void getNotificationTime()
    {

        String time = readPref.getNotification();
        // With no saved value the time falls back to 9:45, giving hour 9 and minute 45.
        if(time.equalsIgnoreCase("")){
            time = "9:45";
        }
        // The value needs a colon so the split yields two parts; "7:30" gives hour 7 and minute
        // 30, while ":30" keeps the default hour 9 and reads minute 30. A non-numeric part throws
        // NumberFormatException out of this method.
        String[] timeInterval = time.split(":");
        Log.i("Time", ".......notification time......."+time);

        if (timeInterval[0].equalsIgnoreCase(""))
        {
            HourNotification = 9;
        } else {
            HourNotification = Integer.parseInt(timeInterval[0]);
        }
        if (timeInterval[1].equalsIgnoreCase(""))
        {
            minuteNotification = 45;
        } else {
            minuteNotification = Integer.parseInt(timeInterval[1]);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Preferences, Gson and calendars are built before intData because intData reads both
        // calendars; getActivity is available here since onAttach has already run.
        savePref = new SavePref(getActivity());
        readPref = new ReadPref(getActivity());
        mGson = new Gson();
        calendar = Calendar.getInstance();
        monthAgoCalendar = Calendar.getInstance();
        // monthAgoCalendar is one month before now and marks the start of the default date range.
        monthAgoCalendar.add(Calendar.MONTH, -1);
        intData();

        // The returned boolean only says whether a request had to be launched; the user's answer
        // arrives later through onRequestPermissionsResult.
        if (checkPermission())
        {

        }
        super.onCreate(savedInstanceState);


    }

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Returns true only when all seven permissions are already granted; otherwise it asks the
     * system for just the missing ones under code 1 and returns false, so false means a request is
     * in progress, not that anything was denied.
     */
    public boolean checkPermission()
    {
        boolean isPermissionGranted = true;
        int permissionStorage = ContextCompat.checkSelfPermission(getActivity(),
                WRITE_EXTERNAL_STORAGE);
        int permissioncamera = ContextCompat.checkSelfPermission(getActivity(),
                CAMERA);
        int permissionmicrophone  = ContextCompat.checkSelfPermission(getActivity(),
                RECORD_AUDIO);
        int permissionlocation  = ContextCompat.checkSelfPermission(getActivity(),
                ACCESS_FINE_LOCATION);
        int permissioncontacts  = ContextCompat.checkSelfPermission(getActivity(),
                READ_CONTACTS);
        int permissionphone = ContextCompat.checkSelfPermission(getActivity(),
                READ_PHONE_STATE);

        // Stays 0, which equals PERMISSION_GRANTED, below API 16 (JELLY_BEAN), where
        // READ_EXTERNAL_STORAGE is not checked; the guard further down skips it there as well.
        int permissionReadStorage=0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissionReadStorage = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }



        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionStorage != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
        }
        if (permissioncamera != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(CAMERA);
        }
        if (permissionmicrophone != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(RECORD_AUDIO);
        }
        if (permissionlocation != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(ACCESS_FINE_LOCATION);
        }
        if (permissioncontacts != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(READ_CONTACTS);
        }
        if (permissionphone != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(READ_PHONE_STATE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            if (permissionReadStorage != PERMISSION_GRANTED)
            {
                listPermissionsNeeded.add(READ_EXTERNAL_STORAGE);
            }
        }






        // One system request covers every missing permission at once; if only camera and contacts
        // are missing, the array is {CAMERA, READ_CONTACTS}, in the order they were checked above.
        if (!listPermissionsNeeded.isEmpty())
        {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),PERMISSION_REQUEST_CODE);

            isPermissionGranted = false;        }
        else
        {
            isPermissionGranted = true;
        }

        return isPermissionGranted;
    }

    /**
     * Shows a fixed explanation with a single "ok" button wired to okListener; the int argument
     * does not change the text.
     */
    private void showDialogOK(int message, DialogInterface.OnClickListener okListener) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage("You must have to select the Permissions in order to run without any hinderence on OS version greater than 6.0")
                .setPositiveButton("ok", okListener).create();

        // The positive button is recolored in onShow because AlertDialog creates its buttons only
        // when shown, so getButton before show would return null.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        });
        dialog.show();
    }

    /**
     * Copies day, month and year of both calendars into the public ints as a snapshot; later
     * changes to the calendars do not update them, so this must run after both calendars exist.
     */
    private void intData() {
        yearfrom = getdecCalendar().get(Calendar.YEAR);
        dayfrom = getdecCalendar().get(Calendar.DAY_OF_MONTH);
        monthfrom = getdecCalendar().get(Calendar.MONTH);
        yearto = getCalendar().get(Calendar.YEAR);
        dayto = getCalendar().get(Calendar.DAY_OF_MONTH);
        monthto = getCalendar().get(Calendar.MONTH);

    }

    /**
     * Parses "dd-MMM-yyyy" in the default locale to epoch milliseconds at local midnight; an
     * unparsable string logs the stack trace and yields 0.
     */
    public long dateToLong(String date)
    {
        long time = 0;
        SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            Date d = f.parse(date);
            time = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Returns the largest getNoCount value plus 5, starting from 1 so the result is never below 6;
     * counts "3" and "12" give 17, and an empty list gives 6. A count that is not an integer
     * throws NumberFormatException.
     */
    public float findMaxVal(ArrayList<LineDataPojo> lineDataPojos)
    {
        int val = 1;
        for (int i = 0; i <  lineDataPojos.size() ; i++)
        {
            if (val < Integer.parseInt(lineDataPojos.get(i).getNoCount()))
            {
                val = Integer.parseInt(lineDataPojos.get(i).getNoCount());
            }
        }

        return val+5;
    }

    /**
     * Today as "dd-MMM-yyyy", the "to" end of the default range paired with getMonthCalendar.
     */
    public String getCurrentCalendar() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(calendar.getTime());
    }

    /**
     * Rewrites "dd-MMM-yyyy" as "MM-dd-yyyy", turning the month name into a two-digit month;
     * failure returns an empty string. dateMMConverter does the reverse.
     */
    public String dateConverter(String date)
    {
        String d = "";
        try
        {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy");
            Date newDate = dateformat.parse(date);
            dateformat = new SimpleDateFormat("MM-dd-yyyy");
            d = dateformat.format(newDate);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Takes the same input as dateConverter but outputs "yyyy-MM-dd"; failure returns an empty
     * string.
     */
    public String dateApiConverter(String date)
    {
        String d = "";
        try
        {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy");
            Date newDate = dateformat.parse(date);
            dateformat = new SimpleDateFormat("yyyy-MM-dd");
            d = dateformat.format(newDate);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * The input is separated by spaces ("dd MMM yyyy", English month names), not dashes. The output
     * keeps only day and month.
     */
    public String dateshortConverter(String date)
    {
        String d = "";
        try
        {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            Date newDate = dateformat.parse(date);
            // The output month uses the default locale, so its abbreviation may differ from the
            // English one parsed; failure returns an empty string.
            dateformat = new SimpleDateFormat("dd-MMM");
            d = dateformat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Turns a 12-hour time such as "02:30PM" into the float 14.3 by formatting it as "HH.mm" and
     * parsing that; the fraction holds minutes, not hours, so 14.3 means 14:30, not 14.5 hours. An
     * empty, null or unparsable string gives 0 because the exception is caught.
     */
    public float timeFormatter(String time)
    {
        float f = 0;
        try
        {
            if(!time.equalsIgnoreCase(""))
            {
                SimpleDateFormat parseFormat = new SimpleDateFormat("hh:mmaaa", Locale.ENGLISH);
                Date date = parseFormat.parse(time);
                SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH.mm", Locale.ENGLISH);
                String data = hourMinuteFormat.format(date);
                Log.i("value", " ... " + data+"........"+time);
                f = Float.valueOf(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  f;
    }

    public String formatTime(String time)
    {
        return "";
    }

    /**
     * Counts whole days from fromDate to toDate, both "dd-MMM-yyyy"; the conversion truncates
     * toward zero, so a gap under 24 hours counts as 0, and a toDate before fromDate gives a
     * negative number. Any failure is logged and returns 0.
     */
    public long dateDifference(String fromDate, String toDate)
    {
        long convert = 0;

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
            Date datefrom = sdf.parse(fromDate);
            Date dateto = sdf.parse(toDate);
            long diff = dateto.getTime() - datefrom.getTime();
            Log.i("BaseActivity","....diff...."+TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)+"............."+fromDate+"....."+toDate);
            convert =TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }
        catch (Exception e)
        {
            Log.i("BaseActivity",""+e.getMessage());
        }

        return convert;
    }

    /**
     * Reverses dateConverter, from "MM-dd-yyyy" back to "dd-MMM-yyyy"; unlike the other converters
     * it returns null, not an empty string, when parsing fails, so callers must check for null.
     */
    public String dateMMConverter(String date)
    {
        String d = null;
        try
        {
            SimpleDateFormat dateformat = new SimpleDateFormat("MM-dd-yyyy");
            Date newDate = dateformat.parse(date);
            dateformat = new SimpleDateFormat("dd-MMM-yyyy");
            d = dateformat.format(newDate);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Returns the shared instance itself, not a copy.
     */
    public Calendar getCalendar()
    {
        return calendar;
    }
    public Calendar getdecCalendar()
    {
        return monthAgoCalendar;
    }

    /**
     * The "from" end of the default range, one month ago, as "dd-MMM-yyyy".
     */
    public String getMonthCalendar() {
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(monthAgoCalendar.getTime());
    }
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * False when the connectivity service is missing, no network is active, or the active network
     * is not connected.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr == null || conMgr.getActiveNetworkInfo() == null || !conMgr.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the fragment leaves the foreground.
        hideKeyBoard(getActivity());
    }

    protected void findAllViews(View v) {

    }


    /**
     * Any exception is swallowed, so nothing happens when no view has focus, where getCurrentFocus
     * returns null, or when the activity is null.
     */
    public void hideKeyBoard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);

        } catch (Exception e) {

        }
    }

    /**
     * Asks for camera, microphone and both storage permissions with code 931 above API 15
     * (ICE_CREAM_SANDWICH_MR1); on older versions it returns true without checking.
     */
    public boolean checkForRuntimePermissionsForCamera() {
        boolean permissionGreanted = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            permissionGreanted = askForPermissions(new String[]{CAMERA, RECORD_AUDIO, WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE}, REQUEST_CAMERA_PERMISSIONS);
        }

        return permissionGreanted;
    }

    /**
     * Narrows the given permissions to the ungranted ones and requests only those; true means
     * everything was already granted, and false means a request was launched whose answer comes
     * later under requestCode.
     */
    protected boolean askForPermissions(String[] permissions, int requestCode) {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), permissionsToRequest.toArray(new String[permissionsToRequest.size()]), requestCode);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE:
                // Every tracked permission starts as granted, so ones left out of this request
                // because they were already granted still pass the check below.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);


                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    // Map values are Integer and compare to the int constant through unboxing; all
                    // seven must be granted to reach the first branch.
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // All Permissions Granted
                        System.out.print("ALL permission granted");
                    } else {


                        // If any of the seven may still show a rationale, the dialog's ok reruns
                        // checkPermission, which requests only what is still missing; when none
                        // applies, nothing more is requested.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), RECORD_AUDIO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), ACCESS_FINE_LOCATION)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), READ_CONTACTS)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), READ_PHONE_STATE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), READ_EXTERNAL_STORAGE)
                                ) {

                            showDialogOK(0,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkPermission();
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    checkPermission();

                                                    break;
                                            }
                                        }
                                    });
                        }
                        //no rationale to show for any permission
                        else {
                            System.out.print("ALL permission granted");
                        }

                    }
                }
                break;

        }
    }

    /**
     * Starts nextClass with bundle as extras, plays the fade animations and finishes the caller if
     * asked; context must be an Activity because of the casts. With clearAll, CLEAR_TASK together
     * with NEW_TASK leaves the new activity alone in its task, dropping the back stack.
     */
    public static void gotoNext(Context context, Class nextClass, Boolean finish, Bundle bundle, Boolean clearAll) {

        Intent gotoNext = new Intent(context, nextClass);
        gotoNext.putExtras(bundle);
        if (clearAll) {
            gotoNext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(gotoNext);
        ((Activity) context).overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    /**
     * Shows the validationdialog layout with validationMsg; the text "Invalid Credentials", in any
     * letter case, is replaced by a session-expired message, and its ok button then returns to
     * LoginActivity.
     */
    public void showValiationDialog(final Context context, final String validationMsg) {
        try {
            final Dialog dialog = new Dialog(context);
            if (dialog.isShowing()) {
                dialog.dismiss();

                dialog.setContentView(R.layout.validationdialog);
                TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
                Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                            // Login opens with the task cleared but finish false, then
                            // savePref.clearall wipes saved preferences before the dialog closes.
                            gotoNext(context, LoginActivity.class, false, Bundle.EMPTY, true);
                            savePref.clearall();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                    txtMsg.setText("Session Expired. Please Login again");
                } else {
                    txtMsg.setText(validationMsg);
                }
                dialog.show();
            } else {
                dialog.setContentView(R.layout.validationdialog);
                TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
                Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                            gotoNext(context, LoginActivity.class, false, Bundle.EMPTY, true);
                            savePref.clearall();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
                if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                    txtMsg.setText("Session Expired. Please Login again");
                } else {
                    txtMsg.setText(validationMsg);
                }
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows validationMsg in the same layout; ok opens the system location settings through this
     * fragment's startActivity, which needs the fragment to still be attached.
     */
    public void showGPSDialog(final Context context, final String validationMsg) {
        try {
            final Dialog dialog = new Dialog(context);

            dialog.setContentView(R.layout.validationdialog);
            TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                    dialog.dismiss();
                }
            });
            txtMsg.setText(validationMsg);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
