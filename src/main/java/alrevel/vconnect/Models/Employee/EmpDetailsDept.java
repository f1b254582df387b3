/*
 * Describes one employee in a department listing: Gson fills seventeen String fields from JSON
 * keys prefixed Dpt, and the class is Parcelable so instances can move between Android components.
 * Most getters return the stored text as is, but the anniversary and birth date getters reformat
 * it for display and fall back to "-". writeToParcel and the Parcel constructor move the same
 * seventeen fields in the same order, and CREATOR uses that constructor to rebuild instances.
 */
package alrevel.vconnect.Models.Employee;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EmpDetailsDept implements Parcelable {

    @SerializedName("DptNAME")
    @Expose
    private String dptNAME;

    /**
     * Gson matches this field by its SerializedName value, so its capitalised Java name has no
     * effect on parsing.
     */
    @SerializedName("DptProject")
    @Expose
    private String DptProject;

    public String getDptProject() {
        return DptProject;
    }

    public void setDptProject(String dptProject) {
        DptProject = dptProject;
    }

    /**
     * Android's Parcelable machinery reads the public static CREATOR field itself; this accessor
     * only exposes the same object to callers.
     */
    public static Parcelable.Creator<EmpDetailsDept> getCREATOR() {
        return CREATOR;
    }

    @SerializedName("DptEMAIL")
    @Expose
    private String dptEMAIL;

    /**
     * Holds the raw server text; getDptDOA reformats it on each call while writeToParcel sends the
     * raw text, so a Parcel round trip keeps the original format.
     */
    @SerializedName("DptDOA")
    @Expose
    private String dptDOA;

    @SerializedName("DptDOB")
    @Expose
    private String dptDOB;


    @SerializedName("DptMOB")
    @Expose
    private String dptMOB;

    @SerializedName("DptDOJ")
    @Expose
    private String dptDOJ;

    @SerializedName("DptRO")
    @Expose
    private String dptRO;

    @SerializedName("DptROEmail")
    @Expose
    private String dptROEmail;

    @SerializedName("DptDT")
    @Expose
    private String dptDT;

    @SerializedName("DptLVL")
    @Expose
    private String dptLVL;

    @SerializedName("DptDS")
    @Expose
    private String dptDS;

    @SerializedName("DptEID")
    @Expose
    private String dptEID;

    @SerializedName("DptBG")
    @Expose
    private String dptBG;

    @SerializedName("DptPIC")
    @Expose
    private String dptPIC;

    @SerializedName("DptRMOB")
    @Expose
    private String dptRMOB;

    @SerializedName("DptGEN")
    @Expose
    private String dptGEN;

    public String getDptNAME() {
        return dptNAME;
    }

    public void setDptNAME(String dptNAME) {
        this.dptNAME = dptNAME;
    }

    public String getDptEMAIL() {
        return dptEMAIL;
    }

    public void setDptEMAIL(String dptEMAIL) {
        this.dptEMAIL = dptEMAIL;
    }

    /**
     * Turns the stored "dd-MMM-yyyy" text into "MMMM, dd" and drops the year, e.g. "05-Mar-1990"
     * becomes "March, 05". A null, empty or differently shaped value fails to parse and returns
     * "-". The stored text has English month abbreviations; the month name shown follows the
     * default locale.
     */
    @SuppressLint("SimpleDateFormat")
    public String getDptDOA() {

        try {
            // Formatters are built on every call rather than kept in a field, because
            // SimpleDateFormat is not thread-safe and a shared instance would need locking.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date newDate = dateformat.parse(dptDOA);
            dateformat = new SimpleDateFormat("MMMM, dd");
            return dateformat.format(newDate);
        } catch (Exception e) {
            // The stack trace goes to standard error, which Android sends to the log; the caller
            // gets only "-" and cannot tell a missing date from a malformed one.
            e.printStackTrace();
            return "-";
        }

    }

    public void setDptDOA(String dptDOA) {
        this.dptDOA = dptDOA;
    }

    /**
     * Same conversion as getDptDOA, applied to the birth date, e.g. "17-Aug-1985" gives "August,
     * 17". The parser is lenient and reads only a leading match, so "31-Feb-1990" rolls over to
     * "March, 03" and any text after the year is ignored instead of yielding "-".
     */
    @SuppressLint("SimpleDateFormat")
    public String getDptDOB() {
        try {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date newDate = dateformat.parse(dptDOB);
            dateformat = new SimpleDateFormat("MMMM, dd");
            return dateformat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }

    public void setDptDOB(String dptDOB) {
        this.dptDOB = dptDOB;
    }

    public String getDptMOB() {
        return dptMOB;
    }

    public void setDptMOB(String dptMOB) {
        this.dptMOB = dptMOB;
    }

    public String getDptDOJ() {
        return dptDOJ;
    }

    public void setDptDOJ(String dptDOJ) {
        this.dptDOJ = dptDOJ;
    }

    public String getDptRO() {
        return dptRO;
    }

    public void setDptRO(String dptRO) {
        this.dptRO = dptRO;
    }

    public String getDptROEmail() {
        return dptROEmail;
    }

    public void setDptROEmail(String dptROEmail) {
        this.dptROEmail = dptROEmail;
    }

    public String getDptDT() {
        return dptDT;
    }

    public void setDptDT(String dptDT) {
        this.dptDT = dptDT;
    }

    public String getDptLVL() {
        return dptLVL;
    }

    public void setDptLVL(String dptLVL) {
        this.dptLVL = dptLVL;
    }

    public String getDptDS() {
        return dptDS;
    }

    public void setDptDS(String dptDS) {
        this.dptDS = dptDS;
    }

    public String getDptEID() {
        return dptEID;
    }

    public void setDptEID(String dptEID) {
        this.dptEID = dptEID;
    }

    public String getDptBG() {
        return dptBG;
    }

    public void setDptBG(String dptBG) {
        this.dptBG = dptBG;
    }

    public String getDptPIC() {
        return dptPIC;
    }

    public void setDptPIC(String dptPIC) {
        this.dptPIC = dptPIC;
    }

    public String getDptRMOB() {
        return dptRMOB;
    }

    public void setDptRMOB(String dptRMOB) {
        this.dptRMOB = dptRMOB;
    }

    public String getDptGEN() {
        return dptGEN;
    }

    public void setDptGEN(String dptGEN) {
        this.dptGEN = dptGEN;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in a fixed order, DptProject last, which the Parcel
     * constructor reads back one by one; adding, removing or reordering a field here without the
     * same change there shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dptNAME);
        dest.writeString(this.dptEMAIL);
        dest.writeString(this.dptDOA);
        dest.writeString(this.dptDOB);
        dest.writeString(this.dptMOB);
        dest.writeString(this.dptDOJ);
        dest.writeString(this.dptRO);
        dest.writeString(this.dptROEmail);
        dest.writeString(this.dptDT);
        dest.writeString(this.dptLVL);
        dest.writeString(this.dptDS);
        dest.writeString(this.dptEID);
        dest.writeString(this.dptBG);
        dest.writeString(this.dptPIC);
        dest.writeString(this.dptRMOB);
        dest.writeString(this.dptGEN);
        dest.writeString(this.DptProject);
    }

    /**
     * No-argument constructor used by Gson and by code that builds an instance by hand; all fields
     * start null.
     */
    public EmpDetailsDept() {
    }

    /**
     * readString gives back null wherever writeToParcel wrote null, so fields that were absent
     * stay null after the round trip.
     */
    protected EmpDetailsDept(Parcel in) {
        this.dptNAME = in.readString();
        this.dptEMAIL = in.readString();
        this.dptDOA = in.readString();
        this.dptDOB = in.readString();
        this.dptMOB = in.readString();
        this.dptDOJ = in.readString();
        this.dptRO = in.readString();
        this.dptROEmail = in.readString();
        this.dptDT = in.readString();
        this.dptLVL = in.readString();
        this.dptDS = in.readString();
        this.dptEID = in.readString();
        this.dptBG = in.readString();
        this.dptPIC = in.readString();
        this.dptRMOB = in.readString();
        this.dptGEN = in.readString();
        this.DptProject = in.readString();
    }

    /**
     * Android looks up this public static field to recreate instances from a Parcel; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<EmpDetailsDept> CREATOR = new Creator<EmpDetailsDept>() {
        @Override
        public EmpDetailsDept createFromParcel(Parcel source) {
            return new EmpDetailsDept(source);
        }

        @Override
        public EmpDetailsDept[] newArray(int size) {
            return new EmpDetailsDept[size];
        }
    };
}
