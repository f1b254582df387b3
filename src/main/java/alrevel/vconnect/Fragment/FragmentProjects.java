/*
 * Shows a sorted list of project names in a one-column RecyclerView. The list comes from a cached
 * JSON copy in preferences when one exists, and otherwise from the network. onCreateView inflates
 * the binding, then initList attaches an adapter over projectList and calls initApi. projectList
 * is shared by the adapter, initApi and httpResponse, and each change is followed by
 * notifyDataSetChanged. Pull-to-refresh skips the cache and always requests, and httpResponse
 * writes a successful body back to preferences, so the next initApi reads it from there.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import alrevel.vconnect.Adapter.ProjectsAdapter;
import alrevel.vconnect.Models.ProjectPojo.ProjectPojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentProjectsBinding;

public class FragmentProjects extends BaseFragment {
    /**
     * Assigned in onCreateView; every other method reads views through it, so none may run before
     * the view is created.
     */
    FragmentFragmentProjectsBinding projectsBinding;
    HTTPRequests httpRequests;
    /**
     * Only changed in place with clear, addAll and sort, followed by notifyDataSetChanged, so the
     * adapter's view of it stays in step.
     */
    private ArrayList<String> projectList = new ArrayList<>();
    ProjectsAdapter mAdapter;
    /**
     * Passed as the first argument of each request call.
     */
    final String TAG = getClass().getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        projectsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_projects, container, false);
        View view = projectsBinding.getRoot();
        // Runs after inflation because initList and initApi use projectsBinding.
        initList();
        return view;
    }

    private void initList() {
        httpRequests = new HTTPRequests(this);

        // A span count of 1 makes the grid a plain single-column list.
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        projectsBinding.rcView.setLayoutManager(mGrid);
        projectsBinding.rcView.setHasFixedSize(true);
        mAdapter = new ProjectsAdapter(getActivity(), projectList);
        projectsBinding.rcView.setAdapter(mAdapter);

        projectsBinding.swiplayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (isNetworkAvailable(getContext())) {
                    // Emptying the list before the request stops old rows showing while new ones
                    // load; httpResponse fills it again.
                    projectList.clear();
                    mAdapter.notifyDataSetChanged();
                    projectsBinding.swiplayout.setRefreshing(true);
                    Map<String, String> map = new HashMap<>();
                    map.put("p1", readPref.getTokenData());
                    map.put("p2", "");
                    httpRequests.getProjects(TAG, map);
                } else {
                    // The swipe gesture has already started the spinner, so it is stopped here
                    // when there is no connection.
                    projectsBinding.swiplayout.setRefreshing(false);
                    showValiationDialog(getContext(), "Please check your Internet Connection");
                }
            }
        });

        // Called last, so the adapter and refresh listener exist before any data arrives.
        initApi();
    }

    public void initApi() {
        projectList.clear();
        // An empty stored value means nothing is cached yet, so a request is made; any other value
        // is parsed and shown without a network call.
        if (readPref.get_ProjectsData().equalsIgnoreCase("")) {
            if (isNetworkAvailable(getContext())) {
                projectsBinding.swiplayout.setRefreshing(true);
                Map<String, String> map = new HashMap<>();
                map.put("p1", readPref.getTokenData());
                map.put("p2", "");
                httpRequests.getProjects(TAG, map);
            } else {
                showValiationDialog(getContext(), "Please check your Internet Connection");
            }
        } else {
            if (projectsBinding.swiplayout.isRefreshing()) {
                projectsBinding.swiplayout.setRefreshing(false);
            }
            // The cached text is the whole body that httpResponse saved with mGson.toJson, so it
            // parses back into a ProjectPojo.
            ProjectPojo projectPojo = mGson.fromJson(readPref.get_ProjectsData(), ProjectPojo.class);
            projectList.addAll(projectPojo.getLstString());
            // Natural String order is case-sensitive: "Beta" sorts before "alpha", because
            // uppercase letters have lower code points.
            Collections.sort(projectList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void httpResponse(String type, Response response) {
        // The spinner is stopped for every response type, including FAILURE.
        projectsBinding.swiplayout.setRefreshing(false);
        if (Constants.PROJECTS.equalsIgnoreCase(type)) {
            // Unchecked assignment; a PROJECTS type implies the body is a ProjectPojo.
            Response<ProjectPojo> hres = response;
            // A status code of "T", in any case, counts as success; any other code shows the
            // server's message and leaves the list unchanged.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // Saving first means a later initApi shows this result from the cache.
                savePref.save_Projects(mGson.toJson(hres.body()));
                projectList.clear();
                projectList.addAll(hres.body().getLstString());
                Collections.sort(projectList);
                mAdapter.notifyDataSetChanged();
            } else {
                showValiationDialog(getActivity(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            // Response types other than PROJECTS and FAILURE are ignored.
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }
}
