/*
 * Holds one attendance record that Gson fills from JSON, the keys DT, IT, LOFF and OT mapping to
 * four String fields; each getter and setter only reads or writes its field, with no parsing or
 * checks.
 */
package alrevel.vconnect.Models.Attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attendance {

    /**
     * Values stay as the raw JSON strings, and a key missing from the JSON leaves its field null.
     */
    @SerializedName("DT")
    @Expose
    private String dateTime;
    @SerializedName("IT")
    @Expose
    private String inTime;
    @SerializedName("LOFF")
    @Expose
    private String leaveOff;
    @SerializedName("OT")
    @Expose
    private String outTime;

    public String getDT() {
        return dateTime;
    }

    public void setDT(String DT) {
        this.dateTime = DT;
    }

    public String getIT() {
        return inTime;
    }

    public void setIT(String IT) {
        this.inTime = IT;
    }

    public String getOT() {
        return outTime;
    }

    public void setOT(String OT) {
        this.outTime = OT;
    }

    public String getLOFF() {
        return leaveOff;
    }

    public void setLOFF(String LOFF) {
        this.leaveOff = LOFF;
    }

}
