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
import android.widget.ProgressBar;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

/**
 * Binding for the login screen: user name and password fields, a progress bar, and the login
 * button and forgot-password text, whose clicks go to the ButtonHandler.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edUsername, 3);
        sViewsWithIds.put(R.id.edPassword, 4);
        sViewsWithIds.put(R.id.progressbar, 5);
    }

    // views
    @NonNull
    public final EditText edPassword;
    @NonNull
    public final EditText edUsername;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    private final Button btnLogin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView txtForgot;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag), slots 1 and 2 the views with binding tags
        // and slots 3 to 5 the views found by id. Tags are cleared once read; views found by id
        // carry none.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[1];
        this.btnLogin.setTag(null);
        this.edPassword = (EditText) bindings[4];
        this.edUsername = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar = (ProgressBar) bindings[5];
        this.txtForgot = (TextView) bindings[2];
        this.txtForgot.setTag(null);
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
            this.btnLogin.setOnClickListener(buttonHandlerOnClickListener);
            this.txtForgot.setOnClickListener(buttonHandlerOnClickListener);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated activity_login carries this tag; any other view
        // throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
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
