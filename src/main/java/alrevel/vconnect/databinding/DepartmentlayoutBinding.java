/*
 * Fills a department row from a Department: its getDN value goes into txtCheckIn, and a "Number of
 * employees : " label built from getEC goes into the unnamed text view. Both go through
 * FontBinding, which also gives that label a "medium" font. setObj stores the department, sets
 * dirty bit 2 and requests a rebind, while invalidateAll sets bit 4 and is run by the constructor.
 * executeBindings takes and clears the bits under the instance lock and updates only what those
 * bits call for; imgLogo is exposed but receives no value here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class DepartmentlayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout cardDepartment;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView txtCheckIn;
    /**
     * Bit 2 means the department changed and bit 4 means a full invalidation; the texts depend on
     * either bit (mask 6), the font only on bit 4.
     */
    private long mDirtyFlags;
    @Nullable
    private ButtonHandler mButtonHandler;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private Department mObj;

    public DepartmentlayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots: 0 the card root, 1 txtCheckIn, 2 the count text view, 3 imgLogo; only slot 3
        // comes from the id table, and the others carry binding tags that are cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardDepartment = (LinearLayout) bindings[0];
        this.cardDepartment.setTag(null);
        this.imgLogo = (ImageView) bindings[3];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCheckIn = (TextView) bindings[1];
        this.txtCheckIn.setTag(null);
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
        // Returns true for buttonHandler and obj; any other variable id returns false.
        if (BR.buttonHandler == variableId) {
            this.setButtonHandler((ButtonHandler)variable);
            return variableSet;
        }
        if (BR.obj == variableId) {
            this.setObj((Department)variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    /**
     * Stores the handler without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    public void setButtonHandler(@Nullable ButtonHandler buttonHandler) {
        this.mButtonHandler = buttonHandler;
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return this.mButtonHandler;
    }

    /**
     * Unlike setButtonHandler, this marks bit 2, tells property listeners that BR.obj changed and
     * asks for a rebind, so the views pick up the new department.
     */
    public void setObj(@Nullable Department department) {
        this.mObj = department;
        synchronized (this) {
            this.mDirtyFlags|=2L;
        }
        this.notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public Department getObj() {
        return this.mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock lets a setObj that arrives
            // mid-bind set bit 2 again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String employeeCountText = null;
        String dn = null;
        String ec = null;
        Department department = this.mObj;
        // Example: after setObj alone the flags are 2, so 6 & 2 = 2 and both texts refresh, while
        // 4 & 2 = 0 skips the font; after construction the flags are 4 and all three steps run.
        if ((6L & dirtyFlags) != 0L) {
            // With a null department, dn and ec stay null, and Java string concatenation makes the
            // label read "Number of employees : null".
            if (department != null) {
                dn = department.getDN();
                ec = department.getEC();
            }
            employeeCountText = "Number of employees : " + ec;
        }
        if ((6L & dirtyFlags) != 0L) {
            FontBinding.settext(this.mboundView2, employeeCountText);
            // The department name lands in the view named txtCheckIn, while the count label goes
            // to the text view in slot 2.
            FontBinding.settext(this.txtCheckIn, dn);
        }
        if ((4L & dirtyFlags) != 0L) {
            FontBinding.setFont(this.mboundView2, "medium");
        }
    }

    @NonNull
    public static DepartmentlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return DepartmentlayoutBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepartmentlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (DepartmentlayoutBinding)DataBindingUtil.inflate(inflater, R.layout.departmentlayout, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static DepartmentlayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DepartmentlayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepartmentlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        return DepartmentlayoutBinding.bind(inflater.inflate(R.layout.departmentlayout, null, false), dataBindingComponent);
    }

    @NonNull
    public static DepartmentlayoutBinding bind(@NonNull View view) {
        return DepartmentlayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepartmentlayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Only a view tagged exactly layout/departmentlayout_0 is accepted; any other tag, null
        // included, throws a RuntimeException before a binding is built.
        if (!"layout/departmentlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DepartmentlayoutBinding(dataBindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgLogo has an id but no binding expression, so it is located by id into slot 3; this
        // layout has no includes.
        sViewsWithIds.put(R.id.imgLogo, 3);
    }
}
