/*
 * Shows a full-screen splash and, after three seconds, opens LoginActivity or MainActivity
 * depending on whether the stored login data is empty. No requests are made, so httpResponse is
 * empty.
 */
package alrevel.vconnect;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import retrofit2.Response;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Utils.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initData();
    }
    private void initData() {
        // An empty stored login value leads to LoginActivity; any non-empty value goes straight to
        // MainActivity.
        if(readPref.getLoginData().equalsIgnoreCase(""))
        {
            funhandler(LoginActivity.class);

        }else
        {
            funhandler(MainActivity.class);

        }

    }


    public void funhandler(final Class aClass)
    {
        Handler handler = new Handler();
        // The Handler is created on the main thread, so the delayed Runnable runs there after 3000
        // ms; until then it holds a reference to this activity.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.gotoNext(SplashActivity.this,aClass,true,Bundle.EMPTY,false);
            }
        }, 3000);
    }

    @Override
    public void httpResponse(String type, Response response) {

    }

}
