/*
 * Shows the forgotten-password username screen: it binds the layout, attaches a ButtonHandler for
 * its clicks, and sets the included header to the forgetpassword1 string.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.databinding.ActivitySendUserNameBinding;

public class SendUserNameActivity extends BaseActivity {

    public ActivitySendUserNameBinding userNameBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userNameBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_user_name);
        ButtonHandler buttonHandler = new ButtonHandler(this);
        userNameBinding.setButtonHandler(buttonHandler);
        userNameBinding.included.txtHeader.setText(R.string.forgetpassword1);

    }

    /**
     * Left empty, so any HTTP response delivered to this screen is ignored.
     */
    @Override
    public void httpResponse(String tag, Response response) {

    }
}
