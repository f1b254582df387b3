/*
 * Binds a feed item card to a Message model. It shows the poster's image, name, date, text, and
 * like and comment counts, and it sets the fonts. setObj records a dirty bit and asks for a
 * rebind. executeBindings reads the message's fields, builds the like and comment labels, and
 * pushes everything into the seven views. Fonts are set only on a full invalidation. The static
 * inflate and bind methods accept only a view whose root tag names this layout.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class FeedlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CircleImageView imgProfile;
    /**
     * The root card is private and is not read anywhere in this class. It is kept only so its tag
     * can be cleared in the constructor.
     */
    @NonNull
    private final CardView rootCard;
    @NonNull
    public final TextView txtComments;
    @NonNull
    public final TextView txtData;
    @NonNull
    public final TextView txtDateData;
    @NonNull
    public final TextView txtLike;
    @NonNull
    public final TextView txtUsername;
    @Nullable
    private Message mObj;
    /**
     * Bit 1 marks a change of obj and bit 2 a full invalidation. The starting value of -1 is
     * replaced with 2 by the constructor.
     */
    private long mDirtyFlags = -1;

    public FeedlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots are filled, all of them through layout tags, since every view here has a
        // binding expression. Each view's tag is cleared after mapping.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgProfile = (CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.txtComments = (TextView) bindings[6];
        this.txtComments.setTag(null);
        this.txtData = (TextView) bindings[4];
        this.txtData.setTag(null);
        this.txtDateData = (TextView) bindings[3];
        this.txtDateData.setTag(null);
        this.txtLike = (TextView) bindings[5];
        this.txtLike.setTag(null);
        this.txtUsername = (TextView) bindings[2];
        this.txtUsername.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first pass writes every text and font, even before setObj is
        // called.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // No view is found by id alone, so there is no id table.
        sViewsWithIds = null;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // obj is the only id taken here. Any other id returns false, and a non-Message value fails
        // the cast.
        if (BR.obj == variableId) {
            setObj((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before bit 1 is set, so the rebind reads the new Message. Bit 1 passes
     * the mask 3 test, which makes the texts and image refresh.
     */
    public void setObj(@Nullable Message Obj) {
        this.mObj = Obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        String li = null;
        String il = null;
        String cc = null;
        String tx = null;
        String mp = null;
        String up = null;
        String strTxtLike = null;
        String strTxtComment = null;
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a setObj call made during this pass
            // sets bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Message obj = this.mObj;
        // Each field stays null when obj is null, and the label strings are still built below.
        // Example: LI "5" and CC "2" give "5 Like " and "2 Comment ".
        if ((dirtyFlags & 3) != 0) {
            if (obj != null) {
                mb = obj.getMB();
                li = obj.getLI();
                il = obj.getIL();
                cc = obj.getCC();
                tx = obj.getTX();
                mp = obj.getMP();
                up = obj.getUP();
            }
            strTxtLike = li + " Like ";
            strTxtComment = cc + " Comment ";
        }
        if ((dirtyFlags & 3) != 0) {
            CustomImageBinding.loadEventImage(this.imgProfile, mp);
            FontBinding.settext(this.txtComments, strTxtComment);
            FontBinding.settext(this.txtData, tx);
            FontBinding.settext(this.txtDateData, up);
            FontBinding.settext(this.txtLike, strTxtLike);
            // The drawable call comes after settext on txtLike, and both run under the same mask 3
            // test, so the text and the IL icon are refreshed together.
            CustomImageBinding.setdrawableleft(this.txtLike, il);
            FontBinding.settext(this.txtUsername, mb);
        }
        // Bit 2 alone reaches here. A plain setObj (flags 1, 1 & 2 = 0) leaves the fonts as they
        // are. txtUsername gets no font call.
        if ((dirtyFlags & 2) != 0) {
            FontBinding.setFont(this.txtComments, "medium");
            FontBinding.setFont(this.txtData, "medium");
            FontBinding.setFont(this.txtDateData, "medium");
            FontBinding.setFont(this.txtLike, "medium");
        }
    }

    @NonNull
    public static FeedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id, which makes the cast
        // valid.
        return (FeedlistBinding) DataBindingUtil.inflate(inflater, R.layout.feedlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then verifies the root tag.
        return bind(inflater.inflate(R.layout.feedlist, null, false), bindingComponent);
    }

    @NonNull
    public static FeedlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws instead of being mapped.
        if ("layout/feedlist_0".equals(view.getTag())) {
            return new FeedlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
