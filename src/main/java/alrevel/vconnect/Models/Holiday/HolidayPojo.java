/*
 * The getters return the fields Gson set from the Status and Holiday keys, unchanged. When the
 * JSON has no Holiday key, the list is null rather than empty.
 */
package alrevel.vconnect.Models.Holiday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import alrevel.vconnect.Models.sample;

/**
 * Holiday list reply: the status and the holidays.
 */
public class HolidayPojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("Holiday")
    @Expose
    private List<Holiday> holiday;

    public sample getStatus() {
        return status;
    }

    public List<Holiday> getHoliday() {
        return holiday;
    }
}
