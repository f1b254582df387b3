/*
 * Shows the verification code screen: it binds the layout, attaches a ButtonHandler for its
 * clicks, and sets the included header to the verifycode string.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.databinding.ActivitySendCodeBinding;

public class SendCodeActivity extends BaseActivity {

    public ActivitySendCodeBinding codeBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_code);
        ButtonHandler buttonHandler = new ButtonHandler(this);
        codeBinding.setButtonHandler(buttonHandler);
        codeBinding.included.txtHeader.setText(R.string.verifycode);
    }

    /**
     * Left empty, so any HTTP response delivered to this screen is ignored.
     */
    @Override
    public void httpResponse(String tag, Response response) {

    }
}
