/*
 * Read-only profile record for an employee, holding name, ID, dates and blood group.
 */
package alrevel.vconnect.Models;

public class ProfileObject {
    private String name;
    private String employeeId;
    private String doa;
    private String dob;
    private String bloodGroud;

    /**
     * The parameter order is dob, then bloodGroud, then doa, which differs from the field order,
     * so callers must pass the birth date before doa.
     */
    public ProfileObject(String name, String employeeId, String dob, String bloodGroud, String doa) {
        this.name = name;
        this.employeeId = employeeId;
        this.doa = doa;
        this.dob = dob;
        this.bloodGroud = bloodGroud;
    }

    public String getName() {
        return name;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getDob() {
        return dob;
    }

    public String getBloodGroud() {
        return bloodGroud;
    }

    public String getDoa() {
        return doa;
    }
}
