/*
 * Inflates the location layout and binds it; httpResponse is an empty implementation of
 * BaseActivity's callback, so this screen handles no network replies.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import retrofit2.Response;

import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.databinding.ActivityLocationBinding;

public class LocationActivity extends BaseActivity {
    ActivityLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location);
        setContentView(R.layout.activity_location);
    }

    @Override
    public void httpResponse(String type, Response response) {

    }
}
