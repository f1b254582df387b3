/*
 * Describes one leave record from a JSON reply as nine strings that Gson fills from the keys named
 * in each @SerializedName. Every getter returns its field as received and every setter replaces
 * it, with no parsing, checks or defaults, so absent keys read back as null.
 */
package alrevel.vconnect.Models.LeaveStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveStatus {
    @SerializedName("FD")
    @Expose
    private String fD;
    @SerializedName("TD")
    @Expose
    private String tD;
    @SerializedName("LT")
    @Expose
    private String lT;
    /**
     * Held as a string even when the key carries a count, so convert it before comparing or
     * summing.
     */
    @SerializedName("NOD")
    @Expose
    private String nOD;
    @SerializedName("Reason")
    @Expose
    private String reason;
    @SerializedName("RO")
    @Expose
    private String rO;
    /**
     * Here the Status key is a plain string, whereas GraphPojo and LwpaPojo map a key of the same
     * name to a Status object; the two shapes cannot be swapped.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Like every field here, these remark strings are null when their key is absent.
     */
    @SerializedName("RORmrk")
    @Expose
    private String rORmrk;
    @SerializedName("HRRmrk")
    @Expose
    private String hRRmrk;

    public String getFD() {
        return fD;
    }

    public void setFD(String fD) {
        this.fD = fD;
    }

    public String getTD() {
        return tD;
    }

    public void setTD(String tD) {
        this.tD = tD;
    }

    public String getLT() {
        return lT;
    }

    public void setLT(String lT) {
        this.lT = lT;
    }

    public String getNOD() {
        return nOD;
    }

    public void setNOD(String nOD) {
        this.nOD = nOD;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRO() {
        return rO;
    }

    public void setRO(String rO) {
        this.rO = rO;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRORmrk() {
        return rORmrk;
    }

    public void setRORmrk(String rORmrk) {
        this.rORmrk = rORmrk;
    }

    public String getHRRmrk() {
        return hRRmrk;
    }

    public void setHRRmrk(String hRRmrk) {
        this.hRRmrk = hRRmrk;
    }
}
