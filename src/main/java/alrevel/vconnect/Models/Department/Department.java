package alrevel.vconnect.Models.Department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A department: its name, its code and how many employees it has (a number as a string).
 */
public class Department {
    @SerializedName("DN")
    @Expose
    private String dN;
    @SerializedName("DC")
    @Expose
    private String dC;
    @SerializedName("EC")
    @Expose
    private String eC;

    public String getDN() {
        return dN;
    }

    public void setDN(String dN) {
        this.dN = dN;
    }

    public String getDC() {
        return dC;
    }

    public void setDC(String dC) {
        this.dC = dC;
    }

    public String getEC() {
        return eC;
    }
}
