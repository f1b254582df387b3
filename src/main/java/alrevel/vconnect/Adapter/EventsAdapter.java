/*
 * Shows a list of EventsObject items in a RecyclerView; each row is inflated through data binding
 * and paired with a ButtonHandler for its event. The list is held by the reference passed in and
 * is never filtered here, so the row count always equals eventsList.size().
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.EventsObject;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.EventslistBinding;

public class EventsAdapter extends RecyclerView.Adapter<ViewHolder>  {

    private Context context;
    private ArrayList<EventsObject> eventsList;
     private EventslistBinding eventslistBinding;
      public EventsAdapter(Context context, ArrayList<EventsObject> eventsList) {
        this.context = context;
        this.eventsList = eventsList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The binding field refers only to the last row inflated; the holder is built from the
        // binding itself.
        eventslistBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.eventslist, parent, false);
        return new ViewHolder(eventslistBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A new ButtonHandler is created on every bind for the event at this position, and set on
        // the bound row's binding.
        ButtonHandler buttonHandler = new ButtonHandler(context, eventsList.get(position));
        ((EventslistBinding) holder.getBindings()).setButtonHandler(buttonHandler);
        // Reads the same position as the handler above, so the handler and the bound data always
        // refer to one event.
        EventsObject categoryObject = eventsList.get(position);
        holder.bind(categoryObject);
    }

    @Override
    public int getItemCount() {
        return eventsList.size();
    }

}
