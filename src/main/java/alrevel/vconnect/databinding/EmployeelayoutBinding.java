/*
 * Fills an employee row from an EmpDetailsDept. Its picture value goes to imgProfile through
 * CustomImageBinding.loadImage, its name to txtCheckIn and its id to txtCheckOut through
 * FontBinding, and txtCheckOut is also set to a "medium" font. setObj stores the record, raises
 * dirty bit 2 and requests a rebind, while invalidateAll raises bit 4 and is called by the
 * constructor. executeBindings swaps the bits out under the instance lock and applies only the
 * steps they select; the stored button handler is never read.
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

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class EmployeelayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout cardEmployee;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final TextView txtCheckIn;
    @NonNull
    public final TextView txtCheckOut;
    /**
     * Bit 2 flags a new record and bit 4 a full invalidation; the image and texts run on either
     * bit (mask 6), the font only on bit 4.
     */
    private long mDirtyFlags;
    @Nullable
    private ButtonHandler mButtonHandler;
    @Nullable
    private EmpDetailsDept mObj;

    public EmployeelayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered, so onFieldChange always answers false.
        super(bindingComponent, root, 0);
        // -1 marks every bit until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;
        // Every view is found by its binding tag, so the id table is null: slot 0 the card, 1
        // imgProfile, 2 txtCheckIn, 3 txtCheckOut; the tags are cleared after mapping.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardEmployee = (LinearLayout) bindings[0];
        this.cardEmployee.setTag(null);
        this.imgProfile = (CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.txtCheckIn = (TextView) bindings[2];
        this.txtCheckIn.setTag(null);
        this.txtCheckOut = (TextView) bindings[3];
        this.txtCheckOut.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // buttonHandler and obj are the only variables this layout accepts; any other id yields
        // false.
        if (BR.buttonHandler == variableId) {
            this.setButtonHandler((ButtonHandler)variable);
            return variableSet;
        }
        if (BR.obj == variableId) {
            this.setObj((EmpDetailsDept)variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    /**
     * Stores the handler only: no dirty bit and no rebind request follow.
     */
    public void setButtonHandler(@Nullable ButtonHandler buttonHandler) {
        this.mButtonHandler = buttonHandler;
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return this.mButtonHandler;
    }

    /**
     * Raises bit 2, notifies BR.obj listeners and asks for a rebind, so the new record appears on
     * the next binding pass.
     */
    public void setObj(@Nullable EmpDetailsDept empDetailsDept) {
        this.mObj = empDetailsDept;
        synchronized (this) {
            this.mDirtyFlags|=2L;
        }
        this.notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public EmpDetailsDept getObj() {
        return this.mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String objDptNAME;
        String objDptPIC;
        String objDptEID;
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a setObj during binding
            // raises bit 2 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Starting the locals at null means a null record hands null to the image loader and both
        // text setters.
        objDptPIC = null;
        objDptEID = null;
        objDptNAME = null;
        EmpDetailsDept empDetailsDept = this.mObj;
        // The getters run only for a non-null record while bit 2 or bit 4 is set.
        if ((6L & dirtyFlags) != 0L && empDetailsDept != null) {
            objDptPIC = empDetailsDept.getDptPIC();
            objDptNAME = empDetailsDept.getDptNAME();
            objDptEID = empDetailsDept.getDptEID();
        }
        // Example: constructor flags of 4 give 6 & 4 = 4, so image and texts are set and 4 & 4 = 4
        // applies the font too; a later setObj leaves flags 2, which skips the font.
        if ((6L & dirtyFlags) != 0L) {
            CustomImageBinding.loadImage(this.imgProfile, objDptPIC);
            FontBinding.settext(this.txtCheckIn, objDptNAME);
            FontBinding.settext(this.txtCheckOut, objDptEID);
        }
        if ((4L & dirtyFlags) != 0L) {
            FontBinding.setFont(this.txtCheckOut, "medium");
        }
    }

    @NonNull
    public static EmployeelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return EmployeelayoutBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (EmployeelayoutBinding)DataBindingUtil.inflate(inflater, R.layout.employeelayout, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static EmployeelayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return EmployeelayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeelayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        return EmployeelayoutBinding.bind(inflater.inflate(R.layout.employeelayout, null, false), dataBindingComponent);
    }

    @NonNull
    public static EmployeelayoutBinding bind(@NonNull View view) {
        return EmployeelayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeelayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a view tagged exactly layout/employeelayout_0 is accepted; any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/employeelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmployeelayoutBinding(dataBindingComponent, view);
    }

    static {
        // The layout has no includes and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
