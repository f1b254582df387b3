/*
 * Top-level Gson model for a reply that holds a LeaveStatus array of Leaftatus entries and a
 * Status object, reached through plain getters and setters.
 */
package alrevel.vconnect.Models.ODPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OdPojo {

    @SerializedName("LeaveStatus")
    @Expose
    private List<Leaftatus> leaveStatus = null;
    @SerializedName("Status")
    @Expose
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<Leaftatus> getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(List<Leaftatus> leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

}
