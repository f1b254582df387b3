/*
 * Holds one employee record: Gson fills twenty-one String fields from JSON, and the class is
 * Parcelable so instances can move between Android components. Besides the raw IsRO text it keeps
 * a Boolean flag that setIsRO derives from that text, and the anniversary and birth date getters
 * reformat their text for display. writeToParcel and the Parcel constructor carry all twenty-two
 * fields in one shared order, with the flag last.
 */
package alrevel.vconnect.Models.EmployeePresentPojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Employee present details
 */
public class EmpDetail implements Parcelable {

    @SerializedName("NAME")
    @Expose
    private String name;

    @SerializedName("Project")
    @Expose
    private String project;

    @SerializedName("EMAIL")
    @Expose
    private String eMAIL;
    @SerializedName("DOA")
    @Expose
    private String dateOfAnniversary;
    @SerializedName("DOB")
    @Expose
    private String dateOfBirth;
    @SerializedName("MOB")
    @Expose
    private String mobile;
    @SerializedName("DOJ")
    @Expose
    private String dateOfJoining;
    @SerializedName("RO")
    @Expose
    private String reportingOfficer;
    @SerializedName("ROEmail")
    @Expose
    private String rOEmail;
    @SerializedName("DT")
    @Expose
    private String dateTime;
    @SerializedName("LVL")
    @Expose
    private String level;
    @SerializedName("DS")
    @Expose
    private String designation;
    @SerializedName("CID")
    @Expose
    private String companyId;

    @SerializedName("EID")
    @Expose
    private String employeeId;

    @SerializedName("IsRO")
    @Expose
    private String isReportingOfficer;

    /**
     * Gson assigns isReportingOfficer directly rather than through setIsRO, so parsing alone does
     * not update this flag; it stays true unless setIsRO or setROBool runs or a Parcel supplies a
     * value.
     */
    private Boolean isReportingOfficerBool = true;

    public Boolean getROBool() {
        return isReportingOfficerBool;
    }

    public void setROBool(Boolean roBool) {
        this.isReportingOfficerBool = roBool;
    }

    public String getIsRO() {
        return isReportingOfficer;
    }

    /**
     * Derives the flag from the text: only "0", compared case-insensitively, gives false, and any
     * other value such as "1", "N" or " 0" gives true. isRO must not be null, because
     * equalsIgnoreCase is called on it; a null throws NullPointerException before either field
     * changes.
     */
    public void setIsRO(String isRO) {

        if (isRO.equalsIgnoreCase("0")) {
            setROBool(false);
        } else {
            setROBool(true);
        }
        this.isReportingOfficer = isRO;
    }

    @SerializedName("BG")
    @Expose
    private String bloodGroup;
    @SerializedName("PIC")
    @Expose
    private String picture;
    @SerializedName("RMOB")
    @Expose
    private String reportingMobile;
    @SerializedName("GEN")
    @Expose
    private String gender;

    @SerializedName("IT")
    @Expose
    private String inTime;

    @SerializedName("OT")
    @Expose
    private String outTime;

    public String getOT() {
        return outTime;
    }

    public void setOT(String OT) {
        this.outTime = OT;
    }

    public String getNAME() {
        return name;
    }

    public void setNAME(String name) {
        this.name = name;
    }

    public String getEMAIL() {
        return eMAIL;
    }

    public void setEMAIL(String eMAIL) {
        this.eMAIL = eMAIL;
    }

    /**
     * Parses "dd-MMM-yyyy" text with English month abbreviations and returns "MMMM, dd" in the
     * default locale, dropping the year, e.g. "05-Mar-1990" gives "March, 05"; a null or
     * unparseable value is printed to standard error and returns "-". The field keeps the raw
     * text, which is what writeToParcel sends.
     */
    public String getDOA() {

        try {
            // New formatters are created on each call because SimpleDateFormat is not thread-safe.
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date newDate = dateformat.parse(dateOfAnniversary);
            dateformat = new SimpleDateFormat("MMMM, dd");
            return dateformat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }

    }

    public void setDOA(String DOA) {
        this.dateOfAnniversary = DOA;
    }

    /**
     * Same conversion as getDOA, applied to the birth date. The parser is lenient and reads only a
     * leading match, so "30-Feb-1992" becomes "March, 01" and any text after the year is ignored.
     */
    public String getDOB() {
        try {
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date newDate = dateformat.parse(dateOfBirth);
            dateformat = new SimpleDateFormat("MMMM, dd");
            return dateformat.format(newDate);
        } catch (Exception e) {
            e.printStackTrace();
            return "-";
        }
    }

    public void setDOB(String DOB) {
        this.dateOfBirth = DOB;
    }

    public String getMOB() {
        return mobile;
    }

    public void setMOB(String MOB) {
        this.mobile = MOB;
    }

    /**
     * The joining date, unlike the two dates above, is returned unformatted.
     */
    public String getDOJ() {
        return dateOfJoining;
    }

    public void setDOJ(String DOJ) {
        this.dateOfJoining = DOJ;
    }

    public String getRO() {
        return reportingOfficer;
    }

    public void setRO(String RO) {
        this.reportingOfficer = RO;
    }

    public String getROEmail() {
        return rOEmail;
    }

    public void setROEmail(String rOEmail) {
        this.rOEmail = rOEmail;
    }

    public String getDT() {
        return dateTime;
    }

    public void setDT(String DT) {
        this.dateTime = DT;
    }

    public String getLVL() {
        return level;
    }

    public void setLVL(String LVL) {
        this.level = LVL;
    }

    public String getDS() {
        return designation;
    }

    public void setDS(String DS) {
        this.designation = DS;
    }

    public String getCID() {
        return companyId;
    }

    public void setCID(String CID) {
        this.companyId = CID;
    }

    public String getEID() {
        return employeeId;
    }

    public void setEID(String EID) {
        this.employeeId = EID;
    }

    public String getBG() {
        return bloodGroup;
    }

    public void setBG(String BG) {
        this.bloodGroup = BG;
    }

    public String getPIC() {
        return picture;
    }

    public void setPIC(String PIC) {
        this.picture = PIC;
    }

    public String getRMOB() {
        return reportingMobile;
    }

    public void setRMOB(String RMOB) {
        this.reportingMobile = RMOB;
    }

    public String getGEN() {
        return gender;
    }

    public void setGEN(String GEN) {
        this.gender = GEN;
    }

    public String getIT() {
        return inTime;
    }

    public void setIT(String inTime) {
        this.inTime = inTime;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    /**
     * No-argument constructor for Gson and for manual building; every field starts null except the
     * flag, which starts true.
     */
    public EmpDetail() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twenty-one strings and then the Boolean flag through writeValue, which tags the
     * type and accepts null; the Parcel constructor must read them in exactly this order, so any
     * new field has to go in the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.eMAIL);
        dest.writeString(this.dateOfAnniversary);
        dest.writeString(this.dateOfBirth);
        dest.writeString(this.mobile);
        dest.writeString(this.dateOfJoining);
        dest.writeString(this.reportingOfficer);
        dest.writeString(this.rOEmail);
        dest.writeString(this.dateTime);
        dest.writeString(this.level);
        dest.writeString(this.designation);
        dest.writeString(this.companyId);
        dest.writeString(this.employeeId);
        dest.writeString(this.bloodGroup);
        dest.writeString(this.picture);
        dest.writeString(this.reportingMobile);
        dest.writeString(this.gender);
        dest.writeString(this.inTime);
        dest.writeString(this.outTime);
        dest.writeString(this.project);
        dest.writeString(this.isReportingOfficer);
        // The text and its flag are written separately, so the flag survives the round trip even
        // when it disagrees with the text.
        dest.writeValue(this.isReportingOfficerBool);
    }

    /**
     * Reads the fields back in write order and assigns them directly without calling setIsRO, so
     * the flag comes from the Parcel instead of being derived again from the IsRO text.
     */
    protected EmpDetail(Parcel in) {
        this.name = in.readString();
        this.eMAIL = in.readString();
        this.dateOfAnniversary = in.readString();
        this.dateOfBirth = in.readString();
        this.mobile = in.readString();
        this.dateOfJoining = in.readString();
        this.reportingOfficer = in.readString();
        this.rOEmail = in.readString();
        this.dateTime = in.readString();
        this.level = in.readString();
        this.designation = in.readString();
        this.companyId = in.readString();
        this.employeeId = in.readString();
        this.bloodGroup = in.readString();
        this.picture = in.readString();
        this.reportingMobile = in.readString();
        this.gender = in.readString();
        this.inTime = in.readString();
        this.outTime = in.readString();
        this.project = in.readString();
        this.isReportingOfficer = in.readString();
        // readValue returns an Object tagged by writeValue, hence the cast to Boolean; a null
        // written there reads back as null.
        this.isReportingOfficerBool = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this public static field to rebuild instances from a Parcel; newArray supplies
     * typed arrays of the requested size.
     */
    public static final Parcelable.Creator<EmpDetail> CREATOR = new Parcelable.Creator<EmpDetail>() {
        @Override
        public EmpDetail createFromParcel(Parcel source) {
            return new EmpDetail(source);
        }

        @Override
        public EmpDetail[] newArray(int size) {
            return new EmpDetail[size];
        }
    };
}
