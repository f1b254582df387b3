/*
 * Carries one holiday entry from a JSON reply, with Gson mapping the keys HDate, HDay and HType
 * onto three string fields behind plain getters and setters.
 */
package alrevel.vconnect.Models.Holiday;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Holiday {
    /**
     * Unlike the date getters in Employee, nothing here parses the date, so callers receive the
     * server text unchanged.
     */
    @SerializedName("HDate")
    @Expose
    private String hDate;
    @SerializedName("HDay")
    @Expose
    private String hDay;
    @SerializedName("HType")
    @Expose
    private String hType;

    public String getHDate() {
        return hDate;
    }

    public void setHDate(String hDate) {
        this.hDate = hDate;
    }

    public String getHDay() {
        return hDay;
    }

    public void setHDay(String hDay) {
        this.hDay = hDay;
    }

    public String getHType() {
        return hType;
    }

    public void setHType(String hType) {
        this.hType = hType;
    }
}
