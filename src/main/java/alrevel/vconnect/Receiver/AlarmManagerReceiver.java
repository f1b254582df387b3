/*
 * When an alarm broadcast arrives, asks the server for counts for the current date and posts a
 * notification with their total. onReceive keeps the broadcast open with goAsync, formats today's
 * date and calls HTTPRequests with this receiver as the callback; httpResponse then sums the
 * counts of a successful line-graph reply, shows the notification and ends the broadcast. The
 * fields carry state from onReceive to the callback, so httpResponse and getCurrentCalendar rely
 * on onReceive having run first.
 */
package alrevel.vconnect.Receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Response;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.Models.LineGraph.LineGraphPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.NotificationUtils;
import alrevel.vconnect.Utils.Prefs.ReadPref;

public class AlarmManagerReceiver extends BroadcastReceiver implements IHttpresponse {
    Calendar calendar;
    ReadPref readPref;
    Context context;
    HTTPRequests httpRequests;
    // Keeps the broadcast alive until the reply has been handled.
    PendingResult pendingResult;

    @Override
    public void onReceive(Context context, Intent intent) {
        calendar = Calendar.getInstance();
        readPref = new ReadPref(context);
        this.context=context;
        pendingResult = goAsync();
        httpRequests=new HTTPRequests(this);
        Log.i("alarm",",,,,,,,,,,,,,,,timer..............");
        // The date goes out as MM-dd-yyyy: today is formatted as dd-MMM-yyyy, then dateConverter
        // parses and reformats it; if parsing fails, the argument sent is null.
        httpRequests.GetEmpCountWithTime("Receiver", readPref.getTokenData(),dateConverter(getCurrentCalendar()));
    }


    public String getCurrentCalendar(){
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(calendar.getTime());
    }

    @Override
    public void httpResponse(String type, Response response) {
        // Any other reply type skips straight to finishing the broadcast, with no notification.
        if(Constants.LINEGRAPH.equalsIgnoreCase(type)){
            Response<LineGraphPojo> hres = response;
            if(hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")){
                Intent gotoNext=new Intent(context,MainActivity.class);
                gotoNext.putExtra("notification","1");
                NotificationUtils notificationUtils=new NotificationUtils(context);
                int sum = 0;
                // Each NOCount string is parsed with Integer.valueOf, so counts "3" and "5" give 8
                // and the text "Your team strength is 8 now".
                for (int i=0;i<hres.body().getEmpCChart().getTimeE().size();i++){
                    sum += Integer.valueOf(hres.body().getEmpCChart().getTimeE().get(i).getNOCount());
                }
                notificationUtils.showNotificationMessage( "vConnect", "Your team strength is "+ sum + " now", "", gotoNext);
            }

        }
        // A reply that throws above comes back here once more as FAILURE, which finishes then.
        pendingResult.finish();
    }

    @SuppressLint("SimpleDateFormat")
    public String dateConverter(String date){
        String s = null;
        try {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy");
            Date newDate = dateformat.parse(date);
            dateformat = new SimpleDateFormat("MM-dd-yyyy");
            s = dateformat.format(newDate);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return s;
    }
}
