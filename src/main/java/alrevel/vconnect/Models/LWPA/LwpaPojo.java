/*
 * Wraps a JSON reply made of a Status object and an array of LWPList rows; Gson builds each row
 * and collects them into lWPList.
 */
package alrevel.vconnect.Models.LWPA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LwpaPojo {
    @SerializedName("Status")
    @Expose
    private Status status;
    /**
     * Null, not empty, when the reply omits the array.
     */
    @SerializedName("LWPList")
    @Expose
    private List<LWPList> lWPList = null;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<LWPList> getLWPList() {
        return lWPList;
    }

    public void setLWPList(List<LWPList> lWPList) {
        this.lWPList = lWPList;
    }
}
