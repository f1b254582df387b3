/*
 * Connects one ButtonHandler to the "from" and "to" text views of an attendance list layout, so
 * that tapping either one calls onClickButton with that view. The RecyclerView, the
 * SwipeRefreshLayout and a plain View are exposed for other code, found through the ids in
 * sViewsWithIds, and receive no bindings here. setButtonHandler stores the handler, sets bit 0x1
 * in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. On the next bind, either
 * bit makes executeBindings install one shared listener on both text views, or null when no
 * handler is set.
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

public class FragmentFragmentAttendanceListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 to 5, after the root at 0, txtFrom at 1 and txtTo at 2.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.swiplayout, 4);
        sViewsWithIds.put(R.id.rc_view, 5);
    }

    // views
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwipeRefreshLayout swiplayout;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtTo;
    @NonNull
    public final View view;
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentFragmentAttendanceListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Six slots are the root, the two text views and the three id-mapped views. Only the root
        // and the two text views have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcView = (RecyclerView) bindings[5];
        this.swiplayout = (SwipeRefreshLayout) bindings[4];
        this.txtFrom = (TextView) bindings[1];
        this.txtFrom.setTag(null);
        this.txtTo = (TextView) bindings[2];
        this.txtTo.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, so a pending 0x1 is overwritten, yet 0x2 alone still passes
            // the 0x3 test and rebinds the listeners.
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
        // Any variable id other than BR.buttonHandler is refused with false. A value that is not a
        // ButtonHandler throws ClassCastException from the cast.
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes made during the bind
        // trigger another pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is kept and re-pointed at the current handler on each bind.
                // If the handler is null the local stays null, which removes the click listeners
                // from both text views.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views share the same listener, so the handler tells them apart only by the
            // view passed to onClickButton.
            this.txtFrom.setOnClickListener(buttonHandlerOnClickListener);
            this.txtTo.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static FragmentFragmentAttendanceListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentAttendanceListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFragmentAttendanceListBinding>inflate(inflater, R.layout.fragment_fragment_attendance_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentAttendanceListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentAttendanceListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_fragment_attendance_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentAttendanceListBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentAttendanceListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/fragment_fragment_attendance_list_0" is accepted, and any
        // other tag raises a RuntimeException.
        if (!"layout/fragment_fragment_attendance_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentAttendanceListBinding(bindingComponent, view);
    }

    /**
     * Wraps one ButtonHandler so that a click on either text view is forwarded to onClickButton.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returning this lets the call serve directly as the listener value, while a null
            // handler gives null so that no listener is installed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButton(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
