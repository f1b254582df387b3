/*
 * Gson model for a reply with a string list and a Status, where the result of getData depends on
 * whether getLstString has run first.
 */
package alrevel.vconnect.Models.ProjectPojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectPojo {

    int position=0;
    String data;
    @SerializedName("lstString")
    @Expose
    private List<String> lstString = null;
    @SerializedName("Status")
    @Expose
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<String> getLstString() {
        // Side effect: moves position to the last index, so for ["a","b","c"] position becomes 2
        // and a later getData returns "c"; without this call getData reads index 0.
        position= lstString.size() - 1;
        return lstString;
    }

    public String getData(){
        data = lstString.get(position);
        return data;
    }

    public void setLstString(List<String> lstString) {
        this.lstString = lstString;
    }

}
