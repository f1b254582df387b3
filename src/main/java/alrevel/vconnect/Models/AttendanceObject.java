/*
 * Parcelable value object for one attendance record, holding dates, times, status, approval
 * details and contact fields. All nine fields are set once, either by the public constructor or by
 * reading back a Parcel, and only getters expose them. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel holds values by position and not by
 * name. CREATOR is the static entry point Android uses to rebuild instances, including arrays of
 * them.
 */
package alrevel.vconnect.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class AttendanceObject implements Parcelable {
    private String date;
    private String inTime;
    private String outTime;
    private String reportingOfficer;
    private String status;
    private String approvedby;
    private String remarks;

    public String getEmail() {
        return email;
    }

    private String email;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    private String phoneNumber;

    public String getDate() {
        return date;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getReportingOfficer() {
        return reportingOfficer;
    }

    public String getStatus() {
        return status;
    }

    public String getApprovedby() {
        return approvedby;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Email and phone number come last in the parameter list, after remarks, which is not the
     * order their fields are declared in.
     */
    public AttendanceObject(String date, String inTime, String outTime, String reportingOfficer, String status, String approvedby, String remarks,String email,String phoneNumber) {
        this.date = date;
        this.inTime = inTime;
        this.outTime = outTime;
        this.reportingOfficer = reportingOfficer;
        this.status = status;
        this.approvedby = approvedby;
        this.remarks = remarks;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order that the Parcel constructor reads them. writeString accepts
     * null, so a missing field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.inTime);
        dest.writeString(this.outTime);
        dest.writeString(this.reportingOfficer);
        dest.writeString(this.status);
        dest.writeString(this.approvedby);
        dest.writeString(this.remarks);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
    }

    /**
     * Reads in exactly the write order. Swapping any two lines would place, for example, inTime
     * values into date without any error.
     */
    protected AttendanceObject(Parcel in) {
        this.date = in.readString();
        this.inTime = in.readString();
        this.outTime = in.readString();
        this.reportingOfficer = in.readString();
        this.status = in.readString();
        this.approvedby = in.readString();
        this.remarks = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
    }

    /**
     * Android looks up this static field by name when unmarshalling.
     */
    public static final Parcelable.Creator<AttendanceObject> CREATOR = new Parcelable.Creator<AttendanceObject>() {
        @Override
        public AttendanceObject createFromParcel(Parcel source) {
            return new AttendanceObject(source);
        }

        @Override
        public AttendanceObject[] newArray(int size) {
            return new AttendanceObject[size];
        }
    };
}
