/*
 * Top-level response that Gson fills with a status object and the EmpDetails list of EmpDetail
 * records; the getters and setters only pass these references through.
 */
package alrevel.vconnect.Models.EmployeePresentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeePresentPojo {

    @SerializedName("Status")
    @Expose
    private Status status;

    /**
     * Null when the JSON lacks the EmpDetails key, so callers should check it before iterating.
     */
    @SerializedName("EmpDetails")
    @Expose
    private List<EmpDetail> empDetails = null;

    public List<EmpDetail> getEmpDetails() {
        return empDetails;
    }

    public void setEmpDetails(List<EmpDetail> EMPDETAILS) {
        this.empDetails = EMPDETAILS;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
