/*
 * Fills an employee row from one EmpDetail. setObj stores the record and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads the picture, name and id
 * and pushes them through CustomImageBinding.loadImage and FontBinding.settext. The root, the
 * picture and the nav image are public fields; the two text views stay private and change only
 * through obj. The dirty-flag word is shared state, read and written under the binding's lock.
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

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

/**
 * Row of the present-employee, project-employee and reportee lists: picture, name and employee id
 * of the EmpDetail in obj. The adapters attach their own click listeners to cardEmployee,
 * imgProfile and imgProfileNav.
 */
public class EmployeepresentlayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imgProfileNav has no binding tag, so it is found by its id and goes to slot 4. It comes
        // after the tagged slots: 0 for the root, 1 for the picture, 2 and 3 for the texts.
        sViewsWithIds.put(R.id.imgProfileNav, 4);
    }

    // views
    @NonNull
    public final LinearLayout cardEmployee;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView imgProfileNav;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private EmpDetail mObj;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Five slots are four tagged views plus one found by id. Changing the layout's tags or ids
     * shifts the indexes read below.
     */
    public EmployeepresentlayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag), slots 1 to 3 the views with binding tags
        // and slot 4 the view found by id. Tags are cleared once read; views found by id carry
        // none.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 0 is the root and is exposed as cardEmployee, so callers can handle the whole row.
        this.cardEmployee = (LinearLayout) bindings[0];
        this.cardEmployee.setTag(null);
        this.imgProfile = (CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.imgProfileNav = (ImageView) bindings[4];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 asks for a full refresh; the write discards both the -1L start value and a
            // pending 0x1.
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
        // Only BR.obj is accepted. A non-null value of another type makes the cast throw
        // ClassCastException, while null is stored as it is.
        if (BR.obj == variableId) {
            setObj((EmpDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable EmpDetail obj) {
        this.mObj = obj;
        synchronized (this) {
            // OR keeps a pending 0x2, so an earlier full-refresh request is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told first. requestRebind then schedules the pass rather
        // than running it, so repeated sets can share one pass.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public EmpDetail getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps the pass on one record even if setObj runs meanwhile.
        EmpDetail obj = mObj;
        String objPIC = null;
        String objNAME = null;
        String objEID = null;
        // A flag of 0x1 (obj set) or 0x2 (invalidated) gives a non-zero result with 0x3; only 0
        // skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                objPIC = obj.getPIC();
                objNAME = obj.getNAME();
                objEID = obj.getEID();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null obj, all three values are null and are still passed on. loadImage and
            // settext alone decide how a missing picture or text is shown.
            CustomImageBinding.loadImage(this.imgProfile, objPIC);
            FontBinding.settext(this.mboundView2, objNAME);
            FontBinding.settext(this.mboundView3, objEID);
        }
    }

    @NonNull
    public static EmployeepresentlayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeepresentlayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout (into root when attachToRoot is true) and builds the
        // binding from its tagged root.
        return DataBindingUtil.<EmployeepresentlayoutBinding>inflate(inflater, R.layout.employeepresentlayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmployeepresentlayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeepresentlayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent before going through the tag check.
        return bind(inflater.inflate(R.layout.employeepresentlayout, null, false), bindingComponent);
    }

    @NonNull
    public static EmployeepresentlayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmployeepresentlayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated employeepresentlayout carries this tag; any other
        // view throws.
        if (!"layout/employeepresentlayout_0".equals(view.getTag())) {
            // Any view other than a fresh employeepresentlayout root, including one already bound,
            // reaches this throw.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmployeepresentlayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
