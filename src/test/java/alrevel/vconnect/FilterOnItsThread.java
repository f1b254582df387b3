package alrevel.vconnect;

import android.widget.EditText;
import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * A list search filtering as on a device: on the filter's own thread, its result then handed to
 * the main thread (Robolectric's own Filter does both at once on the caller).
 */
@Implements(Filter.class)
public class FilterOnItsThread {
    @RealObject
    Filter filter;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        reflector(Device.class, filter).filter(constraint, listener);
    }

    @ForType(Filter.class)
    public interface Device {
        @Direct
        void filter(CharSequence constraint, Filter.FilterListener listener);
    }

    /** Types a search as a user does; returns once its result waits on the main thread, not yet shown. */
    static void typedNotYetShown(EditText search, String text) throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        search.setText(text);
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(getMainLooper()).isIdle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
