/*
 * Binds one LWPList record to four TextViews in a LinearLayout row. It shows a date, a reason and
 * a leave value, each behind a caption. setObj or setVariable stores the record, raises bit 0x1
 * and requests a rebind. executeBindings then builds the captioned strings and writes them through
 * FontBinding.settext. Fonts are applied only on the full rebind (0x2) that the constructor starts
 * through invalidateAll. mDirtyFlags carries the pending work between the setter and the binding
 * pass under the instance lock.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Models.LWPA.LWPList;

public class LwpalayoutBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView txtCheckIn;
    @NonNull
    public final android.widget.TextView txtCheckOut;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nullable record; when null, every caption ends in "null".
     */
    @Nullable
    private LWPList mObj;

    public LwpalayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indices 0 to 4, all cast below; the index order comes from the layout, not
        // from the field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCheckIn = (android.widget.TextView) bindings[1];
        this.txtCheckIn.setTag(null);
        this.txtCheckOut = (android.widget.TextView) bindings[3];
        this.txtCheckOut.setTag(null);
        this.txtDate = (android.widget.TextView) bindings[4];
        this.txtDate.setTag(null);
        this.txtStatus = (android.widget.TextView) bindings[2];
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Starts with 0x2 so fonts and text are both set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is enough to trigger the text block as well, since that block masks with 0x3.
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
        // Any id other than BR.obj is ignored and reported back as false.
        if (alrevel.vconnect.BR.obj == variableId) {
            // Null is accepted; a value of another type throws ClassCastException at the cast.
            setObj((LWPList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable LWPList Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // OR preserves an unexecuted full rebind, so setObj right after construction yields
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.obj);
        super.requestRebind();
    }

    @Nullable
    public LWPList getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so every id falls to
        // false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so bits raised afterwards start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reasonText = null;
        java.lang.String objLD = null;
        java.lang.String objReason = null;
        java.lang.String dateText = null;
        java.lang.String objLS = null;
        java.lang.String leaveText = null;
        // Read once so the three getters all come from the same record.
        alrevel.vconnect.Models.LWPA.LWPList obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null record leaves objLD, objReason and objLS null.
                if (obj != null) {
                    // read obj.LD
                    objLD = obj.getLD();
                    // read obj.Reason
                    objReason = obj.getReason();
                    // read obj.LS
                    objLS = obj.getLS();
                }


                // "Date : " + obj.LD
                dateText = "Date : " + objLD;


                // "Reason : " + obj.Reason
                reasonText = "Reason : " + objReason;


                // "leave : " + obj.LS
                leaveText = "leave : " + objLS;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // leaveText is written to two views, txtCheckOut and txtStatus; txtCheckIn gets the
            // date and txtDate the reason.
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCheckIn, dateText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCheckOut, leaveText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDate, reasonText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtStatus, leaveText);
        }
        // Runs only when 0x2 is set, and leaves txtCheckIn without a font from this block.
        if ((dirtyFlags & 0x2L) != 0) {

            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCheckOut, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDate, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtStatus, "medium");
        }
    }
    // dirty flags: 0x1 = obj changed, 0x2 = full rebind (fonts)
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LwpalayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LwpalayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LwpalayoutBinding>inflate(inflater, alrevel.vconnect.R.layout.lwpalayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LwpalayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LwpalayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated view has no parent; bind then checks its tag before wrapping it.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.lwpalayout, null, false), bindingComponent);
    }

    @NonNull
    public static LwpalayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LwpalayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not exactly "layout/lwpalayout_0", a null tag
        // included.
        if (!"layout/lwpalayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LwpalayoutBinding(bindingComponent, view);
    }
}
