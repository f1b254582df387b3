/*
 * Turns one Leaftatus into the four text lines of an on-duty row. setObj stores the object and
 * sets flag 0, invalidateAll sets flag 1, and either makes the next executeBindings read the
 * object's getters and pass four labelled strings to FontBinding.settext. Flags are read and
 * cleared under the binding's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import alrevel.vconnect.Models.ODPojo.Leaftatus;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

/**
 * Row of the on-duty list: from and to date and time, purpose and status of the Leaftatus in obj.
 */
public class OdlayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id; the four text views come from binding tags instead.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views 1 to 4 show from, to, purpose and status in that order, as executeBindings assigns
     * them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private Leaftatus mObj;
    // runtime
    private long mDirtyFlags = -1L;

    public OdlayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag) and slots 1 to 4 the views with binding
        // tags. Tags are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stands for a full rebind; it is a separate bit from obj's flag 0, and
            // executeBindings tests both with mask 0x3.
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
        // Only BR.obj is accepted; any other id returns false, telling the caller the variable was
        // not set.
        boolean variableSet = true;
        if (BR.obj == variableId) {
            // Throws ClassCastException if the value passed for obj is not a Leaftatus.
            setObj((Leaftatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the row's data and schedules a rebind; null is allowed and still yields labels.
     */
    public void setObj(@Nullable Leaftatus obj) {
        // Assigned before the flag is set, so a rebind triggered by the flag reads the new object.
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that obj changed.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public Leaftatus getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Leaftatus is not observed, so changes inside it after setObj are not shown until setObj
        // or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the pending flags in one locked step; a later setObj sets fresh
            // bits for the next rebind.
            mDirtyFlags = 0;
        }
        Leaftatus obj = mObj;
        String objFD = null;
        String objFT = null;
        String objTD = null;
        String objTT = null;
        String objPU = null;
        String objST = null;
        String fromText = null;
        String toText = null;
        String purposeText = null;
        String statusText = null;
        // Mask 0x3 covers both flags: after setObj alone the flags are 0x1, after invalidateAll
        // 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                objFD = obj.getFD();
                objFT = obj.getFT();
                objTD = obj.getTD();
                objTT = obj.getTT();
                objPU = obj.getPU();
                objST = obj.getST();
            }
            // The labels are built even for a null obj, as the other row bindings do.
            fromText = "From : " + (objFD) + " " + (objFT);
            // Example: TD "a" and TT "b" give "To : a b"; with a null obj each value stays null
            // and the text reads "To : null null".
            toText = "To : " + (objTD) + " " + (objTT);
            purposeText = "Purpose : " + (objPU);
            statusText = "Status : " + (objST);
        }
        // Same mask as above, so text is set exactly when it was rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            FontBinding.settext(this.mboundView1, fromText);
            FontBinding.settext(this.mboundView2, toText);
            FontBinding.settext(this.mboundView3, purposeText);
            FontBinding.settext(this.mboundView4, statusText);
        }
    }

    @NonNull
    public static OdlayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OdlayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.odlayout under root and builds this binding from the
        // layout id; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<OdlayoutBinding>inflate(inflater, R.layout.odlayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OdlayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OdlayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.odlayout, null, false), bindingComponent);
    }

    @NonNull
    public static OdlayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OdlayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated odlayout carries this tag; any other view throws.
        if (!"layout/odlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OdlayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
