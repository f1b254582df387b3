/*
 * Binds a comment card layout to a ButtonHandler, so that tapping the card calls the handler, and
 * sets the font of its two text views. setButtonHandler records a dirty bit and asks for a rebind.
 * executeBindings wraps the handler in a reusable OnClickListenerImpl and attaches it to the card.
 * The fonts are applied only on a full invalidation, which the constructor triggers. The static
 * inflate and bind methods accept only a view whose root tag names this layout.
 */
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class FeedcommentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardComments;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final TextView txtDateData;
    @NonNull
    public final TextView txtUsername;
    @Nullable
    private ButtonHandler mButtonHandler;
    /**
     * A single listener is kept and re-pointed at each new handler, so rebinding allocates no new
     * listener.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Bit 1 marks a handler change and bit 2 a full invalidation. The starting value of -1 is
     * replaced with 2 by the constructor.
     */
    private long mDirtyFlags = -1;

    /**
     * Adapts ButtonHandler to View.OnClickListener by forwarding each click to onClickButton.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then removes the card's listener.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // The card holds this listener only when setValue returned this, which happens only
            // for a non-null handler, so value is set here.
            this.value.onClickButton(arg0);
        }
    }

    public FeedcommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled. imgProfile has no binding expression and is reached by its id at
        // slot 3, so only the other views have their tags cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardComments = (CardView) bindings[0];
        this.cardComments.setTag(null);
        this.imgProfile = (CircleImageView) bindings[3];
        this.txtDateData = (TextView) bindings[2];
        this.txtDateData.setTag(null);
        this.txtUsername = (TextView) bindings[1];
        this.txtUsername.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first pass applies the fonts and sets the card listener, even
        // before any handler is given.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * buttonHandler is the only id taken here. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so the rebind reads the new handler. Bit 1
     * passes the mask 3 test but not the font test.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.buttonHandler);
        super.requestRebind();
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return this.mButtonHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = this.mButtonHandler;
        OnClickListenerImpl buttonHandlerOnClickListener = null;
        // Example: setButtonHandler(h) gives flags 1, and 1 & 3 = 1, so the stored listener is
        // pointed at h. With a null handler this block is skipped and the listener stays null.
        if ((dirtyFlags & 3) != 0 && buttonHandler != null) {
            OnClickListenerImpl impl;
            if (this.mButtonHandlerOnClickListener == null) {
                impl = new OnClickListenerImpl();
                this.mButtonHandlerOnClickListener = impl;
            } else {
                impl = this.mButtonHandlerOnClickListener;
            }
            buttonHandlerOnClickListener = impl.setValue(buttonHandler);
        }
        if ((dirtyFlags & 3) != 0) {
            // This runs on each handler change, so a null handler detaches the previous listener
            // from the card.
            this.cardComments.setOnClickListener(buttonHandlerOnClickListener);
        }
        // Only bit 2 gets here. A handler change alone (flags 1, 1 & 2 = 0) leaves the fonts
        // alone.
        if ((dirtyFlags & 2) != 0) {
            FontBinding.setFont(this.txtDateData, "medium");
            FontBinding.setFont(this.txtUsername, "medium");
        }
    }

    @NonNull
    public static FeedcommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedcommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, which makes the cast
        // valid.
        return (FeedcommentsBinding) DataBindingUtil.inflate(inflater, R.layout.feedcomments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedcommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedcommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.feedcomments, null, false), bindingComponent);
    }

    @NonNull
    public static FeedcommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedcommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws before a constructor
        // maps the wrong views.
        if ("layout/feedcomments_0".equals(view.getTag())) {
            return new FeedcommentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
