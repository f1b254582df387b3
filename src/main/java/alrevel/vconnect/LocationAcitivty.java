/*
 * A plain AppCompatActivity that only inflates its layout; unlike the activities above, it does
 * not extend BaseActivity.
 */
package alrevel.vconnect;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class LocationAcitivty extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_acitivty);
    }
}
