package alrevel.vconnect.Models.LeaveStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import alrevel.vconnect.Models.sample;

/**
 * Leave status reply: the status and the leave records of the range.
 */
public class LeaveStatusPojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("LeaveStatus")
    @Expose
    private List<LeaveStatus> leaveStatus;

    public sample getStatus() {
        return status;
    }

    public List<LeaveStatus> getLeaveStatus() {
        return leaveStatus;
    }
}
