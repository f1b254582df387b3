package alrevel.vconnect.Utils.FontUtils;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application; it keeps the application context for code that has no other.
 */
public class CustomApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
