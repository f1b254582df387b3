/*
 * Holds the holidays screen's views, a swipe-to-refresh container and a RecyclerView, and offers
 * static inflate and bind entry points that produce this binding. Both views are found through an
 * id table rather than by tags. The only variable is a ButtonHandler: setButtonHandler stores it
 * and getButtonHandler returns it, but neither touches the dirty flags. executeBindings only takes
 * and clears the flags, so a rebind writes nothing to any view.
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

public class FragmentFragmentHolidaysBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: swiplayout to 1 and rc_view to 2,
        // leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swiplayout, 1);
        sViewsWithIds.put(R.id.rc_view, 2);
    }

    @NonNull
    private final LinearLayout rootView;
    @Nullable
    private ButtonHandler mButtonHandler;
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final SwipeRefreshLayout swiplayout;

    public FragmentFragmentHolidaysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two views below are reached by id.
        this.rootView.setTag(null);
        this.rcView = (RecyclerView) bindings[2];
        this.swiplayout = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        // Starts with bit 0x2 pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else {
            // Any id other than BR.buttonHandler returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        // Stores the handler only: no dirty bit is set and no rebind is requested.
        this.mButtonHandler = ButtonHandler;

    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false; there are no expressions to
            // evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return DataBindingUtil.<FragmentFragmentHolidaysBinding>inflate(inflater, R.layout.fragment_fragment_holidays, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentHolidaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and binds the result.
        return bind(inflater.inflate(R.layout.fragment_fragment_holidays, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentHolidaysBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentHolidaysBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, quoting the tag it found.
        if (!"layout/fragment_fragment_holidays_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentHolidaysBinding(bindingComponent, view);
    }
}
