/*
 * One row of the LWPList array inside LwpaPojo: three strings that Gson fills from the keys LD, LS
 * and Reason.
 */
package alrevel.vconnect.Models.LWPA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LWPList {
    /**
     * Values pass through untouched; no getter formats, trims or defaults them, so a missing key
     * reads back as null.
     */
    @SerializedName("LD")
    @Expose
    private String lD;
    @SerializedName("LS")
    @Expose
    private String lS;
    @SerializedName("Reason")
    @Expose
    private String reason;

    public String getLD() {
        return lD;
    }

    public void setLD(String lD) {
        this.lD = lD;
    }

    public String getLS() {
        return lS;
    }

    public void setLS(String lS) {
        this.lS = lS;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
