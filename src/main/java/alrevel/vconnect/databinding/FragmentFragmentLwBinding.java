/*
 * Connects a layout of a RecyclerView, a SwipeRefreshLayout, a view and two text views to fields,
 * and routes clicks on both text views to one ButtonHandler. Instances come from inflate or bind;
 * bind accepts a root view only if it carries this layout's tag. setButtonHandler records the
 * handler, marks bit 1 of mDirtyFlags and requests a rebind. executeBindings then consumes the
 * flags and gives both text views a single OnClickListenerImpl that calls the handler's
 * onClickButton.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentLwBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 5 of the mapped array come from these ids, and the other slots come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ButtonHandler mButtonHandler;
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Reads -1 only until the constructor calls invalidateAll, which sets it to 2. Value 1 means
     * the handler changed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwipeRefreshLayout swiplayout;
    @NonNull
    public final TextView txtFromLwpa;
    @NonNull
    public final TextView txtToLwpa;
    @NonNull
    public final View view;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.swiplayout, 4);
        sViewsWithIds.put(R.id.rc_view, 5);
    }

    public FragmentFragmentLwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 and 2 the two text views, and 3 to 5 the id-mapped views. Six is
        // the total slot count.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcView = (RecyclerView) bindings[5];
        this.swiplayout = (SwipeRefreshLayout) bindings[4];
        this.txtFromLwpa = (TextView) bindings[1];
        this.txtFromLwpa.setTag(null);
        this.txtToLwpa = (TextView) bindings[2];
        this.txtToLwpa.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        // Ensures a first binding pass, because flag 2 matches the mask 3 in executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit, from either source, means a binding pass is still pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is handled. Any other id leaves the binding unchanged and returns false.
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized (this) {
            // The handler field is written before the bit is set, so the pass triggered here sees
            // the new handler.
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
        long dirtyFlags;
        // Taking and zeroing the flags inside one lock means a concurrent setButtonHandler is
        // either seen now or left for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = this.mButtonHandler;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;
        // The listener is touched only when a handler exists. For example, with flags 3 and a
        // handler, it receives that handler.
        if ((dirtyFlags & 3) != 0 && buttonHandler != null) {
            OnClickListenerImpl clickListener;
            if (this.mButtonHandlerOnClickListener == null) {
                clickListener = new OnClickListenerImpl();
                this.mButtonHandlerOnClickListener = clickListener;
            } else {
                clickListener = this.mButtonHandlerOnClickListener;
            }
            buttonHandlerOnClickListener = clickListener.setValue(buttonHandler);
        }
        // With a null handler the listener variable stays null, so both text views lose their
        // click listener.
        if ((dirtyFlags & 3) != 0) {
            this.txtFromLwpa.setOnClickListener(buttonHandlerOnClickListener);
            this.txtToLwpa.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static FragmentFragmentLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent root, DataBindingUtil inflates the layout id and builds this binding
        // itself.
        return (FragmentFragmentLwBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_lw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentLwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLwBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fragment_lw, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentLwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Tag mismatch or a null tag throws a RuntimeException. Only the suffix 0 variant of this
        // layout is accepted.
        if ("layout/fragment_fragment_lw_0".equals(view.getTag())) {
            return new FragmentFragmentLwBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ButtonHandler value;

        /**
         * Stores the handler and returns this, or null when the handler is null.
         */
        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Each click on either text view is passed on with the clicked view as argument.
            this.value.onClickButton(arg0);

        }
    }

}
