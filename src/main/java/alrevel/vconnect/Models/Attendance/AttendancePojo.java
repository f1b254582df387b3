/*
 * Gson fills the fields from the Status and Attendance keys. The getters return them as stored, so
 * a missing Attendance key gives a null list, not an empty one.
 */
package alrevel.vconnect.Models.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import alrevel.vconnect.Models.sample;

/**
 * Attendance reply: the status and the days of the range.
 */
public class AttendancePojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("Attendance")
    @Expose
    private List<Attendance> attendance;

    public sample getStatus() {
        return status;
    }

    public List<Attendance> getAttendance() {
        return attendance;
    }
}
