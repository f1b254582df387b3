/*
 * Binds a dialog layout that has no data variables: a root linear layout, an included custom
 * toolbar with its own binding, and five text views found by id. Its only work is managing the
 * included toolbar binding. Invalidation, pending checks and binding passes are all forwarded to
 * it, so the toolbar refreshes together with the dialog.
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

import alrevel.vconnect.R;

public class LeavedialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final CustomtoolbarBinding toolbarBinding;
    @NonNull
    private final LinearLayout dialogLayout;
    @NonNull
    public final TextView txtCasual;
    @NonNull
    public final TextView txtCompOff;
    @NonNull
    public final TextView txtMaternity;
    @NonNull
    public final TextView txtPrivilege;
    @NonNull
    public final TextView txtRestricted;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"customtoolbar"}, new int[]{1}, new int[]{R.layout.customtoolbar});
        // These text views are mapped by resource id into slots 2-6. Unlike the root, the
        // constructor leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCasual, 2);
        sViewsWithIds.put(R.id.txtPrivilege, 3);
        sViewsWithIds.put(R.id.txtRestricted, 4);
        sViewsWithIds.put(R.id.txtMaternity, 5);
        sViewsWithIds.put(R.id.txtCompOff, 6);
    }

    public LeavedialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.toolbarBinding = (CustomtoolbarBinding) bindings[1];
        // Marks this binding as the toolbar binding's container. The toolbar is then driven
        // through invalidateAll, hasPendingBindings and executeBindings below.
        setContainedBinding(this.toolbarBinding);
        this.dialogLayout = (LinearLayout) bindings[0];
        this.dialogLayout.setTag(null);
        this.txtCasual = (TextView) bindings[2];
        this.txtCompOff = (TextView) bindings[6];
        this.txtMaternity = (TextView) bindings[5];
        this.txtPrivilege = (TextView) bindings[3];
        this.txtRestricted = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, because there is no variable to track; any non-zero
            // value means a pass is pending.
            this.mDirtyFlags = 1L;
        }
        // Forwards the full refresh to the included toolbar, so both bindings rebind together.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first. Only when they are clear is the toolbar
            // consulted, so the result is true if either binding has work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        boolean z;
        if (this.toolbarBinding.hasPendingBindings()) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @NonNull
    public static LeavedialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeavedialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LeavedialogBinding) DataBindingUtil.inflate(inflater, R.layout.leavedialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LeavedialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeavedialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.leavedialog, null, false), bindingComponent);
    }

    @NonNull
    public static LeavedialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeavedialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/leavedialog_0".equals(view.getTag())) {
            return new LeavedialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views of its own are updated. Clearing the bits under the lock ends this binding's
     * pending state, then executeBindingsOn runs the toolbar's pending bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }
}
