/*
 * Carries leave balances that Gson reads from a JSON object whose keys CL, PL, ML, RH and CO fill
 * five String fields; the getters and setters pass those strings through unchanged.
 */
package alrevel.vconnect.Models.BalanceLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalLeave {

    /**
     * Balances are kept as text, not numbers, so callers must parse them before any arithmetic,
     * and a key missing from the JSON leaves its field null.
     */
    @SerializedName("CL")
    @Expose
    private String casualLeave;
    @SerializedName("PL")
    @Expose
    private String privilegeLeave;
    @SerializedName("ML")
    @Expose
    private String medicalLeave;
    @SerializedName("RH")
    @Expose
    private String restrictedHoliday;
    @SerializedName("CO")
    @Expose
    private String compOff;

    public String getCL() {
        return casualLeave;
    }

    public void setCL(String CL) {
        this.casualLeave = CL;
    }

    public String getPL() {
        return privilegeLeave;
    }

    public void setPL(String PL) {
        this.privilegeLeave = PL;
    }

    public String getML() {
        return medicalLeave;
    }

    public void setML(String ML) {
        this.medicalLeave = ML;
    }

    public String getRH() {
        return restrictedHoliday;
    }

    public void setRH(String RH) {
        this.restrictedHoliday = RH;
    }

    public String getCO() {
        return compOff;
    }

    public void setCO(String CO) {
        this.compOff = CO;
    }

}
