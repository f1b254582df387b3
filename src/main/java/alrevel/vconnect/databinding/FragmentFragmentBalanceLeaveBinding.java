/*
 * Binds a leave-balance screen's value text views to the five strings of a BalLeave object. The
 * constructor takes the views from the root by slot index and calls invalidateAll, which marks
 * everything dirty and asks for a rebind. setObj stores a new object and marks its own dirty bit.
 * executeBindings later copies and clears the flags, reads CO, RH, ML, PL and CL from the object,
 * and passes each one to FontBinding.settext for the matching value view. The static inflate and
 * bind methods create the binding from a freshly inflated layout or from an existing view.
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

import alrevel.vconnect.Models.BalanceLeave.BalLeave;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentBalanceLeaveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array. Slots 6 to 11 come after root slot 0 and
        // value slots 1 to 5, so mapBindings below needs an array of 12.
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.txtCL, 7);
        sViewsWithIds.put(R.id.txtPL, 8);
        sViewsWithIds.put(R.id.txtML, 9);
        sViewsWithIds.put(R.id.txtRH, 10);
        sViewsWithIds.put(R.id.txtCO, 11);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView txtCL;

    @NonNull
    public final TextView txtCLData;

    @NonNull
    public final TextView txtCO;

    @NonNull
    public final TextView txtCODaTA;

    @NonNull
    public final TextView txtML;

    @NonNull
    public final TextView txtMLData;

    @NonNull
    public final TextView txtPL;

    @NonNull
    public final TextView txtPLData;

    @NonNull
    public final TextView txtRH;

    @NonNull
    public final TextView txtRHData;

    @Nullable
    private BalLeave mObj;

    /**
     * Starts at -1, with every bit set, so bindings count as pending before invalidateAll runs.
     * Bit 0x1 means obj changed and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentFragmentBalanceLeaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 have their tags cleared to null after mapping; slots 6 to 11 are found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressbar = (ProgressBar) bindings[6];
        this.txtCL = (TextView) bindings[7];
        this.txtCLData = (TextView) bindings[1];
        this.txtCLData.setTag(null);
        this.txtCO = (TextView) bindings[11];
        this.txtCODaTA = (TextView) bindings[5];
        this.txtCODaTA.setTag(null);
        this.txtML = (TextView) bindings[9];
        this.txtMLData = (TextView) bindings[3];
        this.txtMLData.setTag(null);
        this.txtPL = (TextView) bindings[8];
        this.txtPLData = (TextView) bindings[2];
        this.txtPLData.setTag(null);
        this.txtRH = (TextView) bindings[10];
        this.txtRHData = (TextView) bindings[4];
        this.txtRHData.setTag(null);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the requested rebind can touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 bit is dropped, but the 0x3 mask in
                // executeBindings still matches 0x2, so everything is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setObj and executeBindings use to write
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.obj is accepted; any other id returns false. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.obj == variableId) {
            setObj((BalLeave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable BalLeave Obj) {
        // Only the flag update is locked; the field itself is assigned before the lock.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    @Nullable
    public BalLeave getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass gets 0 observed local fields, so no field change ever triggers a rebind
        // here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setObj during this pass sets fresh bits
            // and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objCO = null;
        java.lang.String objRH = null;
        java.lang.String objML = null;
        java.lang.String objPL = null;
        java.lang.String objCL = null;
        alrevel.vconnect.Models.BalanceLeave.BalLeave Obj = mObj;

        // The mask 0x3 matches an obj change or a full invalidation. After setObj alone the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the strings are reread. If mObj is null, all five strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Obj != null) {
                    // read Obj.CO
                    objCO = Obj.getCO();
                    // read Obj.RH
                    objRH = Obj.getRH();
                    // read Obj.ML
                    objML = Obj.getML();
                    // read Obj.PL
                    objPL = Obj.getPL();
                    // read Obj.CL
                    objCL = Obj.getCL();
                }
        }
        // Uses the same mask as the reads, so the views are updated whenever the strings are
        // recomputed, with nulls when mObj is null.
        if ((dirtyFlags & 0x3L) != 0) {

            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCLData, objCL);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCODaTA, objCO);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtMLData, objML);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtPLData, objPL);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtRHData, objRH);
        }
    }
    @NonNull
    public static FragmentFragmentBalanceLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentBalanceLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and return its binding, attaching it to root if
        // attachToRoot is true.
        return (FragmentFragmentBalanceLeaveBinding)DataBindingUtil.<FragmentFragmentBalanceLeaveBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_fragment_balance_leave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentBalanceLeaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentBalanceLeaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and binds the result
        // through bind.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_fragment_balance_leave, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentBalanceLeaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentBalanceLeaveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag. The exception message includes
        // the tag that was actually found.
        if (!"layout/fragment_fragment_balance_leave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentBalanceLeaveBinding(bindingComponent, view);
    }
}
