/*
 * Shows a fixed, single-column list of event cards built in memory, with no network request.
 * onCreateView inflates the binding and calls initList, which sets up the list and hands the
 * adapter the entries returned by eventData.
 */
package alrevel.vconnect.Fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import alrevel.vconnect.Adapter.EventsAdapter;
import alrevel.vconnect.Models.EventsObject;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.FragmentFragmentEventsBinding;

/**
 * Extends the plain support Fragment rather than BaseFragment, so none of the network or dialog
 * helpers used by the other fragments are available here.
 */
public class FragmentEvents extends Fragment {

    /**
     * Kept as a field so initList can reach the list view after onCreateView has inflated the
     * layout.
     */
    FragmentFragmentEventsBinding eventsBinding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        eventsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_events, container, false);
        // Runs after the binding is assigned, since initList needs eventsBinding.rcView.
        initList();

        return eventsBinding.getRoot();
    }

    private void initList() {

        // A grid with one column lays the cards out as a single vertical list.
        GridLayoutManager mGrid = new GridLayoutManager(getContext(), 1);
        eventsBinding.rcView.setLayoutManager(mGrid);
        // Tells the list that its own size does not depend on the adapter's contents.
        eventsBinding.rcView.setHasFixedSize(true);
        // Each call to onCreateView builds a fresh list through eventData, so recreating the view
        // starts again from the same eleven entries.
        EventsAdapter mAdapter = new EventsAdapter(getContext(), eventData());
        eventsBinding.rcView.setAdapter(mAdapter);
    }

    /**
     * Builds the list by hand with eleven add calls, each passing the same five values: an image
     * URL, a title, a long body text, a date string and a name. Nothing here reads input or state,
     * so every call returns an equal list.
     */
    private ArrayList<EventsObject> eventData() {

        ArrayList<EventsObject> eventsList = new ArrayList<>();

        // The body text is joined from several string literals with +, so it reaches the
        // constructor as one long string.
        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        // This entry and each one after it repeats the first entry's values exactly; entries keep
        // the order in which they are added.
        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        // Sixth of the eleven identical entries; removing or adding one of these calls changes the
        // number of cards shown.
        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));

        // Eleventh and last entry; the list ends here.
        eventsList.add(new EventsObject(
                "https://upload.wikimedia.org/wikipedia/commons/thumb/9/99/The_Rangoli_of_Lights.jpg/1200px-The_Rangoli_of_Lights.jpg",
                "Deepawali celebration",
                "Lorem Ipsum is simply dummy text of the printing and typesetting industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.Lorem Ipsum is simply dummy text of the printing and typesetting " +
                        "industry. " +
                        "Lorem Ipsum  the 1500s, when an unknown printer took a galley of type and scrambled " +
                        "it to make a type specimen book.",
                "10 oct 2017",
                "Sanjay Mehta"));
        // A new ArrayList is created on every call, so the adapter owns it and no other field
        // shares it.
        return eventsList;


    }
}
