/*
 * Fills an event card from an EventsObject with four texts: a description, a "By : " line, a "Date
 * : " line and a header, each written through FontBinding.settext. setEvents keeps the object,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll, called once by the constructor,
 * raises bit 0x2. executeBindings then copies and clears the flags under the instance lock. It
 * recomputes all four strings when either bit is set and sets the "medium" font only when bit 0x2
 * is set. txtDate and txtHeader come from the superclass; the other two views are fields here.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import alrevel.vconnect.BR;
import alrevel.vconnect.Models.EventsObject;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class FragmentFragmentEventsViewBindingV21Impl extends FragmentFragmentEventsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView rootView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView byView;
    // 0x1: events changed, 0x2: full rebind (fonts)
    private long mDirtyFlags = -1L;

    public FragmentFragmentEventsViewBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot view array; with neither included layouts nor an id table, every view
        // is located by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFragmentEventsViewBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered with the base class, so onFieldChange has nothing to
        // react to; slots 3 and 1 are handed up as txtDate and txtHeader.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootView = (CardView) bindings[0];
        // Clears the marker tag that mapBindings relied on to find this view.
        this.rootView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.byView = (TextView) bindings[4];
        this.byView.setTag(null);
        this.txtDate.setTag(null);
        this.txtHeader.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore sees bit 0x2 and sets both texts and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them; a pending 0x1 disappears, which is
            // harmless because both bits pass the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed every set bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.events == variableId) {
            setEvents((EventsObject) variable);
        } else {
            // Returning false signals that this binding does not handle the given variable id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvents(@Nullable EventsObject Events) {
        this.mEvents = Events;
        synchronized (this) {
            // With only bit 0x1 set, the next pass rewrites the texts and skips the fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.events);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock means a setEvents during the view
            // updates leaves its own bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eventsDate = null;
        String eventsDescription = null;
        String eventsHeader = null;
        EventsObject events = mEvents;
        String stringValueOfDateDate = null;
        String stringValueOfByBy = null;
        String eventsBy = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null events object leaves all four values null, so the description and header
                // views receive null.
                if (events != null) {
                    // read events.date
                    eventsDate = events.getDate();
                    // read events.description
                    eventsDescription = events.getDescription();
                    // read events.header
                    eventsHeader = events.getHeader();
                    // read events.by
                    eventsBy = events.getBy();
                }


                // read ("Date : ") + (events.date)
                stringValueOfDateDate = ("Date : ") + (eventsDate);
                // read ("By : ") + (events.by)
                stringValueOfByBy = ("By : ") + (eventsBy);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            FontBinding.settext(this.descriptionView, eventsDescription);
            FontBinding.settext(this.byView, stringValueOfByBy);
            FontBinding.settext(this.txtDate, stringValueOfDateDate);
            FontBinding.settext(this.txtHeader, eventsHeader);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            FontBinding.setFont(this.descriptionView, "medium");
            FontBinding.setFont(this.byView, "medium");
            FontBinding.setFont(this.txtDate, "medium");
            FontBinding.setFont(this.txtHeader, "medium");
        }
    }
}
