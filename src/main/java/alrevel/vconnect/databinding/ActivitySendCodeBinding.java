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
 * Binding for the verify-code screen: the included toolbar, the code field, and the submit button,
 * whose click goes to the ButtonHandler.
 */
public class ActivitySendCodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) holds the customtoolbar include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"customtoolbar"}, new int[]{1}, new int[]{R.layout.customtoolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edCode, 3);
    }

    // views
    @Nullable
    public final CustomtoolbarBinding included;
    @NonNull
    public final EditText edCode;
    @NonNull
    private final Button btnSubmitCode;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySendCodeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root (found by its layout tag), slot 1 the included toolbar, slot 2 the
        // view with a binding tag and slot 3 the view found by id. Tags are cleared once read;
        // views found by id carry none.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.included = (CustomtoolbarBinding) bindings[1];
        setContainedBinding(this.included);
        this.btnSubmitCode = (Button) bindings[2];
        this.btnSubmitCode.setTag(null);
        this.edCode = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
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
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0:
                return onChangeIncluded((CustomtoolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(CustomtoolbarBinding included, int fieldId) {
        // Only a change of the whole toolbar binding (field id 0) marks this binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler the listener stays null, and the setOnClickListener calls below
            // remove the click handling.
            if (buttonHandler != null) {
                buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSubmitCode.setOnClickListener(buttonHandlerOnClickListener);
        }
        executeBindingsOn(included);
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySendCodeBinding>inflate(inflater, R.layout.activity_send_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_send_code, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySendCodeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendCodeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated activity_send_code carries this tag; any other view
        // throws.
        if (!"layout/activity_send_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendCodeBinding(bindingComponent, view);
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
        flag 0 (0x1L): included
        flag 1 (0x2L): buttonHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
