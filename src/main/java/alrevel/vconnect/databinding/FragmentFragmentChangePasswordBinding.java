/*
 * Binds a change-password screen, with two password fields, a submit button, a label and three
 * line views, to a ButtonHandler. The constructor maps the views by slot and calls invalidateAll,
 * and setButtonHandler marks its own dirty bit; both request a rebind. executeBindings applies the
 * "medium" font through FontBinding.setFont only on a full invalidation. It sets the submit
 * button's click listener whenever the handler changes or everything is invalidated. One cached
 * OnClickListenerImpl holds the current handler and forwards clicks to its onClickButton method.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentChangePasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three line views take slots 5 to 7, after root slot 0 and the bound views in slots 1
        // to 4, so the bindings array has 8 slots.
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.line3, 7);
    }

    @NonNull
    public final Button btnSubmitPassword;

    @NonNull
    public final EditText edConfirmPassword;

    @NonNull
    public final EditText edNewPassword;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView txtLabel;

    @Nullable
    private ButtonHandler mButtonHandler;

    /**
     * Created lazily and then reused, so a new handler only replaces the value inside it rather
     * than creating a new listener.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;

    /**
     * All bits start set. Bit 0x1 marks a handler change and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentFragmentChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 4 have their tags cleared after mapping; the line views are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmitPassword = (Button) bindings[4];
        this.btnSubmitPassword.setTag(null);
        this.edConfirmPassword = (EditText) bindings[3];
        this.edConfirmPassword.setTag(null);
        this.edNewPassword = (EditText) bindings[2];
        this.edNewPassword.setTag(null);
        this.line1 = (View) bindings[5];
        this.line2 = (View) bindings[6];
        this.line3 = (View) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtLabel = (TextView) bindings[1];
        this.txtLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x2, which still passes both the font check (0x2) and the listener
                // check (0x3).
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
        boolean variableSet = true;
        // Only BR.buttonHandler is accepted; any other id returns false, and a mismatched type
        // fails the cast.
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        // The handler is stored before the flag is set. Because the flag is set under the lock,
        // executeBindings sees the new handler when it reads the bit.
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
        // No observed fields are registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset atomically, so a change made during binding sets new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = mButtonHandler;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null handler leaves the listener null, which clears the button's click
                // listener below. Otherwise the cached impl gets the handler and is returned by
                // setValue.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton


                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
                }
        }
        // Fonts depend only on bit 0x2. After setButtonHandler alone the flags are 0x1, and 0x1 &
        // 0x2 = 0, so fonts are not applied again.
        if ((dirtyFlags & 0x2L) != 0) {

            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.btnSubmitPassword, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.edConfirmPassword, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.edNewPassword, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtLabel, "medium");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit, so a handler swap or a full invalidation rewires the button.
            this.btnSubmitPassword.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    @NonNull
    public static FragmentFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFragmentChangePasswordBinding)DataBindingUtil.<FragmentFragmentChangePasswordBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_fragment_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_fragment_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view does not come from this
        // layout.
        if (!"layout/fragment_fragment_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentChangePasswordBinding(bindingComponent, view);
    }
    /**
     * Holds one handler and forwards View clicks to it. The instance is reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ButtonHandler value;
        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the handler's onClickButton.
            this.value.onClickButton(arg0); 
        }
    }
}
