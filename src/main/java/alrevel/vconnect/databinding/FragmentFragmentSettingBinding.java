/*
 * Binds the fragment_fragment_setting layout to typed view fields and routes clicks on five of its
 * views to one ButtonHandler. A bind or inflate call checks the root tag, and the constructor maps
 * thirteen views and calls invalidateAll. Setting the handler raises bit 0x1 and invalidation
 * raises bit 0x2. Either bit makes executeBindings wrap the current handler in a single reused
 * OnClickListenerImpl and attach it to the profile, location, notification toggle, attendance and
 * logout views. Each click passes the clicked view to onClickButton, which is how one handler can
 * tell the five apart.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 6 to 12 are filled by id; slot 0 is the root and slots 1 to 5 are the tagged clickable
     * views, giving 13 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar_cyclic, 6);
        sViewsWithIds.put(R.id.txtProfile, 7);
        sViewsWithIds.put(R.id.txtLocation, 8);
        sViewsWithIds.put(R.id.rlNotification, 9);
        sViewsWithIds.put(R.id.txtNotification, 10);
        sViewsWithIds.put(R.id.txtAttendance, 11);
        sViewsWithIds.put(R.id.txtProfile1, 12);
    }

    @NonNull
    private final RelativeLayout wrapper;

    @NonNull
    public final ProgressBar progressBarCyclic;

    @NonNull
    public final RelativeLayout rlAttendanceSetting;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final ToggleButton toggNotification;

    @NonNull
    public final TextView txtAttendance;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtNotification;

    @NonNull
    public final TextView txtProfile;

    @NonNull
    public final TextView txtProfile1;

    @NonNull
    public final RelativeLayout txtSettingLogout;

    @NonNull
    public final RelativeLayout txtSettingProfile;

    // variables
    private ButtonHandler mButtonHandler;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickListener;

    public FragmentFragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot numbers used below must match the layout's tags and the id map; a mismatched index
        // would bind the wrong view or fail the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.wrapper = (RelativeLayout) bindings[0];
        this.wrapper.setTag(null);
        this.progressBarCyclic = (ProgressBar) bindings[6];
        this.rlAttendanceSetting = (RelativeLayout) bindings[4];
        this.rlAttendanceSetting.setTag(null);
        this.rlLocation = (RelativeLayout) bindings[2];
        this.rlLocation.setTag(null);
        this.rlNotification = (RelativeLayout) bindings[9];
        // The toggle is a tagged view, so its tag is cleared like the other clickable views, while
        // id-mapped views such as rlNotification keep theirs.
        this.toggNotification = (ToggleButton) bindings[3];
        this.toggNotification.setTag(null);
        this.txtAttendance = (TextView) bindings[11];
        this.txtLocation = (TextView) bindings[8];
        this.txtNotification = (TextView) bindings[10];
        this.txtProfile = (TextView) bindings[7];
        this.txtProfile1 = (TextView) bindings[12];
        this.txtSettingLogout = (RelativeLayout) bindings[5];
        this.txtSettingLogout.setTag(null);
        this.txtSettingProfile = (RelativeLayout) bindings[1];
        this.txtSettingProfile.setTag(null);
        setRootTag(root);
        // The first pass therefore runs the listener step even before any handler is set,
        // attaching null listeners at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so invalidation
                // alone re-applies listeners from whatever handler is current.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.buttonHandler is accepted; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1 so the next executeBindings re-reads the handler. notifyPropertyChanged
     * uses the same id that setVariable accepts.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // OR keeps bit 0x2 set if an invalidation is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonHandler);
        // requestRebind schedules executeBindings rather than running it now, so several sets
        // before the pass collapse into one.
        super.requestRebind();
    }
    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observable fields, so changes inside the handler object never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a bit raised by another thread after this point
            // waits for the next pass.
            mDirtyFlags = 0;
        }
        ButtonHandler buttonHandler = mButtonHandler;
        OnClickListenerImpl buttonHandlerOnClickListener = null;

        // Example: after setButtonHandler(h) the flags are 0x1, 0x1 & 0x3 is nonzero and h is
        // non-null, so the cached listener is pointed at h and returned.
        if (((dirtyFlags & 0x3L) != 0) && (buttonHandler != null)) {
            // read buttonHandler::onClickButton
            if (mButtonHandlerOnClickListener == null) {
                mButtonHandlerOnClickListener = new OnClickListenerImpl();
            }
            buttonHandlerOnClickListener = mButtonHandlerOnClickListener.setValue(buttonHandler);
        }
        // Also runs when the handler is null, in which case each of the five views gets a null
        // listener and stops being clickable through this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlAttendanceSetting.setOnClickListener(buttonHandlerOnClickListener);
            this.rlLocation.setOnClickListener(buttonHandlerOnClickListener);
            this.toggNotification.setOnClickListener(buttonHandlerOnClickListener);
            this.txtSettingLogout.setOnClickListener(buttonHandlerOnClickListener);
            this.txtSettingProfile.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ButtonHandler value;
        /**
         * Returns null for a null handler so the views get no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through so the handler can branch on which of the five
            // views fired.
            this.value.onClickButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked and builds the
        // binding; the cast assumes it yields this class for this layout.
        return (FragmentFragmentSettingBinding)DataBindingUtil.<FragmentFragmentSettingBinding>inflate(inflater, R.layout.fragment_fragment_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_fragment_setting, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_fragment_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentSettingBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): null
    flag mapping end*/

}
