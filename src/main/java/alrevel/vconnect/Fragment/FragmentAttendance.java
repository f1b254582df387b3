/*
 * Inflates the attendance screen's data-bound layout and gives it a ButtonHandler built from the
 * host activity and this fragment, so the layout's click bindings go to that handler. It sends no
 * request of its own, so its response callback does nothing.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseFragment;
import alrevel.vconnect.databinding.FragmentFragmentAttendanceBinding;

public class FragmentAttendance extends BaseFragment {
    FragmentFragmentAttendanceBinding attendance;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        attendance = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_attendance, container, false);
        View view = attendance.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(),this);
        attendance.setButtonHandler(buttonHandler);
        return view;
    }

    /**
     * Nothing in this class sends a request through HTTPRequests, so there is no response to
     * handle.
     */
    @Override
    public void httpResponse(String type, Response response) {
    }
}
