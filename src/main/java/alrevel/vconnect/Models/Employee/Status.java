/*
 * Carries a reply's status code and message, which callers can only read, and lets them cross a
 * Parcel with the reply that holds them. Apart from Gson, only writeToParcel and the Parcel
 * constructor touch the fields.
 */
package alrevel.vconnect.Models.Employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "T" in StatusCode is success; otherwise Message says why. Parcelable because EmployeePojo is.
 */
public class Status implements Parcelable {

    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the order statusCode, then message, and the Parcel constructor
        // reads them back in that order. Changing one side alone would swap the two strings.
        dest.writeString(this.statusCode);
        dest.writeString(this.message);
    }

    protected Status(Parcel in) {
        this.statusCode = in.readString();
        this.message = in.readString();
    }

    /**
     * Android calls this to rebuild a Status, or an array of them, from a Parcel.
     */
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
