/*
 * Binds the project-list row layout: the root LinearLayout and one TextView, with a single String
 * variable, obj. Calling setObj stores the string, sets dirty bit 0x1 and schedules a rebind. The
 * next executeBindings then writes the text through FontBinding.settext. invalidateAll sets bit
 * 0x2 instead, and executeBindings writes the text when either bit is set, so the first pass after
 * construction writes even an unset (null) obj. The static inflate and bind factories all end in
 * the constructor, and the unattached paths first check the root's layout tag.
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

import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

/**
 * Row of the project list: the project name given as a String in obj. ProjectsAdapter attaches
 * its own click listener to cardDepartment.
 */
public class ProjectslayoutBinding extends ViewDataBinding {
    /**
     * Both tables are null: the layout includes no other layouts, and it has no views found by id
     * alone, so mapBindings finds only the two tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout cardDepartment;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mObj;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the count of observable fields this binding watches, which is why
     * onFieldChange has nothing to handle.
     */
    public ProjectslayoutBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag) and slot 1 the view with a binding tag. Tags
        // are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cardDepartment = (LinearLayout) bindings[0];
        this.cardDepartment.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This overwrites the initial -1L with 0x2 and requests a pass, so a row that is never
        // given a project still gets one bind, with a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything"; executeBindings tests the mask 0x3, so this bit
            // alone is enough to write the text.
            mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings for a later frame rather than running it now;
        // hasPendingBindings stays true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Every bit set by invalidateAll or setObj counts; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.obj is accepted. A value that is not a String makes the cast throw
        // ClassCastException, while null passes through.
        if (BR.obj == variableId) {
            setObj((String) variable);
        } else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no equality check, so setting the same string again still marks bit 0x1 and costs
     * one more rebind.
     */
    public void setObj(@Nullable String obj) {
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies anything observing this binding's obj property before the views are
        // rebound.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public String getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero watched fields this is never reached with a real change, so it reports nothing
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setObj that runs during binding
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setObj("Alpha") leaves flags 0x1, and 0x1 & 0x3 is non-zero, so settext gets
        // "Alpha". Right after construction the flags are 0x2, and settext gets null.
        String obj = mObj;
        if ((dirtyFlags & 0x3L) != 0) {
            FontBinding.settext(this.mboundView1, obj);
        }
    }

    /**
     * The overloads that take a parent go through DataBindingUtil.inflate. Those without one
     * inflate unattached and pass through bind, which checks the root tag.
     */
    @NonNull
    public static ProjectslayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectslayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ProjectslayoutBinding>inflate(inflater, R.layout.projectslayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProjectslayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectslayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The row is inflated with no parent and not attached, so layout params declared for a
        // parent are not applied.
        return bind(inflater.inflate(R.layout.projectslayout, null, false), bindingComponent);
    }

    @NonNull
    public static ProjectslayoutBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProjectslayoutBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated projectslayout carries this tag; any other view
        // throws.
        if (!"layout/projectslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProjectslayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
