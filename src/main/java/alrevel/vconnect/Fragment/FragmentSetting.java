/*
 * Runs the settings screen: logout, sending the device location, and choosing a daily notification
 * time that is saved on the server and then scheduled as a repeating alarm. funLogout,
 * startLocation and notificationDialog are public entry points, and the layout is bound to a
 * ButtonHandler given this fragment. For location, startLocation gets one fix and reverse-geocodes
 * it, and showLocationApi shows the address and posts it when OK is pressed. For notifications,
 * notificationDialog posts a picked time, and httpResponse schedules the alarm only once the
 * server accepts it. Each request shows progressBarCyclic, and httpResponse hides it.
 */
package alrevel.vconnect.Fragment;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.OnReverseGeocodingListener;
import io.nlopez.smartlocation.SmartLocation;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.sample;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Receiver.AlarmManagerReceiver;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.CustomView.CustomProgressBar;
import alrevel.vconnect.databinding.FragmentFragmentSettingBinding;

public class FragmentSetting extends BaseFragment {
    FragmentFragmentSettingBinding settingBinding;
    private static FragmentSetting inst;
    HTTPRequests httpRequests;
    AlarmManager am;
    /**
     * Static, so all instances share one dialog; startLocation shows it, and each of its paths
     * dismisses it.
     */
    private static CustomProgressBar progressBar = new CustomProgressBar();
    final String TAG = getClass().getSimpleName();


    public static FragmentSetting instance() {
        return inst;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        settingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_setting, container, false);
        View view = settingBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        settingBinding.setButtonHandler(buttonHandler);
        initData();
        return view;
    }

    private void initData() {

        httpRequests = new HTTPRequests(this);

        // With isRo "0" the notification row is hidden and alarmManager is never assigned, so
        // cancelReminder and initAlarmService need the else branch to have run.
        if (readPref.getisRo().equalsIgnoreCase("0")) {
            settingBinding.rlNotification.setVisibility(View.GONE);
        } else {
            alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            getNotificationTime();
            // The hour and minute are joined as plain ints, so 9 and 5 read "9:5" with no zero
            // padding.
            settingBinding.txtNotification.setText("Notification Time (" + HourNotification + ":" + minuteNotification + ")");
        }
    }

    public void funLogout() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("vConnect");
        alertDialogBuilder.setMessage("Are you sure you want to logout?")
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // All stored preferences are cleared before LoginActivity opens,
                                // and finish removes this activity so Back does not return to it.
                                savePref.clearall();
                                Intent gotoLogin = new Intent(getActivity(), LoginActivity.class);
                                startActivity(gotoLogin);
                                getActivity().finish();
                            }
                        }).setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });
        // The dialog is not cancelable, so only OK or Cancel closes it.
        final AlertDialog alertDialog = alertDialogBuilder.create();

        // The buttons are coloured inside onShow, because the dialog's buttons are created only
        // when it is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {


                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                }
            });
        }
        alertDialog.show();
    }

    public void startLocation() throws Exception {
        // Shown before any check. The offline and no-provider branches dismiss it at once, and the
        // success path dismisses it only after geocoding answers.
        progressBar.show(getActivity(), "Loading..");
        if (isNetworkAvailable(getContext())) {
            // Continues only when at least one location provider is enabled; otherwise the user is
            // asked to turn on GPS.
            if (SmartLocation.with(getContext()).location().state().isAnyProviderAvailable()) {
                // oneFix asks for a single update, so the listener below runs once per call.
                SmartLocation.with(getActivity()).location()
                        .oneFix().start(new OnLocationUpdatedListener() {

                    @Override
                    public void onLocationUpdated(final Location location) {

                        // The fix is reverse-geocoded, and the captured location is passed on with
                        // the chosen text.
                        SmartLocation.with(getActivity()).geocoding()
                                .reverse(location, new OnReverseGeocodingListener() {
                                    @Override
                                    public void onAddressResolved(Location original, List<Address> results) {

                                        // The first line of the first address becomes the text sent
                                        // as p4; with no address found, the coordinates do.
                                        showLocationApi(getActivity(), results.isEmpty() ? location.getLatitude() + ", " + location.getLongitude() : results.get(0).getAddressLine(0), location);
                                        progressBar.getDialog().dismiss();
                                    }
                                });
                    }
                });
            } else {
                progressBar.getDialog().dismiss();
                showGPSDialog(getActivity(), "Please turn on the Gps");
            }
        } else {
            progressBar.getDialog().dismiss();
            showValiationDialog(getActivity(), "Please check your Internet Connection");
        }
    }

    /**
     * Shows the address and posts it only when OK is pressed; closing the dialog any other way
     * sends nothing.
     */
    public void showLocationApi(Context context, String address, final Location location) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.validationdialog);
            TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

            btnOk.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (isNetworkAvailable(getContext())) {
                        Map<String, String> data = new HashMap<>();
                        data.put("p1", readPref.getTokenData());
                        // p2 carries longitude and p3 latitude, the reverse of the fallback text's
                        // order: latitude 12.9 and longitude 77.6 give p2 "77.6" and p3 "12.9".
                        data.put("p2", String.valueOf(location.getLongitude()));
                        data.put("p3", String.valueOf(location.getLatitude()));
                        data.put("p4", address);
                        httpRequests.postLocation(TAG, data);
                        // Shown after the request is sent; httpResponse hides it for every
                        // response type.
                        settingBinding.progressBarCyclic.setVisibility(View.VISIBLE);
                    } else {
                        showValiationDialog(getActivity(), "Please check your Internet Connection");
                    }


                }
            });
            txtMsg.setText(address);
            dialog.show();
        } catch (Exception e) {
            // Errors while building or showing the dialog are only printed, so the user sees
            // nothing.
            e.printStackTrace();
        }
    }

    public void notificationDialog() {

        // The toggle's state at the time of the call decides the branch: checked opens the picker,
        // unchecked cancels the alarm.
        boolean toggleButtonState = settingBinding.toggNotification.isChecked();
        if (toggleButtonState) {
            // Called before the picker is built, so the picker opens at HourNotification and
            // minuteNotification.
            getNotificationTime();
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    if (isNetworkAvailable(getContext())) {
                        Map<String, String> data = new HashMap<>();
                        data.put("p1", readPref.getTokenData());
                        // No zero padding: 9 and 5 are sent as "9:5:00".
                        data.put("p2", selectedHour + ":" + selectedMinute + ":00");
                        // No alarm is set here; httpResponse sets it only after the server accepts
                        // the time.
                        httpRequests.PostNotTime(TAG, data);
                        settingBinding.progressBarCyclic.setVisibility(View.VISIBLE);
                    } else {
                        showValiationDialog(getActivity(), "Please check your Internet Connection");
                    }

                }
            }, HourNotification, minuteNotification, true);// 24 hour time
            mTimePicker.show();
        } else {
            cancelReminder();
            // The label loses its time once the alarm is cancelled.
            settingBinding.txtNotification.setText("Notification Time");
        }
    }


    /**
     * Assigned only in initData, when isRo is not "0".
     */
    AlarmManager alarmManager;
    /**
     * Holds the most recent PendingIntent built by cancelReminder or initAlarmService.
     */
    private PendingIntent pendingIntent;

    public void cancelReminder() {
        // Builds the same PendingIntent as initAlarmService, so the alarm set from an earlier
        // settings screen is cancelled too, and cancel never gets null.
        pendingIntent = PendingIntent.getBroadcast(getActivity(), 0,
                new Intent(getActivity(), AlarmManagerReceiver.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        alarmManager.cancel(pendingIntent);
    }

    private void initAlarmService() {
        Log.d("MyActivity", "Alarm On" + HourNotification + "........" + minuteNotification);
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are set, and the seconds stay at their current value. A time
        // already past today is set for tomorrow, so AlarmManager does not fire right away.
        calendar.set(Calendar.HOUR_OF_DAY, HourNotification);
        calendar.set(Calendar.MINUTE, minuteNotification);
        // For example, at 21:00 a stored time of 8:30 is already past, so the first alarm falls at
        // 8:30 the next day.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent myIntent = new Intent(getActivity(), AlarmManagerReceiver.class);
        // Request code 0 and the same flags each time, so repeated calls for the same intent reuse
        // one PendingIntent. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        pendingIntent = PendingIntent.getBroadcast(getActivity(), 0,
                myIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // RTC_WAKEUP fires on wall-clock time even while the device sleeps, and INTERVAL_DAY
        // repeats it every 24 hours; from API 19, repeating alarms are inexact.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    @Override
    public void httpResponse(String type, Response response) {
        // Hidden for every response type, matching the two places that show it.
        settingBinding.progressBarCyclic.setVisibility(View.GONE);
        if (Constants.NOTIFICATION.equalsIgnoreCase(type)) {
            Response<sample> hres = response;
            if (hres.body().getStatusCode().equalsIgnoreCase("T")) {
                savePref.save_Notification(hres.body().getMessage());
                // getNotificationTime runs between saving and scheduling, because initAlarmService
                // and the label both read HourNotification and minuteNotification.
                getNotificationTime();
                initAlarmService();
                // This label adds ":00", unlike the one set in initData.
                settingBinding.txtNotification.setText("Notification Time (" + HourNotification + ":" + minuteNotification + ":00)");
            } else {
                showValiationDialog(getContext(), hres.body().getMessage());
            }

        } else if (Constants.LOCATION.equalsIgnoreCase(type)) {
            Response<sample> hres = response;
            // A successful location post shows nothing; only a status other than "T" shows the
            // server's message.
            if (!hres.body().getStatusCode().equalsIgnoreCase("T")) {
                showValiationDialog(getContext(), hres.body().getMessage());
            }

        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            // Response types not named here are ignored.
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }

}
