/*
 * Binds the content_holiday_list layout: a root LinearLayout that includes a customtoolbar layout,
 * plus a SwipeRefreshLayout and a RecyclerView exposed as public fields. The static inflate and
 * bind factories build an instance, and the constructor maps the view tree into four slots using
 * the static include and id tables, then marks everything dirty. Dirty state lives in mDirtyFlags
 * under a lock on the instance. executeBindings clears it and only forwards work to the included
 * toolbar binding, because no view here takes a bound value.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class ContentHolidayListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final CustomtoolbarBinding included;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwipeRefreshLayout swiplayout;
    /**
     * Bit 1 means the included toolbar reported a change and bit 4 means a full invalidation;
     * executeBindings clears all bits without testing any of them.
     */
    private long mDirtyFlags;
    @Nullable
    private ButtonHandler mButtonHandler;
    @NonNull
    private final LinearLayout mboundView0;

    public ContentHolidayListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding watches one observable field, the included
        // toolbar binding, which reaches onFieldChange as local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills four slots: 0 the root LinearLayout, 1 the toolbar binding, 2 swiplayout and 3
        // rc_view, the last two found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.included = (CustomtoolbarBinding) bindings[1];
        this.setContainedBinding(this.included);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcView = (RecyclerView) bindings[3];
        this.swiplayout = (SwipeRefreshLayout) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // Invalidating the toolbar as well keeps the included layout in step; without this, only
        // the outer binding would be marked dirty.
        this.included.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar bind counts as pending for this binding even when its own flags are
        // clear.
        if (this.included.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the buttonHandler variable belongs to this layout; any other id returns false so
        // the caller can tell it was not applied.
        if (BR.buttonHandler == variableId) {
            this.setButtonHandler((ButtonHandler)variable);
            return variableSet;
        }
        variableSet = false;
        return variableSet;
    }

    /**
     * Stores the handler only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setButtonHandler(@Nullable ButtonHandler buttonHandler) {
        this.mButtonHandler = buttonHandler;
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return this.mButtonHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeIncluded((CustomtoolbarBinding)object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncluded(CustomtoolbarBinding customtoolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags|=1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        this.executeBindingsOn(this.included);
    }

    @NonNull
    public static ContentHolidayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ContentHolidayListBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentHolidayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent dataBindingComponent) {
        return (ContentHolidayListBinding)DataBindingUtil.inflate(inflater, R.layout.content_holiday_list, viewGroup, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static ContentHolidayListBinding inflate(@NonNull LayoutInflater inflater) {
        return ContentHolidayListBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentHolidayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent dataBindingComponent) {
        return ContentHolidayListBinding.bind(inflater.inflate(R.layout.content_holiday_list, null, false), dataBindingComponent);
    }

    @NonNull
    public static ContentHolidayListBinding bind(@NonNull View view) {
        return ContentHolidayListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentHolidayListBinding bind(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Accepts only a view whose tag is exactly layout/content_holiday_list_0, the root of this
        // layout; any other tag, null included, throws a RuntimeException.
        if (!"layout/content_holiday_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHolidayListBinding(dataBindingComponent, view);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root view at index 0 includes customtoolbar, whose binding takes slot 1; swiplayout
        // and rc_view have ids but no expressions, so they are found by id into slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"customtoolbar"}, new int[]{1}, new int[]{R.layout.customtoolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiplayout, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
    }
}
