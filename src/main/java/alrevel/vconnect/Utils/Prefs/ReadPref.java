/*
 * Read-only accessors for the "vayamData" shared preferences file that SavePref writes. Each
 * getter returns the string stored under one key, or a default when the key is absent. Reads see
 * whatever SavePref last committed, so callers depend on the matching save having run first.
 */
package alrevel.vconnect.Utils.Prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ReadPref {

    private SharedPreferences prefs;

    /**
     * A single field reused by every getter, so one instance should not be read from several
     * threads at once.
     */
    private String res = "";

    public ReadPref(Context ctx) {
        // Mode 0 is Context.MODE_PRIVATE. The file name must match the one in SavePref, or reads
        // return only defaults.
        prefs =  ctx.getSharedPreferences("vayamData", 0);
    }


    public String getTime() {
        res = "";
        res = prefs.getString("Time", "");
        return res;
    }

    public String getLoginData() {
        res = "";
        res = prefs.getString("loginData", "");
        return res;
    }

    public String getdepartmentData() {
        res = "";
        res = prefs.getString("departmentData", "");
        return res;
    }

    public String get_ProjectsData() {
        res = "";
        res = prefs.getString("_ProjectsData", "");
        return res;
    }
    public String getlineChartData() {
        res = "";
        res = prefs.getString("lineChartData", "");
        return res;
    }
    /**
     * Reads the key that SavePref.save_LineDoubleChartData writes.
     */
    public String getNewlineChartData() {
        res = "";
        res = prefs.getString("lineNewChartData", "");
        return res;
    }
    public String getBarChartData() {
        res = "";
        res = prefs.getString("BarChartData", "");
        return res;
    }

    public String getHolidayData() {
        res = "";
        res = prefs.getString("holidayData", "");
        return res;
    }

    /**
     * The marker view stores the selected point's total strength under this key.
     */
    public String getinTime() {
        res = "";
        res = prefs.getString("inTime", "");
        return res;
    }

    public String getoutTime() {
        res = "";
        res = prefs.getString("outTime", "");
        return res;
    }


    public String gettype() {
        res = "";
        res = prefs.getString("type", "");
        return res;
    }

    public String getisRo() {
        res = "";
        res = prefs.getString("isRo", "");
        return res;
    }

    public String getisPieData() {
        res = "";
        res = prefs.getString("pieData", "");
        return res;
    }
    /**
     * This is the only string getter with a non-empty default: it returns "09:45" until
     * save_Notification stores a value.
     */
    public String getNotification() {
        res = "";
        res = prefs.getString("notTime", "09:45");
        return res;
    }


    public String getemployeeData() {
        res = "";
        res = prefs.getString("employeeData", "");
        return res;
    }

    public String getTokenData() {
        res = "";
        res = prefs.getString("tokenData", "");
        return res;
    }

    /**
     * Returns false both when the flag was never written and after clearall.
     */
    public boolean getisSaved() {
        return prefs.getBoolean("isSaved", false);
    }

    /**
     * Defaults to 0 when no counter has been saved.
     */
    public int isCounter() {
        int res = 0;
        res = prefs.getInt("counter", 0);
        return res;
    }
}
