/*
 * Binds a feed header row to a Message model, showing the poster's name and date, and sets the
 * date font. setObj records a dirty bit and asks for a rebind. executeBindings reads the name and
 * date and writes them into the two text views. The font is applied only on a full invalidation.
 * The static inflate and bind methods accept only a view whose root tag names this layout.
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

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;

public class FeedsheaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtDateData;
    @NonNull
    public final TextView txtUsername;
    @Nullable
    private ButtonHandler mButtonHandler;
    @Nullable
    private Message mObj;
    /**
     * Bit 2 marks a change of obj and bit 4 a full invalidation. The starting value of -1 is
     * replaced with 4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 3);
    }

    public FeedsheaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled. imgProfile has no binding expression and is found by its id at
        // slot 3, so it keeps its tag while the other views' tags are cleared.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgProfile = (CircleImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDateData = (TextView) bindings[2];
        this.txtDateData.setTag(null);
        this.txtUsername = (TextView) bindings[1];
        this.txtUsername.setTag(null);
        setRootTag(root);
        // Sets bit 4 so that the first pass writes both texts and the date font even without a
        // Message. In that case null text is passed.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Assigning 4 loses nothing, since 4 passes both the mask 6 test and the mask 4 test
        // below.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for buttonHandler or obj. For any other id it returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else if (BR.obj == variableId) {
            setObj((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler only. It sets no dirty bit and requests no rebind.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return this.mButtonHandler;
    }

    /**
     * The field is written before bit 2 is set, so the rebind reads the new Message. Bit 2 passes
     * mask 6 but not mask 4.
     */
    public void setObj(@Nullable Message Obj) {
        this.mObj = Obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public Message getObj() {
        return this.mObj;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String mb = null;
        String up = null;
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Message obj = this.mObj;
        // Example: after setObj the flags are 2, and 2 & 6 = 2, so MB and UP are read. A null obj
        // leaves both null.
        if ((dirtyFlags & 6) != 0 && obj != null) {
            mb = obj.getMB();
            up = obj.getUP();
        }
        if ((dirtyFlags & 6) != 0) {
            FontBinding.settext(this.txtDateData, up);
            FontBinding.settext(this.txtUsername, mb);
        }
        // Only a full invalidation (flags 4) reaches the font call. txtUsername receives no font
        // here.
        if ((dirtyFlags & 4) != 0) {
            FontBinding.setFont(this.txtDateData, "medium");
        }
    }

    @NonNull
    public static FeedsheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedsheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, which makes the cast
        // valid.
        return (FeedsheaderBinding) DataBindingUtil.inflate(inflater, R.layout.feedsheader, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedsheaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedsheaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.feedsheader, null, false), bindingComponent);
    }

    @NonNull
    public static FeedsheaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedsheaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws before the constructor
        // maps it.
        if ("layout/feedsheader_0".equals(view.getTag())) {
            return new FeedsheaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
