/*
 * Describes an events view layout with two text views and one EventsObject variable, without the
 * binding logic. It is abstract: a subclass must implement setEvents, while getEvents returns the
 * protected mEvents field that such a setter is expected to fill. The static inflate and bind
 * methods let DataBindingUtil pick and build the binding for the layout, then cast the result to
 * this type.
 */
package alrevel.vconnect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.R;

public abstract class FragmentFragmentEventsViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtHeader;
    // variables
    @Nullable
    protected alrevel.vconnect.Models.EventsObject mEvents;

    /**
     * Views arrive as constructor arguments, and the local field count goes straight to
     * ViewDataBinding.
     */
    protected FragmentFragmentEventsViewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @Nullable View root, int localFieldCount
        , android.widget.TextView txtDate
        , android.widget.TextView txtHeader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.txtDate = txtDate;
        this.txtHeader = txtHeader;
    }

    /**
     * Subclasses must store the value in mEvents and arrange a rebind; this class only declares
     * the method.
     */
    public abstract void setEvents(@Nullable alrevel.vconnect.Models.EventsObject Events);
    @Nullable
    public alrevel.vconnect.Models.EventsObject getEvents() {
        return mEvents;
    }
    @NonNull
    public static FragmentFragmentEventsViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEventsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then delegates to the four-argument
        // inflate.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEventsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEventsViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFragmentEventsViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_fragment_events_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEventsViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEventsViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the inherited static bind with this layout's id, which creates the binding
        // for the view.
        return (FragmentFragmentEventsViewBinding)bind(bindingComponent, view, R.layout.fragment_fragment_events_view);
    }
}
