/*
 * Models one chart entry from a JSON reply: a string under ISRO, a total, and a list of TimeE time
 * slots that Gson builds from the TimeE array.
 */
package alrevel.vconnect.Models.LineGraph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpCChart {
    /**
     * The field keeps the key's exact spelling, so getISRO and setISRO match it directly.
     */
    @SerializedName("ISRO")
    @Expose
    private String ISRO;
    /**
     * Null when the reply omits the array, so callers must check before iterating.
     */
    @SerializedName("TimeE")
    @Expose
    private List<TimeE> timeE = null;
@SerializedName("Total")
    @Expose
    private String total;
    public String getISRO() {
        return ISRO;
    }

    public void setISRO(String ISRO) {
        this.ISRO = ISRO;
    }

    public List<TimeE> getTimeE() {
        return timeE;
    }

    public void setTimeE(List<TimeE> timeE) {
        this.timeE = timeE;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
