/*
 * Inflates the change-password layout and binds a ButtonHandler built from the host activity
 * alone, so the layout's click bindings go to that handler. Unlike the other screens here, it
 * extends the support Fragment directly, so it has no response callback and no shared preference
 * helpers.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.FragmentFragmentChangePasswordBinding;

public class FragmentChangePassword extends Fragment {
    FragmentFragmentChangePasswordBinding passwordBinding;
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        passwordBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_change_password, container, false);
        View view = passwordBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity());
        passwordBinding.setButtonHandler(buttonHandler);
        return view;
    }
}
