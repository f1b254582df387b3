/*
 * Gson maps the reply's Status and Department keys onto these two fields through the annotations.
 * A reply without departments leaves the list null, not empty.
 */
package alrevel.vconnect.Models.Department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import alrevel.vconnect.Models.sample;

/**
 * Department list reply: the status and the departments.
 */
public class DepartmentsPojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("Department")
    @Expose
    private List<Department> department;

    public sample getStatus() {
        return status;
    }

    public List<Department> getDepartment() {
        return department;
    }
}
