package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.EventsObject;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

/**
 * Card of the events list: photo, title and date of the EventsObject in obj. A tap on the card
 * (cardEvents) goes to the ButtonHandler, which opens that event.
 */
public class EventslistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final CardView cardEvents;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    @Nullable
    private EventsObject mObj;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public EventslistBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag) and slots 1 to 3 the views with binding
        // tags. Tags are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardEvents = (CardView) bindings[0];
        this.cardEvents.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else if (BR.obj == variableId) {
            setObj((EventsObject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler buttonHandler) {
        this.mButtonHandler = buttonHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonHandler);
        super.requestRebind();
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    public void setObj(@Nullable EventsObject obj) {
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public EventsObject getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = mButtonHandler;
        View.OnClickListener buttonHandlerOnClickListener = null;
        EventsObject obj = mObj;
        String objEventPhoto = null;
        String objHeader = null;
        String objDate = null;
        String dateText = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler the listener stays null, and the setOnClickListener calls below
            // remove the click handling.
            if (buttonHandler != null) {
                buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (obj != null) {
                objEventPhoto = obj.getEventPhoto();
                objHeader = obj.getHeader();
                objDate = obj.getDate();
            }
            // The labels are built even for a null obj, as the other row bindings do.
            dateText = "Date : " + (objDate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardEvents.setOnClickListener(buttonHandlerOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomImageBinding.loadPhotoImage(this.mboundView1, objEventPhoto);
            FontBinding.settext(this.mboundView2, objHeader);
            FontBinding.settext(this.mboundView3, dateText);
        }
    }

    @NonNull
    public static EventslistBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventslistBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EventslistBinding>inflate(inflater, R.layout.eventslist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventslistBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventslistBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.eventslist, null, false), bindingComponent);
    }

    @NonNull
    public static EventslistBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventslistBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated eventslist carries this tag; any other view throws.
        if (!"layout/eventslist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventslistBinding(bindingComponent, view);
    }

    /**
     * One instance is reused across rebinds; setValue only swaps the handler. It returns null for
     * a null handler, so the views end up with no listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on; onClickButton tells the views apart by class and id.
            this.value.onClickButton(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
