/*
 * One time slot of EmpCChart's TimeE list: Gson reads STime, NOCount and ETime into three string
 * fields.
 */
package alrevel.vconnect.Models.LineGraph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeE {
    /**
     * The STime key lands in beforeTime and the ETime key lands in time, so the field names do not
     * follow the JSON keys.
     */
    @SerializedName("STime")
    @Expose
    private String beforeTime;
    @SerializedName("NOCount")
    @Expose
    private String nOCount;

    @SerializedName("ETime")
    @Expose
    private String time;

    public String getBeforeTime() {
        return beforeTime;
    }

    public void setBeforeTime(String beforeTime) {
        this.beforeTime = beforeTime;
    }

    /**
     * getnOCount/setnOCount and getNOCount/setNOCount read and write the same nOCount field and
     * can be used interchangeably.
     */
    public String getnOCount() {
        return nOCount;
    }

    public void setnOCount(String nOCount) {
        this.nOCount = nOCount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNOCount() {
        return nOCount;
    }

    public void setNOCount(String nOCount) {
        this.nOCount = nOCount;
    }
}
