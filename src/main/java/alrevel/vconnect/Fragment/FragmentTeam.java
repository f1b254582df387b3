/*
 * Shows the team menu and, from the stored isRo flag, decides whether the reportees entry appears
 * and how the projects entry is labelled. onCreateView binds a ButtonHandler given this fragment,
 * and onStart sets the visibility again each time the fragment starts. The fragment sends no
 * requests.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.databinding.FragmentTeamBinding;

public class FragmentTeam extends BaseFragment {

    FragmentTeamBinding teamBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        teamBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_team, container, false);
        View view = teamBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        teamBinding.setButtonHandler(buttonHandler);
        return view;
    }

    @Override
    public void onStart() {
        // Runs on every start, not only on creation, so the menu follows the current isRo value
        // when the user comes back to it.
        initView();
        super.onStart();
    }

    private void initView() {
        // Logs the stored isRo value each time the menu is set up.
        Log.i("fragment", ".......................ex............." + readPref.getisRo());
        // With isRo "0" the reportees entry is hidden and the projects label becomes "My
        // Projects"; with any other value both are shown as the layout has them.
        if (readPref.getisRo().equalsIgnoreCase("0")) {
            teamBinding.rlReportees.setVisibility(View.GONE);
            teamBinding.txtProjects.setText("My Projects");

        } else {
            teamBinding.rlReportees.setVisibility(View.VISIBLE);
            teamBinding.txtProjects.setText("Projects");
        }
    }

    /**
     * Left empty, since this fragment makes no HTTP calls.
     */
    @Override
    public void httpResponse(String type, Response response) {

    }


}
