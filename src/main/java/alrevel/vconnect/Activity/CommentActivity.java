/*
 * Shows the comments for one message, identified by the "msgId" extra, and lets the user post a
 * new comment. onCreate binds the layout, wires a ButtonHandler and attaches the adapter to the
 * comments list. If extras exist, it then fetches comments through apiCall. Replies arrive in
 * httpResponse: a successful EMPLOYEEPROJECT reply replaces and reverses the list, and a
 * successful NOTIFICATION reply calls apiCall again so the list reloads. Both apiCall and
 * apiPostComment read the "msgId" extra, so the activity must be started with extras.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Adapter.CommentAdapter;
import alrevel.vconnect.Fragment.FragmentFeeds;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.TimeLinePojo.EventPojo;
import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.Models.sample;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.CustomView.CustomProgressBar;
import alrevel.vconnect.databinding.ActivityCommentBinding;

public class CommentActivity extends BaseActivity {

    /**
     * Static, so every instance of this activity shares one progress dialog object; httpResponse
     * dismisses it at the start of every reply, whatever its type.
     */
    private static CustomProgressBar progressBar = new CustomProgressBar();
    public ActivityCommentBinding  commentBinding;
    public ArrayList<Message> comments = new ArrayList<>();
    private CommentAdapter mAdapter;
    /**
     * Requests from this screen are tagged with FragmentFeeds' class name, not this class's name.
     */
    private String TAG = FragmentFeeds.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentBinding = DataBindingUtil.setContentView(this,R.layout.activity_comment);

        ButtonHandler buttonHandler=new ButtonHandler(this);
        commentBinding.setButtonHandler(buttonHandler);
        initList();

        if(getIntent().getExtras()!=null){apiCall();}
    }

    public void apiCall() {
        progressBar.show(this,"Loading..");
        Map<String, String> map = new HashMap<>();
        map.put("p1", readPref.getTokenData());
        map.put("p2", getIntent().getExtras().getString("msgId"));
        // Only p1 (the stored token) and p2 (the message id) vary between calls; p3 to p9 are
        // always sent as these fixed values.
        map.put("p3", "");
        map.put("p4", "");
        map.put("p5", "");
        map.put("p6", "");
        map.put("p7", "");
        map.put("p8", "0");
        map.put("p9", "0");
        httpRequests.POSTGC(TAG, map);
    }

    public void apiPostComment() {
        Map<String, String> map = new HashMap<>();
        map.put("p1", readPref.getTokenData());
        map.put("p2", getIntent().getExtras().getString("msgId"));
        map.put("p3", "0");
        map.put("p4", "");
        map.put("p5", commentBinding.edComment.getText().toString());
        map.put("p6", "A");
        httpRequests.POSTUC(TAG, map);
        // The field is cleared only after its text has been copied into the map, so the queued
        // request still carries what the user typed.
        commentBinding.edComment.setText("");
    }

    private void initList() {

        commentBinding.rcView.setLayoutManager(new GridLayoutManager(this, 1));
        commentBinding.rcView.setHasFixedSize(true);
        mAdapter = new CommentAdapter(this, comments);
        commentBinding.rcView.setAdapter(mAdapter);
    }

    @Override
    public void httpResponse(String type, Response response) {
        progressBar.getDialog().dismiss();
        if (Constants.EMPLOYEEPROJECT.equalsIgnoreCase(type)) {
            Response<EventPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                comments.clear();
                comments.addAll(hres.body().getMessages());
                // Reverses the order the server sent: messages a, b, c arrive and are shown as c,
                // b, a.
                Collections.reverse(comments);
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(this, hres.body().getStatus().getMessage());
            }
        }
        else if (Constants.NOTIFICATION.equalsIgnoreCase(type)) {
            Response<sample> hres = response;

            if (hres.body().getStatusCode().equalsIgnoreCase("T")) {
                // Re-fetches the whole list instead of inserting the new comment locally, so the
                // screen shows the server's state after the post.
                apiCall();
            } else {
                showValiationDialog(this, hres.body().getMessage());
            }
        }
        else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(this, "Please try after some time");
        }
    }


}
