/*
 * Shows the set-password screen by binding its layout and attaching a ButtonHandler that handles
 * the screen's clicks.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.databinding.ActivitySetPasswordBinding;

public class SetPasswordActivity extends BaseActivity {

    public ActivitySetPasswordBinding passwordBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        passwordBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        ButtonHandler buttonHandler = new ButtonHandler(this);
        passwordBinding.setButtonHandler(buttonHandler);

    }

    /**
     * Left empty, so any HTTP response delivered to this screen is ignored.
     */
    @Override
    public void httpResponse(String tag, Response response) {

    }
}
