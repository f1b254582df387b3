/*
 * Binds a layout holding a RecyclerView, a SwipeRefreshLayout, a plain view and two text views to
 * public fields, and attaches one ButtonHandler as the click listener of both text views. Callers
 * get an instance from inflate or bind, which checks the root view's layout tag before the
 * constructor maps the views. Setting the handler through setButtonHandler or setVariable sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits, then hands a
 * shared OnClickListenerImpl to both text views, and that listener forwards each click to the
 * handler.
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

public class FragmentFragmentLeaveStatusListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the three views without bindings to slots 3 to 5 of the array built by
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ButtonHandler mButtonHandler;
    /**
     * Created on the first binding pass that has a non-null handler and reused afterwards, so both
     * text views share one listener object.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Bit value 1 marks a new handler and bit value 2 a full invalidation, and executeBindings
     * tests both with the mask 3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwipeRefreshLayout swiplayout;
    @NonNull
    public final TextView txtLeaveListFrom;
    @NonNull
    public final TextView txtLeaveListTo;
    @NonNull
    public final View view;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.swiplayout, 4);
        sViewsWithIds.put(R.id.rc_view, 5);
    }

    public FragmentFragmentLeaveStatusListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root RelativeLayout, 1 and 2 are the two text views, and 3 to 5 are
        // the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcView = (RecyclerView) bindings[5];
        this.swiplayout = (SwipeRefreshLayout) bindings[4];
        this.txtLeaveListFrom = (TextView) bindings[1];
        this.txtLeaveListFrom.setTag(null);
        this.txtLeaveListTo = (TextView) bindings[2];
        this.txtLeaveListTo.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        // Sets flag 2, so the first binding pass runs even before any handler is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Value 2 lies inside the mask 3, so the next pass
            // reapplies listeners from the current handler.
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
        // Returns true only for BR.buttonHandler. A value of the wrong type for that id fails the
        // cast with ClassCastException.
        boolean variableSet = true;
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
            // After construction the flags are 2, so this makes them 3.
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
        // The flags are read and cleared under the lock, so a handler set after the clear leaves
        // bit 1 for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = this.mButtonHandler;
        View.OnClickListener buttonHandlerOnClickListener = null;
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
        // Kept apart from the test above so that a null handler still reaches both views as a null
        // listener, which removes click handling.
        if ((dirtyFlags & 3) != 0) {
            this.txtLeaveListFrom.setOnClickListener(buttonHandlerOnClickListener);
            this.txtLeaveListTo.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static FragmentFragmentLeaveStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLeaveStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFragmentLeaveStatusListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_leave_status_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentLeaveStatusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLeaveStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so its layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_fragment_leave_status_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentLeaveStatusListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLeaveStatusListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag found.
        if ("layout/fragment_fragment_leave_status_list_0".equals(view.getTag())) {
            return new FragmentFragmentLeaveStatusListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Depends on setValue having stored a non-null handler. executeBindings attaches this
            // listener only in that case.
            this.value.onClickButton(arg0);
        }
    }

}
