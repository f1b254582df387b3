/*
 * Gson model for one file entry: nine strings bound to two-letter JSON keys, plus five fields
 * without annotations that start as an empty string or false and change through their setters. The
 * class computes nothing from either group; it only stores and returns values.
 */
package alrevel.vconnect.Models.TimeLinePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class File {
    /**
     * A key missing from the JSON leaves its field null, unlike the unannotated fields below,
     * which keep their initial values because Gson builds the object through the implicit
     * no-argument constructor.
     */
    @SerializedName("CD")
    @Expose
    private String cD;
    @SerializedName("PD")
    @Expose
    private String pD;
    @SerializedName("FD")
    @Expose
    private String fD;
    @SerializedName("FN")
    @Expose
    private String fN;
    @SerializedName("FP")
    @Expose
    private String fP;
    @SerializedName("MD")
    @Expose
    private String mD;
    @SerializedName("TU")
    @Expose
    private String tU;
    @SerializedName("UO")
    @Expose
    private String uO;
    @SerializedName("MT")
    @Expose
    private String mT;
    private String photo="";
    /**
     * Boxed Boolean, so a setter given null stores null, and unboxing that value in a condition
     * throws NullPointerException.
     */
    private Boolean isVideo=false;
    private String counterText="";
    private Boolean counterVisibility=false;

    public Boolean getImageVisible() {
        return isImageVisible;
    }

    public void setImageVisible(Boolean imageVisible) {
        isImageVisible = imageVisible;
    }

    /**
     * Declared after its accessors, which Java allows for instance fields; its false initializer
     * still runs when the object is built.
     */
    private Boolean isImageVisible=false;

    public Boolean getCounterVisibility() {
        return counterVisibility;
    }

    public void setCounterVisibility(Boolean counterVisibility) {
        this.counterVisibility = counterVisibility;
    }

    public String getCounterText() {
        return counterText;
    }

    public void setCounterText(String counterText) {
        this.counterText = counterText;
    }

    public Boolean getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMD() {
        return mD;
    }

    public void setMD(String mD) {
        this.mD = mD;
    }

    public String getCD() {
        return cD;
    }

    public void setCD(String cD) {
        this.cD = cD;
    }

    public String getPD() {
        return pD;
    }

    public void setPD(String pD) {
        this.pD = pD;
    }

    public String getFD() {
        return fD;
    }

    public void setFD(String fD) {
        this.fD = fD;
    }

    public String getFN() {
        return fN;
    }

    public void setFN(String fN) {
        this.fN = fN;
    }

    public String getFP() {
        return fP;
    }

    public void setFP(String fP) {
        this.fP = fP;
    }

    public String getTU() {
        return tU;
    }

    public void setTU(String tU) {
        this.tU = tU;
    }

    public String getUO() {
        return uO;
    }

    public void setUO(String uO) {
        this.uO = uO;
    }

    public String getMT() {
        return mT;
    }

    public void setMT(String mT) {
        this.mT = mT;
    }
}
