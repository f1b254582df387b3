/*
 * Shows one event passed in through the fragment arguments under the key "data", binding it
 * straight into the layout.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import alrevel.vconnect.Models.EventsObject;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.FragmentFragmentEventsViewBinding;

public class FragmentEventsView extends Fragment {
private EventsObject eventsObject;
    String TAG=getClass().getSimpleName();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ( getArguments() != null ) {
            // Read once in onCreate, so onCreateView has the event ready when the view is
            // inflated.
            eventsObject = getArguments().getParcelable("data");
            Log.i(TAG,">........<" +eventsObject. getDate());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentFragmentEventsViewBinding eventsViewBinding=DataBindingUtil.inflate(inflater,R.layout.fragment_fragment_events_view, container, false);

        // Without arguments eventsObject stays null, and that null is what gets bound.
        eventsViewBinding.setEvents(eventsObject);
        return eventsViewBinding.getRoot();
    }


}
