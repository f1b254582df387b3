package alrevel.vconnect.Models.BalanceLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import alrevel.vconnect.Models.sample;

/**
 * Leave balance reply: the status and the balance of each leave type.
 */
public class BalanceLeavePojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("BalLeave")
    @Expose
    private BalLeave balLeave;

    public sample getStatus() {
        return status;
    }

    public BalLeave getBalLeave() {
        return balLeave;
    }
}
