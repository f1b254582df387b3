/*
 * Pairs an int position with a list of EmpDetail records; the constructor and setEmpDetails store
 * the given list reference without copying it, so later changes to that list show through
 * getEmpDetails.
 */
package alrevel.vconnect.Models.EmployeePresentPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmpDummy {

    public EmpDummy(int position, ArrayList<EmpDetail> empDetails) {
        this.position = position;
        this.empDetails = empDetails;
    }

    /**
     * Package-private and initialised to 0, but the class's only constructor always overwrites it.
     */
    int position = 0;
    @SerializedName("EmpDetails")
    @Expose
    private List<EmpDetail> empDetails = null;


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<EmpDetail> getEmpDetails() {
        return empDetails;
    }

    public void setEmpDetails(ArrayList<EmpDetail> EMPDETAILS) {
        this.empDetails = EMPDETAILS;
    }
}
