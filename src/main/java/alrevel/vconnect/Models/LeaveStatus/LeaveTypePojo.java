package alrevel.vconnect.Models.LeaveStatus;

/**
 * A choice of the leave status filter: the text shown and the code sent.
 */
public class LeaveTypePojo {
    private String data;
    private String code;

    public LeaveTypePojo(String data, String code) {
        this.data = data;
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
