/*
 * Maps a layout containing a RecyclerView, a SwipeRefreshLayout, a view and two text views into
 * fields, and makes both text views report clicks to a ButtonHandler. bind, or inflate through
 * bind or DataBindingUtil, checks the root view's tag and then constructs the binding. Handler
 * changes set bit 1 of mDirtyFlags, invalidateAll sets 2, and executeBindings acts when either bit
 * in the mask 3 is set. It reuses one OnClickListenerImpl that forwards to the current handler.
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

public class FragmentFragmentOdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three views that carry no expression fixed slots 3 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ButtonHandler mButtonHandler;
    /**
     * Lazily created and then shared, so a new handler only swaps the value inside this one
     * listener.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Guarded by synchronizing on this binding. Value 1 means the handler changed and value 2
     * means everything must be rebound.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwipeRefreshLayout swiplayout;
    @NonNull
    public final TextView txtODFrom;
    @NonNull
    public final TextView txtODTo;
    @NonNull
    public final View view;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.swiplayout, 4);
        sViewsWithIds.put(R.id.rc_view, 5);
    }

    public FragmentFragmentOdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Root at slot 0, text views at 1 and 2, id-mapped views at 3 to 5, for six slots in all.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcView = (RecyclerView) bindings[5];
        this.swiplayout = (SwipeRefreshLayout) bindings[4];
        this.txtODFrom = (TextView) bindings[1];
        this.txtODFrom.setTag(null);
        this.txtODTo = (TextView) bindings[2];
        this.txtODTo.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        // Replaces the initial -1 with 2 so the first pass applies the listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops bit 1, but the mask 3 still covers the remaining 2, so nothing is
            // skipped.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A wrong value type for this id throws ClassCastException. Other ids return false.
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
            // OR keeps a pending 2. After construction the flags go from 2 to 3.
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
        synchronized (this) {
            // Consumes all pending bits at once, and later changes wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = this.mButtonHandler;
        View.OnClickListener buttonHandlerOnClickListener = null;
        // Skipped when the handler is null, so setValue here always receives a non-null handler.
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
        // Runs for a null handler too, passing null to both text views so they stop reacting to
        // clicks.
        if ((dirtyFlags & 3) != 0) {
            this.txtODFrom.setOnClickListener(buttonHandlerOnClickListener);
            this.txtODTo.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static FragmentFragmentOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFragmentOdBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_od, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentOdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentOdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_fragment_od, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentOdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentOdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Mismatch or a null tag throws a RuntimeException that reports the tag found.
        if ("layout/fragment_fragment_od_0".equals(view.getTag())) {
            return new FragmentFragmentOdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // A null handler yields a null listener, and any other handler yields this same
            // instance.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Calls onClickButton with the clicked text view, relying on a non-null handler from
            // setValue.
            this.value.onClickButton(arg0);
        }
    }

}
