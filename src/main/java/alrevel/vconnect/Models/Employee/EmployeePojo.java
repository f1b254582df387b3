/*
 * Wraps a response that Gson reads into a status object and a list of EmpDetailsDept entries, and
 * lets the whole response travel between Android components as a Parcelable, leaving each entry to
 * its own class's parceling.
 */
package alrevel.vconnect.Models.Employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Employee details response: status plus the list of department employees.
 */

public class EmployeePojo implements Parcelable {

    @SerializedName("Status")
    @Expose
    private Status status;
    /**
     * Null until Gson finds the EmpDetailsDept key or a setter assigns it; after unparceling it is
     * an ArrayList.
     */
    @SerializedName("EmpDetailsDept")
    @Expose
    private List<EmpDetailsDept> empDetailsDept = null;

    public EmployeePojo() {
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<EmpDetailsDept> getEmpDetailsDept() {
        return empDetailsDept;
    }

    public void setEmpDetailsDept(List<EmpDetailsDept> empDetailsDept) {
        this.empDetailsDept = empDetailsDept;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the status object's class name, so Status must implement
        // Parcelable; the list is written second, matching the read order below.
        dest.writeParcelable(this.status, flags);
        dest.writeList(this.empDetailsDept);
    }

    protected EmployeePojo(Parcel in) {

        this.status = in.readParcelable(Status.class.getClassLoader());
        // readList appends into an existing list rather than returning one, so an empty ArrayList
        // is created first; the EmpDetailsDept class loader lets the Parcel find that class's
        // CREATOR.
        this.empDetailsDept = new ArrayList<>();
        in.readList(this.empDetailsDept, EmpDetailsDept.class.getClassLoader());
    }

    public static final Creator<EmployeePojo> CREATOR = new Creator<EmployeePojo>() {
        @Override
        public EmployeePojo createFromParcel(Parcel source) {
            return new EmployeePojo(source);
        }

        @Override
        public EmployeePojo[] newArray(int size) {
            return new EmployeePojo[size];
        }
    };
}
