/*
 * Presents the full-screen login form and handles its reply. onCreate creates the HTTPRequests
 * client and passes it to the ButtonHandler bound to the layout; the handler issues the request
 * and the result comes back through httpResponse. A successful LOGIN reply stores the employee
 * JSON, token, notification time and reporting flag, then moves to MainActivity. Any other status
 * shows the server's message, and a FAILURE reply shows a generic retry message.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Login.EmployeePojo;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.databinding.ActivityLoginBinding;

public class LoginActivity extends BaseActivity {
  public ActivityLoginBinding loginBinding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loginBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_login);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Must be created before the ButtonHandler, because the handler receives this instance.
    httpRequests = new HTTPRequests(this);
    ButtonHandler buttonHandler = new ButtonHandler(LoginActivity.this, httpRequests);
    loginBinding.setButtonHandler(buttonHandler);
  }

  @Override
  public void httpResponse(String type, Response response) {
    // The progress bar is hidden for every reply type, FAILURE included.
    loginBinding.progressbar.setVisibility(View.GONE);
    if (Constants.LOGIN.equalsIgnoreCase(type)) {
      Response<EmployeePojo> hres = response;

      if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {

        savePref.save_loginData(gson.toJson(hres.body().getEmployee()));
        // The token saved here is the employee's CID field, not a separate value from the reply.
        savePref.save_token(hres.body().getEmployee().getCID());
        savePref.save_Notification(hres.body().getEmployee().getNotTime());
        savePref.save_isRo(hres.body().getEmployee().getIsRO());
        gotoNext(this, MainActivity.class, false, Bundle.EMPTY, true);
      } else {
        showValiationDialog(this, hres.body().getStatus().getMessage());
      }
    }  else if (Constants.FAILURE.equalsIgnoreCase(type)) {
      showValiationDialog(this, "Please try after some time.");
    }
  }
}
