/*
 * Holds one entry of a JSON reply as ten strings, each bound to its own two-letter key through
 * Gson's SerializedName, with matching getters and setters and no other logic. Gson fills it by
 * reflection, and the class keeps no checks or links between its fields.
 */
package alrevel.vconnect.Models.ODPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leaftatus {
    /**
     * Expose only matters when the Gson instance is built to require it; otherwise the
     * SerializedName key alone decides the mapping, and a key missing from the JSON leaves its
     * field null.
     */
    @SerializedName("EN")
    @Expose
    private String eN;
    @SerializedName("AP")
    @Expose
    private String aP;
    @SerializedName("FD")
    @Expose
    private String fD;
    @SerializedName("TD")
    @Expose
    private String tD;
    @SerializedName("FT")
    @Expose
    private String fT;
    @SerializedName("TT")
    @Expose
    private String tT;
    @SerializedName("ST")
    @Expose
    private String sT;
    @SerializedName("PU")
    @Expose
    private String pU;
    @SerializedName("CL")
    @Expose
    private String cL;
    @SerializedName("RE")
    @Expose
    private String rE;

    public String getEN() {
        return eN;
    }


    /**
     * Setters store the value unchecked, including null or an empty string.
     */
    public void setEN(String eN) {
        this.eN = eN;
    }

    public String getAP() {
        return aP;
    }

    public void setAP(String aP) {
        this.aP = aP;
    }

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

    public String getFT() {
        return fT;
    }

    public void setFT(String fT) {
        this.fT = fT;
    }

    public String getTT() {
        return tT;
    }

    public void setTT(String tT) {
        this.tT = tT;
    }

    public String getST() {
        return sT;
    }

    public void setST(String sT) {
        this.sT = sT;
    }

    public String getPU() {
        return pU;
    }

    public void setPU(String pU) {
        this.pU = pU;
    }

    public String getCL() {
        return cL;
    }

    public void setCL(String cL) {
        this.cL = cL;
    }

    public String getRE() {
        return rE;
    }

    public void setRE(String rE) {
        this.rE = rE;
    }

}
