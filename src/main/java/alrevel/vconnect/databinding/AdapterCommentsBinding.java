/*
 * Fills one comment row from a Message: setObj stores the message, sets flag 0x1 and schedules a
 * rebind, and executeBindings later reads four strings from it. getMP goes to the circular image
 * through CustomImageBinding.loadEventImage, while getMB, getTX and getUP go to the three text
 * views through FontBinding.settext. The constructor maps the root and four tagged views and ends
 * with invalidateAll, so the first pass runs with flag 0x2 even if no message was set, handing
 * nulls to every adapter. The Message is held as a plain variable, not observed.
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

import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

/**
 * Row of the comment list: the commenter's picture and name, the comment text and its date, all
 * read from the Message in obj.
 */
public class AdapterCommentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All four child views are found by their binding tags, so no includes or id lookups are
        // needed.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private Message mObj;
    // runtime
    private long mDirtyFlags = -1L;

    public AdapterCommentsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No observed objects: edits made inside a Message after setObj reach the views only when
        // setObj or invalidateAll runs again.
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag) and slots 1 to 4 the views with binding
        // tags. Tags are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing is enough, because that flag alone makes
            // executeBindings rebind every view.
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
        // The value is cast unchecked, so a non-Message object under BR.obj throws
        // ClassCastException; any other id returns false.
        if (BR.obj == variableId) {
            setObj((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable Message obj) {
        this.mObj = obj;
        synchronized (this) {
            // OR keeps any flag already pending instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        // Only schedules executeBindings; several setObj calls before it runs share one pass,
        // which reads whatever mObj holds at that time.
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
        synchronized (this) {
            // Flags are taken and cleared together under the lock, so a setObj arriving during
            // this pass sets a fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Message obj = mObj;
        String objMP = null;
        String objMB = null;
        String objTX = null;
        String objUP = null;
        // Mask 0x3 covers both flags. Example: after the first pass the flags are 0; setObj makes
        // them 0x1, and 0x1 & 0x3 = 1, so the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null message leaves all four strings null, and they are still passed to the
            // adapters below.
            if (obj != null) {
                objMP = obj.getMP();
                objMB = obj.getMB();
                objTX = obj.getTX();
                objUP = obj.getUP();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are rewritten together whenever either flag is set, even if only one
            // value changed.
            CustomImageBinding.loadEventImage(this.mboundView1, objMP);
            FontBinding.settext(this.mboundView2, objMB);
            FontBinding.settext(this.mboundView3, objTX);
            FontBinding.settext(this.mboundView4, objUP);
        }
    }

    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterCommentsBinding>inflate(inflater, R.layout.adapter_comments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent container, then checked by bind.
        return bind(inflater.inflate(R.layout.adapter_comments, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterCommentsBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCommentsBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated adapter_comments carries this tag; any other view
        // throws.
        if (!"layout/adapter_comments_0".equals(view.getTag())) {
            // The message includes the tag actually found on the view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterCommentsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
