/*
 * Gson fills status and empCChart from the Status and EmpCChart keys. FragmentDashBoard draws the
 * chart only when the code is "T" and the chart is not null.
 */
package alrevel.vconnect.Models.LineGraph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import alrevel.vconnect.Models.sample;

/**
 * Chart reply: the status and the chart times.
 */
public class LineGraphPojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("EmpCChart")
    @Expose
    private EmpCChart empCChart;

    public sample getStatus() {
        return status;
    }

    public EmpCChart getEmpCChart() {
        return empCChart;
    }
}
