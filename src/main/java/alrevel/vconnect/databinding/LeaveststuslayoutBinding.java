/*
 * Binds one LeaveStatus record to a row of nine captioned TextViews inside a LinearLayout. A
 * caller gets an instance through inflate or bind, then passes the record in with setObj or
 * setVariable. Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads the record's getters, prefixes each value with a caption such as "Status : ", and writes
 * the text through FontBinding.settext. Fonts are set only when bit 0x2 is present, which the
 * constructor raises through invalidateAll, so the setter and the binding pass share only
 * mDirtyFlags, read and written inside synchronized blocks.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Models.LeaveStatus.LeaveStatus;

public class LeaveststuslayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts, so mapBindings has nothing to splice in from other layout files.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view is found through its binding tag; no view is located by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.TextView txtCheckIn;
    @NonNull
    public final android.widget.TextView txtCheckOut;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtHRRemark;
    @NonNull
    public final android.widget.TextView txtLeaveType;
    @NonNull
    public final android.widget.TextView txtReason;
    @NonNull
    public final android.widget.TextView txtRoName;
    @NonNull
    public final android.widget.TextView txtRoRemark;
    @NonNull
    public final android.widget.TextView txtStatus;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * May stay null; the binding pass then shows each caption followed by the text "null".
     */
    @Nullable
    private LeaveStatus mObj;

    public LeaveststuslayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree into a 10-slot array whose index is the view's position; slots 0
        // to 9 are all taken by the casts below, so a layout with a different view count or order
        // breaks these casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Every slot here is cleared of its tag once it has been picked up, so each view is free
        // for other tag use.
        this.rootLayout.setTag(null);
        this.txtCheckIn = (android.widget.TextView) bindings[3];
        this.txtCheckIn.setTag(null);
        this.txtCheckOut = (android.widget.TextView) bindings[4];
        this.txtCheckOut.setTag(null);
        this.txtDate = (android.widget.TextView) bindings[1];
        this.txtDate.setTag(null);
        this.txtHRRemark = (android.widget.TextView) bindings[9];
        this.txtHRRemark.setTag(null);
        this.txtLeaveType = (android.widget.TextView) bindings[5];
        this.txtLeaveType.setTag(null);
        this.txtReason = (android.widget.TextView) bindings[7];
        this.txtReason.setTag(null);
        this.txtRoName = (android.widget.TextView) bindings[6];
        this.txtRoName.setTag(null);
        this.txtRoRemark = (android.widget.TextView) bindings[8];
        this.txtRoRemark.setTag(null);
        this.txtStatus = (android.widget.TextView) bindings[2];
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Raises the full-rebind bit so the first pass sets fonts and text even if setObj is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 alone is enough because the text block tests the 0x3
            // mask and so runs for it too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, 0x1 or 0x2, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.obj id is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (alrevel.vconnect.BR.obj == variableId) {
            // A null passes the cast; any object that is not a LeaveStatus throws
            // ClassCastException.
            setObj((LeaveStatus) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable LeaveStatus Obj) {
        // The field is written before the bit is raised, so the rebind that the bit triggers reads
        // this record.
        this.mObj = Obj;
        synchronized (this) {
            // OR keeps a pending 0x2; on a fresh binding the flags go from 0x2 to 0x3 and the next
            // pass sets both text and fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.obj);
        super.requestRebind();
    }

    @Nullable
    public LeaveStatus getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because the super call registers zero observable fields, so
        // there is nothing to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setObj that lands during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objHRRmrk = null;
        java.lang.String objTD = null;
        java.lang.String objFD = null;
        java.lang.String objReason = null;
        java.lang.String objLT = null;
        java.lang.String objNOD = null;
        java.lang.String objRORmrk = null;
        java.lang.String objStatus = null;
        java.lang.String objRO = null;
        java.lang.String hrRemarkText = null;
        java.lang.String toText = null;
        java.lang.String fromText = null;
        java.lang.String reasonText = null;
        java.lang.String leaveTypeText = null;
        java.lang.String noOfDaysText = null;
        java.lang.String roRemarkText = null;
        java.lang.String statusText = null;
        java.lang.String roNameText = null;
        // A local copy keeps this pass on one record even if mObj is replaced partway through.
        alrevel.vconnect.Models.LeaveStatus.LeaveStatus obj = mObj;

        // Runs for either bit. With flags 0x1 from setObj, 0x1 & 0x3 = 0x1, so the captions are
        // rebuilt. With 0x2 from invalidateAll, 0x2 & 0x3 = 0x2, so they are rebuilt as well.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record the getter values stay null, and StringBuilder.append writes
                // them as "null", giving for example "Reason : null".
                if (obj != null) {
                    // read obj.HRRmrk
                    objHRRmrk = obj.getHRRmrk();
                    // read obj.TD
                    objTD = obj.getTD();
                    // read obj.FD
                    objFD = obj.getFD();
                    // read obj.Reason
                    objReason = obj.getReason();
                    // read obj.LT
                    objLT = obj.getLT();
                    // read obj.NOD
                    objNOD = obj.getNOD();
                    // read obj.RORmrk
                    objRORmrk = obj.getRORmrk();
                    // read obj.Status
                    objStatus = obj.getStatus();
                    // read obj.RO
                    objRO = obj.getRO();
                }


                // "HR Remark : " + obj.HRRmrk
                hrRemarkText = new StringBuilder().append("HR Remark : ").append(objHRRmrk).toString();


                // "To : " + obj.TD
                toText = new StringBuilder().append("To : ").append(objTD).toString();


                // "From : " + obj.FD
                fromText = new StringBuilder().append("From : ").append(objFD).toString();


                // "Reason : " + obj.Reason
                reasonText = new StringBuilder().append("Reason : ").append(objReason).toString();


            // "Leave Type : " + obj.LT
            leaveTypeText = new StringBuilder().append("Leave Type : ").append(objLT).toString();


            // "No of Days : " + obj.NOD
            noOfDaysText = new StringBuilder().append("No of Days : ").append(objNOD).toString();


            // "RO Remark : " + obj.RORmrk
            roRemarkText = new StringBuilder().append("RO Remark : ").append(objRORmrk).toString();


            // "Status : " + obj.Status
            statusText = new StringBuilder().append("Status : ").append(objStatus).toString();


            // "RO Name : " + obj.RO
            roNameText = new StringBuilder().append("RO Name : ").append(objRO).toString();
        }

        // Uses the same mask as the block that built the strings, so text is never pushed without
        // first being computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are paired with strings by variable, not by view name: txtCheckIn shows the
            // From text and txtCheckOut the To text.
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCheckIn, fromText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCheckOut, toText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDate, leaveTypeText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtHRRemark, hrRemarkText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtLeaveType, noOfDaysText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtReason, reasonText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtRoName, roNameText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtRoRemark, roRemarkText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtStatus, statusText);
        }
        // Only a full rebind gets here. A setObj alone leaves 0x1, and 0x1 & 0x2 = 0, so fonts are
        // skipped. txtDate and txtStatus are not given a font in this block.
        if ((dirtyFlags & 0x2L) != 0) {

            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCheckIn, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCheckOut, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtHRRemark, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtLeaveType, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtReason, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtRoName, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtRoRemark, "medium");
        }
    }
    // dirty flags: 0x1 = obj changed, 0x2 = full rebind (fonts)
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LeaveststuslayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null, for the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveststuslayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the leaveststuslayout resource and returns an instance of this
        // class for it.
        return android.databinding.DataBindingUtil.<LeaveststuslayoutBinding>inflate(inflater, alrevel.vconnect.R.layout.leaveststuslayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeaveststuslayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveststuslayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and no attach, then passed through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.leaveststuslayout, null, false), bindingComponent);
    }

    @NonNull
    public static LeaveststuslayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeaveststuslayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different root tag, null included, makes equals false and throws before any
        // cast in the constructor can fail.
        if (!"layout/leaveststuslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LeaveststuslayoutBinding(bindingComponent, view);
    }
}
