/*
 * Shows a paged feed of messages with their files, with pull-to-refresh, scroll-triggered loading
 * of further pages and a like toggle on each message. onCreateView calls initList to set up the
 * shared lists, the adapter and the listeners; onStart then loads the first page. apiCall requests
 * a window of ten items from start to end, and httpResponse appends each page to the lists the
 * adapter reads. The loading flag stops a second page request from being sent until any reply
 * arrives, and feedsPosition ties each like reply to the message that was tapped.
 */
package alrevel.vconnect.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Activity.PostActivity;
import alrevel.vconnect.Adapter.FeedAdapter;
import alrevel.vconnect.Models.TimeLinePojo.EventPojo;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.Models.sample;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentFeedsBinding;

public class FragmentFeeds extends BaseFragment {


    public FragmentFragmentFeedsBinding feedsBinding;
    HTTPRequests httpRequests;
    FeedAdapter mAdapter;
    public ArrayList<Message> messages = new ArrayList<>();
    public ArrayList<File> fileArrayList = new ArrayList<>();
    GridLayoutManager mGrid;
    /**
     * Filled from the layout manager on each downward scroll and used only for the end-of-list
     * check.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * True when another page may be requested; set false when a page request is sent and back to
     * true on any reply.
     */
    private boolean loading = true;
    /**
     * Total message count reported by the server; paging stops once the list holds this many
     * items.
     */
    int apiTotal = 0;
    /**
     * start and end set the window requested by apiCall and move forward by ten for each further
     * page.
     */
    int start = 0;
    int end = 10;
    /**
     * Index of the message whose like was last requested; the like reply is applied to this
     * position.
     */
    private int feedsPosition = 0;

    private String TAG = FragmentFeeds.class.getName();

    Boolean isProgress=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        feedsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_feeds, container, false);
        View view = feedsBinding.getRoot();
        initList();
        return view;
    }

    @Override
    public void onStart() {
        // Constants.LOGIN is a shared static flag: when it equals "login" the first page is
        // reloaded; otherwise this start skips loading and sets the flag, so later starts reload.
        if (Constants.LOGIN.equalsIgnoreCase("login")) {
            // onStart runs after onCreateView, so the adapter and binding that apiCall uses
            // already exist.
            apiCall(true);
        } else
            Constants.LOGIN = "login";

        super.onStart();
    }

    /**
     * With true, resets to the first window, empties both lists and shows the spinner; with false,
     * asks for the next window and keeps what is already shown.
     */
    public void apiCall(Boolean isProgress) {

        if (isNetworkAvailable(getActivity())) {
            if (isProgress) {
                start = 0;
                end = 10;
                fileArrayList.clear();
                messages.clear();
                // Notified right after clearing so the list does not draw rows that no longer
                // exist while the request is in flight.
                mAdapter.notifyDataSetChanged();
                feedsBinding.swiplayout.setRefreshing(true);

                this.isProgress=false;
            }

            // Only p1, the token, and p7/p8, the window, carry values; the third page, for
            // example, sends "20" and "30".
            Map<String, String> map = new HashMap<>();
            map.put("p1", readPref.getTokenData());
            map.put("p2", "");
            map.put("p3", "");
            map.put("p4", "");
            map.put("p5", "");
            map.put("p6", "");
            map.put("p7", String.valueOf(start));
            map.put("p8", String.valueOf(end));
            httpRequests.postEvents(TAG, map);
        } else {
            feedsBinding.swiplayout.setRefreshing(false);
            showValiationDialog(getActivity(), "Please check your Internet Connection");
        }
    }

    /**
     * Sends "D" when the message is already liked (IL is "1") and "A" otherwise; the local counts
     * change only when the reply comes back.
     */
    public void apiLikeDislike(int position) {
        feedsPosition = position;
        Map<String, String> map = new HashMap<>();
        map.put("p1", readPref.getTokenData());
        map.put("p2", "0");
        map.put("p3", messages.get(position).getMD());
        map.put("p4", "0");
        if (messages.get(position).getIL().equalsIgnoreCase("1")) {
            map.put("p5", "D");
        } else
            map.put("p5", "A");

        httpRequests.postlikeDislike(TAG, map);
    }

    private void initList() {

        // Cleared so a recreated view starts with empty lists before the first page arrives.
        messages.clear();
        fileArrayList.clear();
        feedsBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                apiCall(true);
            }
        });
        // This fragment is passed in so the request replies arrive in httpResponse.
        httpRequests = new HTTPRequests(this);
        mGrid = new GridLayoutManager(getContext(), 1);
        feedsBinding.rcView.setLayoutManager(mGrid);
        feedsBinding.rcView.setHasFixedSize(true);
        // The adapter reads the same two lists that httpResponse fills, so a notify is enough to
        // show new data.
        mAdapter = new FeedAdapter(getContext(), messages, fileArrayList, this);
        feedsBinding.rcView.setAdapter(mAdapter);

        feedsBinding.imgPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), PostActivity.class);
                startActivity(intent);
            }
        });

        feedsBinding.rcView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Upward scrolls never trigger paging.
                if (dy > 0) //check for scroll down
                {

                    visibleItemCount = mGrid.getChildCount();
                    totalItemCount = mGrid.getItemCount();
                    pastVisiblesItems = mGrid.findFirstVisibleItemPosition();

                    if (loading)
                    {
                        // True when the last visible row reaches the end: first visible index 5
                        // with 5 rows on screen and 10 items gives 5 + 5 >= 10.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            // Nothing is requested once the list holds apiTotal items, nor while
                            // offline, so paging goes on once the device is back online.
                            if (totalItemCount<apiTotal && isNetworkAvailable(getActivity())) {
                                loading = false;
                                // From the window 0 to 10 this moves to 10 to 20.
                                start = start + 10;
                                end = end + 10;
                                apiCall(false);
                                Log.v("...", "Last Item Wow !");
                                //Do pagination.. i.e. fetch new data
                            }
                        }
                    }
                }
            }
        });

    }


    @Override
    public void onResume() {


        super.onResume();
    }

    @Override
    public void httpResponse(String type, Response response) {
        // Reset for every reply type, failure included, so the next scroll can request a page
        // again.
        loading = true;
        feedsBinding.swiplayout.setRefreshing(false);
        if (Constants.NOTIFICATION.equalsIgnoreCase(type)) {
            Response<EventPojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // Appended, not replaced, so pages pile up; a refresh empties the lists beforehand
                // in apiCall.
                messages.addAll(hres.body().getMessages());
                fileArrayList.addAll(hres.body().getFiles());
                apiTotal = hres.body().getNMsg();
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getContext(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.EMPLOYEEPROJECT.equalsIgnoreCase(type)) {
            Response<sample> hres = response;
            if (hres.body().getStatusCode().equalsIgnoreCase("T")) {
                // An unliked message becomes liked and its count goes up by one, so "4" becomes
                // "5"; otherwise it becomes unliked and the count goes down by one.
                if (messages.get(feedsPosition).getIL().equalsIgnoreCase("0")) {
                    messages.get(feedsPosition).setIL("1");
                    int likeCount = Integer.parseInt(messages.get(feedsPosition).getLI()) + 1;
                    messages.get(feedsPosition).setLI(String.valueOf(likeCount));
                } else {
                    messages.get(feedsPosition).setIL("0");
                    int likeCount = Integer.parseInt(messages.get(feedsPosition).getLI()) - 1;
                    messages.get(feedsPosition).setLI(String.valueOf(likeCount));
                }

                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getContext(), hres.body().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            // Reply types other than the three checked here only stop the spinner and reset the
            // loading flag.
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }


}
