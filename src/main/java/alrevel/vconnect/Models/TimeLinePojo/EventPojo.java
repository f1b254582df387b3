package alrevel.vconnect.Models.TimeLinePojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import alrevel.vconnect.Models.sample;

/**
 * Feed and comment reply: the status, a page of messages, their files and the total number of
 * messages.
 */
public class EventPojo {
    @SerializedName("Status")
    @Expose
    private sample status;
    @SerializedName("Messages")
    @Expose
    private List<Message> messages;
    @SerializedName("Files")
    @Expose
    private List<File> files;
    @SerializedName("NMsg")
    @Expose
    private int nMsg;

    public sample getStatus() {
        return status;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public List<File> getFiles() {
        return files;
    }

    public int getNMsg() {
        return nMsg;
    }
}
