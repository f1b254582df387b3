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
import android.widget.EditText;
import android.widget.LinearLayout;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

/**
 * Binding for the set-password screen: the new and confirm password fields and the submit button,
 * whose click goes to the ButtonHandler.
 */
public class ActivitySetPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edNewPassword, 2);
        sViewsWithIds.put(R.id.edConfirmPassword, 3);
    }

    // views
    @NonNull
    public final EditText edConfirmPassword;
    @NonNull
    public final EditText edNewPassword;
    @NonNull
    private final Button btnSubmitPassword;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySetPasswordBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag), slot 1 the view with a binding tag and
        // slots 2 and 3 the views found by id. Tags are cleared once read; views found by id carry
        // none.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSubmitPassword = (Button) bindings[1];
        this.btnSubmitPassword.setTag(null);
        this.edConfirmPassword = (EditText) bindings[3];
        this.edNewPassword = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = mButtonHandler;
        View.OnClickListener buttonHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null, and the setOnClickListener calls below
            // remove the click handling.
            if (buttonHandler != null) {
                buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmitPassword.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySetPasswordBinding>inflate(inflater, R.layout.activity_set_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_set_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetPasswordBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated activity_set_password carries this tag; any other
        // view throws.
        if (!"layout/activity_set_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetPasswordBinding(bindingComponent, view);
    }

    /**
     * One instance is reused across rebinds; setValue only swaps the handler. It returns null for
     * a null handler, so the views end up with no listener rather than one with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on; onClickButton tells the views apart by class and id.
            this.value.onClickButton(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
