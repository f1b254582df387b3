/*
 * Fetches the user's leave balance once, when the view is built, and binds the returned object to
 * the layout. onCreateView creates HTTPRequests with this fragment as the receiver of results,
 * then initApi sends the request with the stored token. httpResponse hides the progress bar and
 * then either sets the balance on the binding or shows the server's message in a dialog.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Response;

import alrevel.vconnect.Models.BalanceLeave.BalanceLeavePojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.FragmentFragmentBalanceLeaveBinding;

public class FragmentBalanceLeave extends BaseFragment {
    FragmentFragmentBalanceLeaveBinding leaveBinding;
    final String TAG = getClass().getSimpleName();
    HTTPRequests httpRequests;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        leaveBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_balance_leave, container, false);
        View view = leaveBinding.getRoot();
        // This must be set before initApi runs, because initApi sends the request right away.
        httpRequests = new HTTPRequests(this);
        initApi();
        return view;
    }

    private void initApi() {
        // The progress bar is shown only when a request is sent; httpResponse hides it.
        if (isNetworkAvailable(getContext())) {
            leaveBinding.progressbar.setVisibility(View.VISIBLE);
            httpRequests.balanceLeave(TAG, readPref.getTokenData());
        } else {
            showValiationDialog(getContext(), "Please check your Internet Connection");
        }
    }

    @Override
    public void httpResponse(String type, Response response) {
        // The progress bar is hidden for every reply type, including failure.
        leaveBinding.progressbar.setVisibility(View.GONE);
        if (Constants.BALANCELEAVE.equalsIgnoreCase(type)) {
            Response<BalanceLeavePojo> hres = response;
            // Status code "T" marks success; setting obj on the binding refreshes the views bound
            // to the balance.
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                leaveBinding.setObj(hres.body().getBalLeave());
            } else {
                showValiationDialog(getContext(), hres.body().getStatus().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }
}
