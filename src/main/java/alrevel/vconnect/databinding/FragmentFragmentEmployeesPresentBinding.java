/*
 * Binds an employee-search screen to a single ButtonHandler variable, which receives clicks on the
 * search icon and the cancel text. The constructor maps nine views, five of them found by id
 * through sViewsWithIds, and calls invalidateAll. setButtonHandler sets dirty bit 0x1, and
 * invalidateAll sets 0x2, which also requests the one-time font setup. executeBindings takes and
 * clears the bits under the object lock, then sets the font and the click listeners. The static
 * inflate and bind factories create the binding and check the root view's tag.
 */
package alrevel.vconnect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentEmployeesPresentBinding extends ViewDataBinding {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding indexes 4 to 8 for views that have an id but no bound
        // expression; mapBindings uses it to fill those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_employeeHeader, 4);
        sViewsWithIds.put(R.id.txtHeader, 5);
        sViewsWithIds.put(R.id.rl_employeeHeadersecond, 6);
        sViewsWithIds.put(R.id.swiplayout, 7);
        sViewsWithIds.put(R.id.rc_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Search text field; the only view whose font is set.
     */
    @NonNull
    public final android.widget.EditText edEmployee;
    @NonNull
    public final android.widget.ImageView imgEmployeeSearchP;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcView;
    @NonNull
    public final android.widget.RelativeLayout rlEmployeeHeader;
    @NonNull
    public final android.widget.RelativeLayout rlEmployeeHeadersecond;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swiplayout;
    @NonNull
    public final android.widget.TextView txtEmployeeSearchCancel;
    @NonNull
    public final android.widget.TextView txtHeader;
    // variables
    @Nullable
    private alrevel.vconnect.Handler.ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickButtonAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array holds nine entries, indexes 0 to 8: three bound views, the root, and the
     * five views found by id.
     */
    public FragmentFragmentEmployeesPresentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edEmployee = (android.widget.EditText) bindings[2];
        this.edEmployee.setTag(null);
        this.imgEmployeeSearchP = (android.widget.ImageView) bindings[1];
        this.imgEmployeeSearchP.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id carry no marker tag, so unlike the bound views they get no
        // setTag(null).
        this.rcView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rlEmployeeHeader = (android.widget.RelativeLayout) bindings[4];
        this.rlEmployeeHeadersecond = (android.widget.RelativeLayout) bindings[6];
        this.swiplayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.txtEmployeeSearchCancel = (android.widget.TextView) bindings[3];
        this.txtEmployeeSearchCancel.setTag(null);
        this.txtHeader = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone reaches both branches: 0x2 & 0x3 = 0x2 sets the listeners, and the
                // 0x2 test sets the font.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.buttonHandler is recognised; any other id returns false and the variable is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((alrevel.vconnect.Handler.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is accepted and leads to a null click listener on both views at the next
     * rebind.
     */
    public void setButtonHandler(@Nullable alrevel.vconnect.Handler.ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // OR-ing keeps any bit not yet bound, such as 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonHandler);
        super.requestRebind();
    }
    @Nullable
    public alrevel.vconnect.Handler.ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * Always false because no observable fields are tracked; the constructor passes 0 as the local
     * field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies only the updates whose dirty bits were set, using one snapshot of the handler for
     * the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during the pass
        // triggers a later rebind rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonHandlerOnClickButtonAndroidViewViewOnClickListener = null;
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no handler the listener stays null.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickButtonAndroidViewViewOnClickListener = (((mButtonHandlerOnClickButtonAndroidViewViewOnClickListener == null) ? (mButtonHandlerOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickButtonAndroidViewViewOnClickListener).setValue(buttonHandler));
                }
        }
        // Bit 0x2 is set only by invalidateAll, so the font is applied once rather than on every
        // handler change.
        if ((dirtyFlags & 0x2L) != 0) {

                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.edEmployee, "medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the cancel text share one listener, which passes the clicked view to
            // onClickButton.
            this.imgEmployeeSearchP.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewOnClickListener);
            this.txtEmployeeSearchCancel.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static FragmentFragmentEmployeesPresentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesPresentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentFragmentEmployeesPresentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_fragment_employees_present, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEmployeesPresentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesPresentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_fragment_employees_present, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEmployeesPresentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesPresentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout throws a RuntimeException instead of being
        // cast.
        if (!"layout/fragment_fragment_employees_present_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentEmployeesPresentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler clicks are forwarded to; the instance is kept and reused when the handler
         * changes.
         */
        private alrevel.vconnect.Handler.ButtonHandler value;
        /**
         * Returns null for a null handler, so the views get no listener at all.
         */
        public OnClickListenerImpl setValue(alrevel.vconnect.Handler.ButtonHandler value) {
            this.value = value;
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
