/*
 * Connects one ButtonHandler to the six RelativeLayout buttons of an attendance layout, so that
 * tapping any of them calls the handler's onClickButton with the tapped view. Six TextViews are
 * also exposed, but they are found through the ids in sViewsWithIds and get no binding of their
 * own. setButtonHandler stores the handler, sets bit 0x1 and requests a rebind. executeBindings
 * then wraps the handler in one reused OnClickListenerImpl and installs it on all six buttons, or
 * installs null when there is no handler. invalidateAll sets bit 0x2, which also falls inside the
 * 0x3 mask that guards the listener update.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentAttendanceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each text view id is mapped to a slot from 7 to 12. These slots follow the root at 0 and
        // the six buttons at 1 to 6.
        sViewsWithIds.put(R.id.txtCheckIn, 7);
        sViewsWithIds.put(R.id.txtLWP, 8);
        sViewsWithIds.put(R.id.txtLeaveStatus, 9);
        sViewsWithIds.put(R.id.txtBalanceLeave, 10);
        sViewsWithIds.put(R.id.txtOD, 11);
        sViewsWithIds.put(R.id.txtHolidays, 12);
    }

    // views
    @NonNull
    public final RelativeLayout btnAttendance;
    @NonNull
    public final RelativeLayout btnHoliday;
    @NonNull
    public final RelativeLayout btnLWpa;
    @NonNull
    public final RelativeLayout btnLeaveBalance;
    @NonNull
    public final RelativeLayout btnLeaveStatus;
    @NonNull
    public final RelativeLayout btnOD;
    @NonNull
    public final TextView txtBalanceLeave;
    @NonNull
    public final TextView txtCheckIn;
    @NonNull
    public final TextView txtHolidays;
    @NonNull
    public final TextView txtLWP;
    @NonNull
    public final TextView txtLeaveStatus;
    @NonNull
    public final TextView txtOD;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;

    // runtime
    private long mDirtyFlags = -1L;

    public FragmentFragmentAttendanceBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 13 slots are the root plus six buttons plus six text views. Only the root and the
        // buttons have their tags cleared; the text views are left as found.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAttendance = (RelativeLayout) bindings[1];
        this.btnAttendance.setTag(null);
        this.btnHoliday = (RelativeLayout) bindings[6];
        this.btnHoliday.setTag(null);
        this.btnLWpa = (RelativeLayout) bindings[2];
        this.btnLWpa.setTag(null);
        this.btnLeaveBalance = (RelativeLayout) bindings[4];
        this.btnLeaveBalance.setTag(null);
        this.btnLeaveStatus = (RelativeLayout) bindings[3];
        this.btnLeaveStatus.setTag(null);
        this.btnOD = (RelativeLayout) bindings[5];
        this.btnOD.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtBalanceLeave = (TextView) bindings[10];
        this.txtCheckIn = (TextView) bindings[7];
        this.txtHolidays = (TextView) bindings[12];
        this.txtLWP = (TextView) bindings[8];
        this.txtLeaveStatus = (TextView) bindings[9];
        this.txtOD = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0x1, but the listener step tests 0x3, so a full
            // invalidation still reinstalls the listeners.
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
        // buttonHandler is the only variable this binding takes, and any other id returns false. A
        // value of another type throws ClassCastException from the cast.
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
            // Setting the same handler again still marks the binding dirty and rebinds.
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
        // Reading and zeroing the flags together means a handler set during this bind raises a new
        // bit instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on first use and then re-pointed at the current
                // handler on each bind, so no new listener is allocated per rebind. With a null
                // handler the local stays null, and the next block removes the click listeners
                // from all six buttons.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six buttons share one listener instance, and the handler receives the tapped
            // view as its only argument.
            this.btnAttendance.setOnClickListener(buttonHandlerOnClickListener);
            this.btnHoliday.setOnClickListener(buttonHandlerOnClickListener);
            this.btnLWpa.setOnClickListener(buttonHandlerOnClickListener);
            this.btnLeaveBalance.setOnClickListener(buttonHandlerOnClickListener);
            this.btnLeaveStatus.setOnClickListener(buttonHandlerOnClickListener);
            this.btnOD.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static FragmentFragmentAttendanceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentAttendanceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching to root only when
        // attachToRoot is true.
        return DataBindingUtil.<FragmentFragmentAttendanceBinding>inflate(inflater, R.layout.fragment_fragment_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentAttendanceBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentAttendanceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_fragment_attendance, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentAttendanceBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentAttendanceBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/fragment_fragment_attendance_0", otherwise a
        // RuntimeException reports the tag it found.
        if (!"layout/fragment_fragment_attendance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentAttendanceBinding(bindingComponent, view);
    }

    /**
     * Holds a single ButtonHandler and forwards clicks to it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returning this lets the call be used inline as the listener value. A null handler
            // returns null, so no listener gets installed.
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
