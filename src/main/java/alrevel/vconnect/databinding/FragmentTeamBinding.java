/*
 * Binds the team layout to one ButtonHandler, so the four section rows share a single click
 * listener. The constructor fills 10 view slots from binding tags and view ids. setButtonHandler
 * sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags under the object lock, each asking for a
 * rebind, and executeBindings applies the listener whenever either bit is set. The progress bar
 * and the four labels are only exposed as fields; this binding never changes them.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Handler.ButtonHandler;

public class FragmentTeamBinding extends android.databinding.ViewDataBinding  {

    /**
     * Views that have an id but no binding expression are found by id into slots 5 to 9, and these
     * numbers must match the casts in the constructor. Slots 0 to 4 are found through binding
     * tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(alrevel.vconnect.R.id.progressBar_cyclic, 5);
        sViewsWithIds.put(alrevel.vconnect.R.id.txtAll, 6);
        sViewsWithIds.put(alrevel.vconnect.R.id.txtDepartments, 7);
        sViewsWithIds.put(alrevel.vconnect.R.id.txtReportees, 8);
        sViewsWithIds.put(alrevel.vconnect.R.id.txtProjects, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    /**
     * Created on the first pass with a non-null handler and reused later; setValue only swaps the
     * handler it forwards to.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    @NonNull
    public final android.widget.ProgressBar progressBarCyclic;
    @NonNull
    public final android.widget.RelativeLayout rlAll;
    @NonNull
    public final android.widget.RelativeLayout rlDepartment;
    @NonNull
    public final android.widget.RelativeLayout rlProjects;
    @NonNull
    public final android.widget.RelativeLayout rlReportees;
    @NonNull
    public final android.widget.TextView txtAll;
    @NonNull
    public final android.widget.TextView txtDepartments;
    @NonNull
    public final android.widget.TextView txtProjects;
    @NonNull
    public final android.widget.TextView txtReportees;

    /**
     * Only the tag-found slots 0 to 4 get setTag(null) once they are found; the id-found views in
     * slots 5 to 9 keep their tags. The final invalidateAll schedules the first pass.
     */
    public FragmentTeamBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBarCyclic = (android.widget.ProgressBar) bindings[5];
        this.rlAll = (android.widget.RelativeLayout) bindings[1];
        this.rlAll.setTag(null);
        this.rlDepartment = (android.widget.RelativeLayout) bindings[2];
        this.rlDepartment.setTag(null);
        this.rlProjects = (android.widget.RelativeLayout) bindings[4];
        this.rlProjects.setTag(null);
        this.rlReportees = (android.widget.RelativeLayout) bindings[3];
        this.rlReportees.setTag(null);
        this.txtAll = (android.widget.TextView) bindings[6];
        this.txtDepartments = (android.widget.TextView) bindings[7];
        this.txtProjects = (android.widget.TextView) bindings[9];
        this.txtReportees = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 passes the 0x3 mask, so a full refresh reapplies the listener. The assignment also
     * replaces the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is left; executeBindings zeroes the field at its start.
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
     * The cast throws ClassCastException for a value that is not a ButtonHandler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled, matching notifyPropertyChanged in setButtonHandler. Any other
        // id yields false.
        if (alrevel.vconnect.BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and makes the next pass remove the listeners from all four rows. The bit is
     * set under the lock before the rebind request, so that pass sees it.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.buttonHandler);
        super.requestRebind();
    }
    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * No observable fields are registered, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a handler set during the pass marks a new pass
     * instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        View.OnClickListener buttonHandlerOnClickListener = null;

        // With a null handler the local stays null, which the next block uses to clear the rows.
        if ((dirtyFlags & 0x3L) != 0) {
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
            }
        }
        // Checks the same mask as the lookup, so all four rows always receive the same listener,
        // or all lose it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlAll.setOnClickListener(buttonHandlerOnClickListener);
            this.rlDepartment.setOnClickListener(buttonHandlerOnClickListener);
            this.rlProjects.setOnClickListener(buttonHandlerOnClickListener);
            this.rlReportees.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced on every pass where the 0x3 mask matches; it is set to non-null before the
         * listener is installed.
         */
        private ButtonHandler value;
        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The clicked row is passed on to the handler, which receives all four rows through this
         * one listener.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButton(arg0); 
        }
    }
    // flag mapping
        private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default binding component and otherwise behaves like the four-argument overload.
     */
    @NonNull
    public static FragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentTeamBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_team, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result, so the root is not attached to any view group.
     */
    @NonNull
    public static FragmentTeamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_team, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTeamBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged with this layout's marker string; any other tag, including null,
     * throws RuntimeException.
     */
    @NonNull
    public static FragmentTeamBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeamBinding(bindingComponent, view);
    }
}
