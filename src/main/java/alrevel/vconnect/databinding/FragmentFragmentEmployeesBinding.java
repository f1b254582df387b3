/*
 * Binds an employee list screen to a ButtonHandler. The screen has a search field, a search icon,
 * a cancel text, a header, a swipe-refresh layout and a recycler view. The constructor maps the
 * views by slot index and calls invalidateAll, and setButtonHandler marks its own dirty bit; both
 * request a rebind. executeBindings applies the "medium" font to the search field only on a full
 * invalidation. It attaches one shared click listener to both the search icon and the cancel text
 * whenever the handler changes or everything is invalidated. That listener, an
 * OnClickListenerImpl, passes each click and its view to the handler's onClickButton.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentEmployeesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The header, swipe-refresh layout and recycler view take slots 4 to 8, after root slot 0
        // and the tagged views in slots 1 to 3, so the array needs 9 slots.
        sViewsWithIds.put(R.id.rl_employeeHeader, 4);
        sViewsWithIds.put(R.id.txtHeader, 5);
        sViewsWithIds.put(R.id.rl_employeeHeadersecond, 6);
        sViewsWithIds.put(R.id.swiplayout, 7);
        sViewsWithIds.put(R.id.rc_view, 8);
    }

    @NonNull
    public final EditText edEmployee;

    @NonNull
    public final ImageView imgEmployeeSearch;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final RelativeLayout rlEmployeeHeader;

    @NonNull
    public final RelativeLayout rlEmployeeHeadersecond;

    @NonNull
    public final SwipeRefreshLayout swiplayout;

    @NonNull
    public final TextView txtEmployeeSearchCancel;

    @NonNull
    public final TextView txtHeader;

    @Nullable
    private ButtonHandler mButtonHandler;

    /**
     * A single lazily created instance serves both clickable views and is kept across rebinds.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;

    /**
     * All bits start set. Bit 0x1 is a handler change and bit 0x2 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentFragmentEmployeesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 have their tags cleared after mapping. The views in slots 4 to 8 come from
        // sViewsWithIds and keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edEmployee = (EditText) bindings[2];
        this.edEmployee.setTag(null);
        this.imgEmployeeSearch = (ImageView) bindings[1];
        this.imgEmployeeSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rcView = (RecyclerView) bindings[8];
        this.rlEmployeeHeader = (RelativeLayout) bindings[4];
        this.rlEmployeeHeadersecond = (RelativeLayout) bindings[6];
        this.swiplayout = (SwipeRefreshLayout) bindings[7];
        this.txtEmployeeSearchCancel = (TextView) bindings[3];
        this.txtEmployeeSearchCancel.setTag(null);
        this.txtHeader = (TextView) bindings[5];
        setRootTag(root);
        // Requests the first rebind once every view field is set, so fonts and listeners get
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which satisfies both the font check and the
                // listener check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with the writers of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.buttonHandler is handled; any other id returns false.
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        // The flag update is locked, but the handler field is written before the lock.
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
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
        // No observable fields are tracked, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The atomic snapshot and reset keep concurrent setButtonHandler calls from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = mButtonHandler;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler the listener stays null, and both views lose their click
                // listener below. Otherwise setValue stores the handler in the cached impl and
                // returns that impl.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton


                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
                }
        }
        // Font setup runs only when bit 0x2 is set. A handler-only change (flags 0x1) skips it,
        // since 0x1 & 0x2 = 0.
        if ((dirtyFlags & 0x2L) != 0) {

            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.edEmployee, "medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same listener, so the handler receives either view as the
            // argument of onClickButton.
            this.imgEmployeeSearch.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmployeeSearchCancel.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    @NonNull
    public static FragmentFragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type, attaching to root if
        // asked.
        return (FragmentFragmentEmployeesBinding)DataBindingUtil.<FragmentFragmentEmployeesBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_fragment_employees, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then validates the view through bind.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_fragment_employees, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEmployeesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted. Any other view throws a
        // RuntimeException that shows its tag.
        if (!"layout/fragment_fragment_employees_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentEmployeesBinding(bindingComponent, view);
    }
    /**
     * Wraps the current handler as a View.OnClickListener that is shared between views and reused
     * across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ButtonHandler value;
        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // A null handler yields a null listener, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the handler unchanged.
            this.value.onClickButton(arg0); 
        }
    }
}
