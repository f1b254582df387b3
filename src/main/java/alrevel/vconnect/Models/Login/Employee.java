/*
 * Holds an employee profile that Gson parses from a JSON reply, one string per key. Most getters
 * return the raw string. getNotTime substitutes a default for a missing value, and getDOA and
 * getDOB reparse their stored dates into month-and-day text, returning "-" when that fails.
 * Setters always store the value as given, so a getter result passed back to a setter is not the
 * same as the server value.
 */
package alrevel.vconnect.Models.Login;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Employee {
    @SerializedName("NAME")
    @Expose
    private String nAME;
    @SerializedName("EMAIL")
    @Expose
    private String eMAIL;
    @SerializedName("IsRO")
    @Expose
    private String IsRO;
    @SerializedName("Project")
    @Expose
    private String Project;
    @SerializedName("NotTime")
    @Expose
    private String NotTime;
    @SerializedName("DOA")
    @Expose
    private String dOA;
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("MOB")
    @Expose
    private String mOB;
    @SerializedName("DOJ")
    @Expose
    private String dOJ;
    @SerializedName("RO")
    @Expose
    private String rO;
    @SerializedName("ROEmail")
    @Expose
    private String rOEmail;
    @SerializedName("DT")
    @Expose
    private String dT;
    @SerializedName("LVL")
    @Expose
    private String lVL;
    @SerializedName("DS")
    @Expose
    private String dS;
    @SerializedName("CID")
    @Expose
    private String cID;
    @SerializedName("EID")
    @Expose
    private String eID;
    @SerializedName("BG")
    @Expose
    private String bG;
    @SerializedName("PIC")
    @Expose
    private String pIC;
    @SerializedName("RMOB")
    @Expose
    private String rMOB;
    @SerializedName("GEN")
    @Expose
    private String gEN;



    public String getProject() {
        return Project;
    }

    public void setProject(String project) {
        Project = project;
    }

    public String getNAME() {
        return nAME;
    }

    public void setNAME(String nAME) {
        this.nAME = nAME;
    }

    public String getEMAIL() {
        return eMAIL;
    }

    public void setEMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    public String getIsRO() {
        return IsRO;
    }

    public void setIsRO(String IsRO) {
        this.IsRO = IsRO;
    }

    /**
     * Examples: null or "" give "09:45", and "18:30" is returned as is. A blank string such as " "
     * is not empty, so it is returned unchanged rather than replaced.
     */
    public String getNotTime() {
        // falls back to a default notification time when none is set
        return (NotTime != null && !NotTime.equalsIgnoreCase(""))?NotTime:"09:45";
    }

    public void setNotTime(String notTime) {
        NotTime = notTime;
    }

    /**
     * Expects input like "05-Mar-1990" (English month abbreviations) and yields "March, 05", so the
     * year is dropped. The month name shown follows the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    public String getDOA() {
        try
        {
            // Parsing is pinned to English so abbreviations like "Mar" are recognised whatever the
            // device locale is.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            // Throws for a null dOA or for text not matching the pattern. The formatter is
            // lenient, so "31-Feb-1990" rolls over to 3 March and yields "March, 03", and trailing
            // text after a valid date is ignored.
            Date newDate = dateformat.parse(dOA);
            // A new formatter is built on every call, so no formatter state is shared between
            // calls or threads.
            SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM, dd");
            return monthDayFormat.format(newDate);
        }catch (Exception e)
        {
            // Any failure, including a null field, ends here, and the caller sees "-" instead of
            // an exception.
            e.printStackTrace();
            return "-";
        }
    }

    public void setDOA(String dOA) {
        this.dOA = dOA;
    }

    /**
     * Converts the stored dOB value exactly as getDOA does. "12-Aug-1985" becomes "August, 12"
     * under an English default locale, and null or unparseable text becomes "-". The year is
     * dropped, so it cannot be recovered through this getter.
     */
    @SuppressLint("SimpleDateFormat")
    public String getDOB() {
        try
        {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date newDate = dateformat.parse(dOB);
            SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMMM, dd");
            return monthDayFormat.format(newDate);
        }catch (Exception e)
        {
            e.printStackTrace();
            return "-";
        }
    }

    /**
     * Stores the text as given. Passing a getDOB result back here, such as "August, 12", makes the
     * next getDOB call fail to parse and return "-".
     */
    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getMOB() {
        return mOB;
    }

    public void setMOB(String mOB) {
        this.mOB = mOB;
    }

    /**
     * Unlike getDOA and getDOB, the DOJ value is returned raw, without reformatting.
     */
    public String getDOJ() {
        return dOJ;
    }

    public void setDOJ(String dOJ) {
        this.dOJ = dOJ;
    }

    public String getRO() {
        return rO;
    }

    public void setRO(String rO) {
        this.rO = rO;
    }

    public String getROEmail() {
        return rOEmail;
    }

    public void setROEmail(String rOEmail) {
        this.rOEmail = rOEmail;
    }

    public String getDT() {
        return dT;
    }

    public void setDT(String dT) {
        this.dT = dT;
    }

    public String getLVL() {
        return lVL;
    }

    public void setLVL(String lVL) {
        this.lVL = lVL;
    }

    public String getDS() {
        return dS;
    }

    public void setDS(String dS) {
        this.dS = dS;
    }

    public String getCID() {
        return cID;
    }

    public void setCID(String cID) {
        this.cID = cID;
    }

    public String getEID() {
        return eID;
    }

    public void setEID(String eID) {
        this.eID = eID;
    }

    public String getBG() {
        return bG;
    }

    public void setBG(String bG) {
        this.bG = bG;
    }

    public String getPIC() {
        return pIC;
    }

    public void setPIC(String pIC) {
        this.pIC = pIC;
    }

    public String getRMOB() {
        return rMOB;
    }

    public void setRMOB(String rMOB) {
        this.rMOB = rMOB;
    }

    public String getGEN() {
        return gEN;
    }

    public void setGEN(String gEN) {
        this.gEN = gEN;
    }
}
