/*
 * Shows one employee's details, taken from the "data" argument, through a data-bound layout, and
 * opens the profile picture in MediaViewer when it is tapped. onCreate reads the employee before
 * onCreateView hands it to the binding and sets up the click listener.
 */
package alrevel.vconnect.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Response;

import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.databinding.FragmentPresentEmployeesInfoBinding;

public class FragmentPresentEmployeesInfo extends BaseFragment {
    public FragmentPresentEmployeesInfoBinding profileBinding;
    private EmpDetail employee;
    String TAG = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read under key "data". employee stays null when no arguments were supplied.
            employee = getArguments().getParcelable("data");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_present_employees_info, container, false);
            // The binding gets whatever onCreate read, which is null when no arguments were given.
            profileBinding.setProfile(employee);
            ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
            profileBinding.setButtonHandler(buttonHandler);
            // Runs after inflation because it attaches the listener to imgPic on the binding.
            initClick();
        return profileBinding.getRoot();
    }

    private void initClick() {
        profileBinding.imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer is told the item is an image, titled "Profile", with the URL from
                // getPIC read when the tap happens.
                Intent gotoNext = new Intent(getActivity(), MediaViewer.class);
                gotoNext.putExtra("isImage", true);
                gotoNext.putExtra("title", "Profile");
                gotoNext.putExtra("url", employee.getPIC());
                getActivity().startActivity(gotoNext);
            }
        });
    }


    /**
     * This screen makes no requests, so the response callback does nothing.
     */
    @Override
    public void httpResponse(String type, Response response) {

    }
}
