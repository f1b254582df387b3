/*
 * Gson model for one message: fields bound to JSON keys, mostly strings and two typed as Object,
 * plus a files list and two Boolean flags that carry no SerializedName. Only getLI does more than
 * return its field, since it also writes a log line.
 */
package alrevel.vconnect.Models.TimeLinePojo;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Message {

    @SerializedName("MS")
    @Expose
    private String mS;
    @SerializedName("MT")
    @Expose
    private String mT;
    /**
     * Typed Object, so Gson stores whatever JSON shape arrives: a String, a Double for any number,
     * a Boolean, a LinkedTreeMap for an object, a list for an array, or null; callers must check
     * the type before casting.
     */
    @SerializedName("CD")
    @Expose
    private Object cD;
    @SerializedName("PD")
    @Expose
    private Object pD;
    @SerializedName("TX")
    @Expose
    private String tX;
    @SerializedName("CO")
    @Expose
    private String cO;
    @SerializedName("LI")
    @Expose
    private String lI;
    /**
     * Starts as an empty string and keeps it when the reply has no imgUrl key.
     */
    @SerializedName("imgUrl")
    @Expose
    private String imgUrl="";
    @SerializedName("RE")
    @Expose
    private String rE;
    @SerializedName("UP")
    @Expose
    private String uP;
    @SerializedName("MB")
    @Expose
    private String mB;
    @SerializedName("MBI")
    @Expose
    private String mBI;
    @SerializedName("MD")
    @Expose
    private String mD;
    @SerializedName("MP")
    @Expose
    private String mP;
    @SerializedName("CC")
    @Expose
    private String CC;
    @SerializedName("IC")
    @Expose
    private String iC;
    @SerializedName("IL")
    @Expose
    private String iL;

    /**
     * Not annotated, so both keep false after parsing unless the JSON has keys named exactly
     * ISFLAG or ISPLAY and Gson is not set to require Expose.
     */
    private Boolean ISFLAG=false;

    private Boolean ISPLAY=false;

    public String getCC() {
        return CC;
    }

    public void setCC(String CC) {
        this.CC = CC;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Without annotations, default Gson mapping fills this only from a JSON key named files;
     * otherwise, or when Gson requires Expose, it stays null.
     */
    private List<File> files = null;

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public Boolean getISPLAY() {
        return ISPLAY;
    }

    public void setISPLAY(Boolean ISPLAY) {
        this.ISPLAY = ISPLAY;
    }

    public Boolean getISFLAG() {
        return ISFLAG;
    }

    public void setISFLAG(Boolean ISFLAG) {
        this.ISFLAG = ISFLAG;
    }

    public String getMD() {
        return mD;
    }

    public void setMD(String mD) {
        this.mD = mD;
    }

    public String getMS() {
        return mS;
    }

    public void setMS(String mS) {
        this.mS = mS;
    }

    public Object getCD() {
        return cD;
    }

    public void setCD(Object cD) {
        this.cD = cD;
    }

    public Object getPD() {
        return pD;
    }

    public void setPD(Object pD) {
        this.pD = pD;
    }

    public String getTX() {
        return tX;
    }

    public void setTX(String tX) {
        this.tX = tX;
    }

    public String getLI() {
        // Logs the value at info level on every call, null included, before returning it.
        Log.i("li value","     ...... "+lI);
        return lI;
    }

    public void setLI(String lI) {
        this.lI = lI;
    }

    public String getRE() {
        return rE;
    }

    public void setRE(String rE) {
        this.rE = rE;
    }

    public String getUP() {
        return uP;
    }

    public void setUP(String uP) {
        this.uP = uP;
    }

    public String getCO() {
        return cO;
    }

    public void setCO(String cO) {
        this.cO = cO;
    }

    public String getMB() {
        return mB;
    }

    public void setMB(String mB) {
        this.mB = mB;
    }

    public String getMP() {
        return mP;
    }

    public void setMP(String mP) {
        this.mP = mP;
    }

    public String getMT() {
        return mT;
    }

    public void setMT(String mT) {
        this.mT = mT;
    }

    public String getMBI() {
        return mBI;
    }

    public void setMBI(String mBI) {
        this.mBI = mBI;
    }

    public String getIL() {
        return iL;
    }

    public void setIL(String iL) {
        this.iL = iL;
    }

    public String getIC() {
        return iC;
    }

    public void setIC(String iC) {
        this.iC = iC;
    }
}
