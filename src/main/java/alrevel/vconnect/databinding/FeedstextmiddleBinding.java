/*
 * Binds one Message to a layout made of a LinearLayout root and a single TextView, pushing the
 * message's MB text and a "medium" font into that TextView through FontBinding. The static inflate
 * and bind factories build an instance, and its constructor maps both views and calls
 * invalidateAll to schedule the first bind. setObj stores the message, sets bit 0x1 in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears the flags under the object lock
 * and updates only the parts those bits select. Bit 0x2 is set only by invalidateAll, so the font
 * is applied on a full refresh but not after each setObj.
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

import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class FeedstextmiddleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView txtData;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private Message mObj;

    // runtime
    private long mDirtyFlags = -1L;

    /**
     * The count 2 sizes the bindings array, with index 0 the root layout and index 1 the text
     * view. The starting value -1 of mDirtyFlags is replaced by invalidateAll with 0x2, so the
     * first bind runs with objMB null and the "medium" font.
     */
    public FeedstextmiddleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtData = (TextView) bindings[1];
        this.txtData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 from setObj is dropped. 0x2 still
            // lies inside the 0x3 mask, so the text is refreshed anyway.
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
        // Only BR.obj is accepted, and any other id returns false. A value that is not a Message
        // throws ClassCastException from the cast.
        if (BR.obj == variableId) {
            setObj((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable Message obj) {
        // Only the flag update is made under the lock; the field itself is written outside it.
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public Message getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setObj racing with this bind
        // sets a bit that the next rebind will see.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objMB = null;
        alrevel.vconnect.Models.TimeLinePojo.Message obj = mObj;

        // The 0x3 mask matches both setObj (0x1) and invalidateAll (0x2). With a null message
        // objMB stays null and is passed to settext as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (obj != null) {
                    // read obj.MB
                    objMB = obj.getMB();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            FontBinding.settext(this.txtData, objMB);
        }
        // Only a full invalidation sets 0x2, so setting a new message does not reapply the font.
        if ((dirtyFlags & 0x2L) != 0) {

            FontBinding.setFont(this.txtData, "medium");
        }
    }

    @NonNull
    public static FeedstextmiddleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedstextmiddleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FeedstextmiddleBinding>inflate(inflater, R.layout.feedstextmiddle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedstextmiddleBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedstextmiddleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.feedstextmiddle, null, false), bindingComponent);
    }

    @NonNull
    public static FeedstextmiddleBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedstextmiddleBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The view's tag must equal "layout/feedstextmiddle_0". A view inflated from any other
        // layout fails here with a RuntimeException.
        if (!"layout/feedstextmiddle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedstextmiddleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
