/*
 * Binds the fragment_fragment_reportees layout to typed view fields and applies its one binding, a
 * "medium" font on the no-data text. A bind or inflate call checks the root tag and then runs the
 * constructor, which maps four views, clears the tags used for lookup and calls invalidateAll.
 * That marks bit 0x2 dirty and requests a rebind. executeBindings later takes and clears the flags
 * under the object lock and sets the font. The button handler is only held for callers through
 * setVariable and its accessors.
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
import android.widget.TextView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class FragmentFragmentReporteesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots in the bindings array for views found by id; slots 0 and 1 come
     * from the root and a tagged view, so mapBindings is asked for 4 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swiplayout, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
    }

    @NonNull
    private final LinearLayout wrapper;

    @NonNull
    public final RecyclerView rcView;

    @NonNull
    public final SwipeRefreshLayout swiplayout;

    @NonNull
    public final TextView txtNoData;

    // variables
    private ButtonHandler mButtonHandler;

    public FragmentFragmentReporteesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 the no-data text, and slots 2 and 3 come from the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.wrapper = (LinearLayout) bindings[0];
        // Only views located by tag have their tag cleared here; the id-mapped views keep theirs.
        this.wrapper.setTag(null);
        this.rcView = (RecyclerView) bindings[3];
        this.swiplayout = (SwipeRefreshLayout) bindings[2];
        this.txtNoData = (TextView) bindings[1];
        this.txtNoData.setTag(null);
        setRootTag(root);
        // Marks the font step dirty so it is applied on the first pass rather than waiting for a
        // variable change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced and only the
                // font step is pending; bit 0x1 is never set in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work; once it has run the flags are
            // zero and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.buttonHandler; any other id leaves state untouched and reports
        // false.
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        // Stores the handler without raising a dirty bit or requesting a rebind, so setting it
        // schedules no binding pass.
        this.mButtonHandler = ButtonHandler;
    }
    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit raised by another thread after this
            // point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                FontBinding.setFont(this.txtNoData, "medium");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentFragmentReporteesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentReporteesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentFragmentReporteesBinding)DataBindingUtil.<FragmentFragmentReporteesBinding>inflate(inflater, R.layout.fragment_fragment_reportees, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentReporteesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentReporteesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_fragment_reportees, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentReporteesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentReporteesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with a null tag, fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/fragment_fragment_reportees_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentReporteesBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): null
    flag mapping end*/

}
