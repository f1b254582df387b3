/*
 * Wires the leave-status form so that a submit button and four clickable rows all report clicks to
 * one ButtonHandler. setButtonHandler stores the handler, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll, called from the constructor, sets bit 0x2. executeBindings takes
 * and clears the flags and wraps the handler in one reused OnClickListenerImpl. It then assigns
 * that listener to all five views, or null when no handler is set. The four text views are only
 * exposed for other code; no binding here writes them.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentLeaveStatusBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Text views found by id take slots 6 to 9; the root, the four rows and the button, found
        // by tag, take slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFrom, 6);
        sViewsWithIds.put(R.id.txtTo, 7);
        sViewsWithIds.put(R.id.txtLeaveType, 8);
        sViewsWithIds.put(R.id.txtStatusType, 9);
    }

    @NonNull
    public final Button btnLeaveStatusSubmit;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlLeaveStatusFrom;
    @NonNull
    public final RelativeLayout rlLeaveStatusLeave;
    @NonNull
    public final RelativeLayout rlLeaveStatusTo;
    @NonNull
    public final RelativeLayout rlLeaveStatusType;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtLeaveType;
    @NonNull
    public final TextView txtStatusType;
    @NonNull
    public final TextView txtTo;
    @Nullable
    private ButtonHandler mButtonHandler;
    private OnClickListenerImpl mClickListener;
    // 0x1: button handler changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentFragmentLeaveStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, one for each view mapped below, including the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLeaveStatusSubmit = (Button) bindings[5];
        this.btnLeaveStatusSubmit.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.rlLeaveStatusFrom = (RelativeLayout) bindings[1];
        this.rlLeaveStatusFrom.setTag(null);
        this.rlLeaveStatusLeave = (RelativeLayout) bindings[3];
        this.rlLeaveStatusLeave.setTag(null);
        this.rlLeaveStatusTo = (RelativeLayout) bindings[2];
        this.rlLeaveStatusTo.setTag(null);
        this.rlLeaveStatusType = (RelativeLayout) bindings[4];
        this.rlLeaveStatusType.setTag(null);
        // The id-mapped text views carry no binding tag, so they are not cleared.
        this.txtFrom = (TextView) bindings[6];
        this.txtLeaveType = (TextView) bindings[8];
        this.txtStatusType = (TextView) bindings[9];
        this.txtTo = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; both bits lead to the same listener pass in
            // executeBindings, so dropping a pending 0x1 loses nothing.
            mDirtyFlags = 0x2L;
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
        } else {
            // Returns false for any other id, so the caller knows the variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized (this) {
            // Marks the click wiring stale; the new handler reaches the views only once the
            // requested rebind runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonHandler);
        super.requestRebind();
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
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
            // Copy-and-clear under the lock, so a handler set during the update leaves its own bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener = null;
        ButtonHandler buttonHandler = mButtonHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created on first use and then reused, with only its wrapped
            // handler replaced; for a null handler it is left untouched and the local stays null.
            if (buttonHandler != null) {
                // read buttonHandler::onClickButton
                buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(buttonHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves every view; onClickButton receives the clicked view, which is
            // how the handler tells them apart. Example: with handler H set, all five views
            // forward to H; after setButtonHandler(null), the next pass sets null on all five,
            // removing their click listeners.
            this.btnLeaveStatusSubmit.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener);
            this.rlLeaveStatusFrom.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener);
            this.rlLeaveStatusLeave.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener);
            this.rlLeaveStatusTo.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener);
            this.rlLeaveStatusType.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewAndroidViewViewOnClickListener);
        }
    }

    /**
     * Adapts View.OnClickListener to ButtonHandler.onClickButton while holding the current
     * handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returns null for a null handler, so the views get no listener rather than one with
            // nothing to forward to.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight through; value is non-null whenever this listener
            // is attached, because executeBindings calls setValue only with a non-null handler.
            this.value.onClickButton(arg0);
        }
    }

    @NonNull
    public static FragmentFragmentLeaveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLeaveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return DataBindingUtil.<FragmentFragmentLeaveStatusBinding>inflate(inflater, R.layout.fragment_fragment_leave_status, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentLeaveStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLeaveStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, with no parent, then validates the tag and binds.
        return bind(inflater.inflate(R.layout.fragment_fragment_leave_status, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentLeaveStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentLeaveStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view lacking this layout's tag, quoting the tag it found.
        if (!"layout/fragment_fragment_leave_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentLeaveStatusBinding(bindingComponent, view);
    }
}
