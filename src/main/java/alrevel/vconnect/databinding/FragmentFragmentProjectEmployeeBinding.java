/*
 * Connects the project employee list layout to one bound variable, a ButtonHandler, and sets the
 * search input's font. setButtonHandler stores the handler, marks bit 0x1 of mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the flags under the lock, then wires the
 * search image and cancel text to one cached listener that forwards clicks to the handler. The
 * header layouts, swipe layout and recycler view are only exposed as fields for callers to use.
 * Instances come from inflate or bind, which require the root view's layout tag.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class FragmentFragmentProjectEmployeeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding indexes 4 to 8, so these five views are found by id; indexes 0
        // to 3 are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_employeeHeader, 4);
        sViewsWithIds.put(R.id.txtHeader, 5);
        sViewsWithIds.put(R.id.rl_employeeHeadersecond, 6);
        sViewsWithIds.put(R.id.swiplayout, 7);
        sViewsWithIds.put(R.id.rc_view, 8);
    }
    @Nullable
    private ButtonHandler mButtonHandler;
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation; the constructor resets it to 0x2
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.EditText edEmployee;
    @NonNull
    public final android.widget.ImageView imgEmployeeSearchProject;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcView;
    @NonNull
    public final android.widget.RelativeLayout rlEmployeeHeader;
    @NonNull
    public final android.widget.RelativeLayout rlEmployeeHeadersecond;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swiplayout;
    @NonNull
    public final android.widget.TextView txtEmployeeSearchCancel1;
    @NonNull
    public final android.widget.TextView txtHeader;

    public FragmentFragmentProjectEmployeeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 9 views by index 0 to 8; the casts below must match the layout's view types at
        // those indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.edEmployee = (android.widget.EditText) bindings[2];
        this.edEmployee.setTag(null);
        this.imgEmployeeSearchProject = (android.widget.ImageView) bindings[1];
        this.imgEmployeeSearchProject.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views found by id carry no binding tag, so unlike the others they are not cleared.
        this.rcView = (android.support.v7.widget.RecyclerView) bindings[8];
        this.rlEmployeeHeader = (android.widget.RelativeLayout) bindings[4];
        this.rlEmployeeHeadersecond = (android.widget.RelativeLayout) bindings[6];
        this.swiplayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.txtEmployeeSearchCancel1 = (android.widget.TextView) bindings[3];
        this.txtEmployeeSearchCancel1.setTag(null);
        this.txtHeader = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices, since both masks tested in executeBindings include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only buttonHandler is known here; any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass rebinds the listeners without reapplying the
            // font.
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
        // No observable fields are registered (super gets 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear under the lock, so a handler set during the pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;

        // Mask 0x3 covers a handler change or full invalidation. Example: the first pass has flags
        // 0x2, and 0x2 & 0x3 is 2, so the listener is built if a handler is already set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, and the calls below then remove any
                // earlier listener.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
                }
        }
        // The font is set only on full invalidation, as it depends on no variable.
        if ((dirtyFlags & 0x2L) != 0) {

            FontBinding.setFont(this.edEmployee, "medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener; the handler receives the clicked view to tell them
            // apart.
            this.imgEmployeeSearchProject.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmployeeSearchCancel1.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    @NonNull
    public static FragmentFragmentProjectEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentProjectEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; attachToRoot decides
        // whether the view is added to root.
        return android.databinding.DataBindingUtil.<FragmentFragmentProjectEmployeeBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_fragment_project_employee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentProjectEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentProjectEmployeeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_fragment_project_employee, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentProjectEmployeeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentProjectEmployeeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other layout's root, or an untagged view, throws RuntimeException naming the tag
        // found.
        if (!"layout/fragment_fragment_project_employee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentProjectEmployeeBinding(bindingComponent, view);
    }
            /**
             * Cached adapter from ButtonHandler to View.OnClickListener, retargeted by setValue on
             * each pass.
             */
            public static class OnClickListenerImpl implements android.view.View.OnClickListener{
                private alrevel.vconnect.Handler.ButtonHandler value;
                public OnClickListenerImpl setValue(alrevel.vconnect.Handler.ButtonHandler value) {
                    this.value = value;
                    // A null handler yields no listener.
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    this.value.onClickButton(arg0); 
                }
            }

}
