/*
 * Holds one parsed JSON reply that pairs a Status object with a total and a list of
 * PieChartContent entries. Gson fills each field from the key named in its @SerializedName, and
 * callers read the three values through the getters without any checks or merging here.
 */
package alrevel.vconnect.Models.GraphPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphPojo {
    @SerializedName("Status")
    @Expose
    private Status status;
    /**
     * Kept as text even when the reply sends a number, so parse it before doing arithmetic.
     */
    @SerializedName("Total")
    @Expose
    private String total;
    /**
     * Stays null when the reply lacks the key, so callers must check before iterating.
     */
    @SerializedName("PieChartContent")
    @Expose
    private List<PieChartContent> pieChartContent = null;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<PieChartContent> getPieChartContent() {
        return pieChartContent;
    }

    public void setPieChartContent(List<PieChartContent> pieChartContent) {
        this.pieChartContent = pieChartContent;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
