/*
 * Write-side helper for the "vayamData" shared preferences file that ReadPref reads. Each save
 * method opens an editor, puts one value under a fixed key and commits it synchronously. clearall
 * wipes the whole file. Callers such as the chart marker write several keys in a row, and each
 * write is committed on its own.
 */
package alrevel.vconnect.Utils.Prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SavePref {

    private SharedPreferences prefs;
    /**
     * Each save overwrites this with the boolean returned by commit, true when the write reached
     * storage. Nothing in this class reads it afterwards.
     */
    private boolean result = false;
    /**
     * Kept so that clearall can reopen the preferences file from the same context.
     */
    Context context;


    public SavePref(Context ctx) {
        // Mode 0 is Context.MODE_PRIVATE. The name must stay "vayamData" to match ReadPref.
        prefs = ctx.getSharedPreferences("vayamData", 0);
        context=ctx;
    }

    private void printlog(String res) {
        Log.i("SavePref", res);
    }

    /**
     * Stored under "isSaved", which ReadPref.getisSaved reads with a default of false.
     */
    public void loginDetailSaved(boolean saved) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isSaved", saved);
        // commit writes to disk on the calling thread and blocks until it finishes. Calling this
        // on the main thread therefore waits for storage.
        result = editor.commit();
    }
    /**
     * Stored under "isFeeds". It is kept separate from the login flag, so clearing one does not
     * affect the other unless clearall runs.
     */
    public void isFeeds(boolean saved) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isFeeds", saved);
        result = editor.commit();
    }

    /**
     * Removes every key in the file, including the login flag, tokens and cached chart data.
     * Afterwards, each ReadPref getter returns its default, for example "09:45" for the
     * notification time.
     */
    public void clearall() {
        prefs = context.getSharedPreferences("vayamData", 0);
        prefs.edit();
        SharedPreferences.Editor editor =prefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Read back by ReadPref.isCounter, which returns 0 when no counter has been saved.
     */
    public void save_counter(int counter) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counter", counter);
        result = editor.commit();
    }

    public void save_Time(String cur_date) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Time", cur_date);
        result = editor.commit();
    }
    public void save_loginData(String loginData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("loginData", loginData);
        result = editor.commit();
    }

    public void save_department(String departmentData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("departmentData", departmentData);
        result = editor.commit();
    }

    public void save_Projects(String _Projects) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("_ProjectsData", _Projects);
        result = editor.commit();
    }

    /**
     * Single-series line data goes under "lineChartData". The double-series variant below uses the
     * different key "lineNewChartData".
     */
    public void save_LineChartData(String lineChartData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lineChartData", lineChartData);
        result = editor.commit();
    }

    /**
     * Read back by ReadPref.getNewlineChartData.
     */
    public void save_LineDoubleChartData(String lineChartData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lineNewChartData", lineChartData);
        result = editor.commit();
    }

    public void save_BarChartData(String BarChartData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("BarChartData", BarChartData);
        result = editor.commit();
    }

    /**
     * The chart marker passes a data item's total strength here, not a clock time. Readers of
     * "inTime" get that value.
     */
    public void save_inTime(String inTime) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("inTime", inTime);
        result = editor.commit();
    }

    /**
     * Overrides the "09:45" default that ReadPref.getNotification returns when this key is unset.
     */
    public void save_Notification(String notTime) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("notTime", notTime);
        result = editor.commit();
    }

    public void save_isRo(String isRo) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("isRo", isRo);
        result = editor.commit();
    }


    /**
     * The chart marker stores the selected item's time value here.
     */
    public void save_outTime(String outTime) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("outTime", outTime);
        result = editor.commit();
    }

    /**
     * The chart marker writes "line" here before opening the detail screen, so readers can tell
     * which chart started it.
     */
    public void save_type(String type) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("type", type);
        result = editor.commit();
    }

    public void save_PieData(String pieData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("pieData", pieData);
        result = editor.commit();
    }

    public void save_holiday(String holidayData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("holidayData", holidayData);
        result = editor.commit();
    }

    /**
     * Writes under "attendanceData". The value survives until it is overwritten or clearall runs.
     */
    public void save_attendance(String attendanceData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("attendanceData", attendanceData);
        result = editor.commit();
    }

    public void save_employee(String employeeData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("employeeData", employeeData);
        result = editor.commit();
    }

    /**
     * Each call replaces the previous token. A null value makes the editor remove the key, so
     * later reads return "".
     */
    public void save_token(String tokenData) {
        result = false;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("tokenData", tokenData);
        result = editor.commit();
    }

}
