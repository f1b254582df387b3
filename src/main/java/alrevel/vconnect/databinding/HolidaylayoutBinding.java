/*
 * Binds one Holiday object to a layout made of a linear container and three text views. It copies
 * the holiday's day, date and type into the texts through FontBinding and gives two of the texts a
 * "medium" font. Callers get an instance from an inflate or bind factory, then hand over the
 * holiday with setObj or setVariable; each marks a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the object's lock and updates only
 * what those bits call for: bit 1 means the holiday changed, bit 2 means a full refresh.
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

import alrevel.vconnect.Models.Holiday.Holiday;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class HolidaylayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout cardHoliday;
    @NonNull
    private final TextView txtHolidayDate;
    @NonNull
    public final TextView txtCheckIn;
    @NonNull
    public final TextView txtHolidayType;
    @Nullable
    private Holiday mObj;
    /**
     * Dirty bits: 1 = holiday set, 2 = full refresh, 0 = nothing pending. Every later read and
     * write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public HolidaylayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Looks up the four views of the layout into slots 0-3. The casts below depend on that
        // slot order: slot 1 is txtCheckIn and slot 2 is txtHolidayDate.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cardHoliday = (LinearLayout) bindings[0];
        this.cardHoliday.setTag(null);
        this.txtHolidayDate = (TextView) bindings[2];
        this.txtHolidayDate.setTag(null);
        this.txtCheckIn = (TextView) bindings[1];
        this.txtCheckIn.setTag(null);
        this.txtHolidayType = (TextView) bindings[3];
        this.txtHolidayType.setTag(null);
        setRootTag(root);
        // Queues the first pass so fonts and texts are applied even if setObj is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending holiday bit is replaced. Mask 3 still covers
            // bit 2, so the texts are refreshed either way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @NonNull
    public static HolidaylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidaylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HolidaylayoutBinding) DataBindingUtil.inflate(inflater, R.layout.holidaylayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolidaylayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidaylayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.holidaylayout, null, false), bindingComponent);
    }

    @NonNull
    public static HolidaylayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolidaylayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted; any other view, including one
        // with no tag, ends in a RuntimeException.
        if ("layout/holidaylayout_0".equals(view.getTag())) {
            return new HolidaylayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((Holiday) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable Holiday Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Sets only bit 1, so the next pass refreshes texts but does not reapply fonts: flags
            // 0 become 1, and 1 & 2 = 0 skips the font step.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public Holiday getObj() {
        return this.mObj;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String holidayDay = null;
        String holidayDate = null;
        String holidayType = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Holiday obj = this.mObj;
        // The getters are read only when a text refresh is due and a holiday is present. With obj
        // null the three strings stay null and null is still passed to FontBinding.settext below.
        if (!((dirtyFlags & 3) == 0 || obj == null)) {
            holidayDay = obj.getHDay();
            holidayDate = obj.getHDate();
            holidayType = obj.getHType();
        }
        if ((dirtyFlags & 3) != 0) {
            FontBinding.settext(this.txtHolidayDate, holidayDate);
            // The day value goes to txtCheckIn, while the date goes to txtHolidayDate.
            FontBinding.settext(this.txtCheckIn, holidayDay);
            FontBinding.settext(this.txtHolidayType, holidayType);
        }
        // Fonts are set only on a full refresh. After invalidateAll the flags are 2, so both 2 & 3
        // and 2 & 2 are non-zero, and texts and fonts are applied in the same pass.
        if ((dirtyFlags & 2) != 0) {
            FontBinding.setFont(this.txtHolidayDate, "medium");
            FontBinding.setFont(this.txtHolidayType, "medium");
        }
    }
}
