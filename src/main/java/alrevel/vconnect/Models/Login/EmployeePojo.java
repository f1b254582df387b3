/*
 * Gson fills status and employee from the reply's Status and Employee keys by the annotations. A
 * key the JSON lacks leaves its field null, and nothing here checks for that.
 */
package alrevel.vconnect.Models.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import alrevel.vconnect.Models.sample;

/**
 * Login reply: the status and the signed-in employee.
 */
public class EmployeePojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("Employee")
    @Expose
    private Employee employee;

    public sample getStatus() {
        return status;
    }

    public Employee getEmployee() {
        return employee;
    }
}
