/*
 * Binds one timeline Message to a CardView that holds text, a profile image, an image area and a
 * nested RecyclerView. setObj or setVariable stores the message and requests a rebind.
 * executeBindings then sets the play icon's visibility from getISPLAY, writes like and comment
 * counts as captions, and sets a left drawable on the like label from getIL. Views with an id but
 * no bound expressions are exposed as fields for callers to fill themselves. Fonts on four labels
 * are set only on the full rebind (0x2) started by the constructor.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Models.TimeLinePojo.Message;

public class MessageimagelistBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag; they carry no expressions and get slots 6
        // to 10, after the tagged slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(alrevel.vconnect.R.id.imgProfile, 6);
        sViewsWithIds.put(alrevel.vconnect.R.id.txtUsername, 7);
        sViewsWithIds.put(alrevel.vconnect.R.id.fm_layout, 8);
        sViewsWithIds.put(alrevel.vconnect.R.id.imgView, 9);
        sViewsWithIds.put(alrevel.vconnect.R.id.rc_images, 10);
    }

    @NonNull
    public final android.widget.FrameLayout fmLayout;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;
    @NonNull
    public final android.widget.ImageView imgView;
    @NonNull
    public final android.widget.TextView txtComments;
    @NonNull
    public final android.widget.TextView txtData;
    @NonNull
    public final android.widget.TextView txtDateData;
    @NonNull
    public final android.widget.TextView txtLike;
    @NonNull
    public final android.widget.TextView txtUsername;
    @NonNull
    private final android.support.v7.widget.CardView rootCard;
    @NonNull
    public final android.support.v7.widget.RecyclerView rcImages;
    /**
     * Nullable; a null message hides nothing by itself but passes null values on to every setter
     * in executeBindings.
     */
    @Nullable
    private Message mObj;

    public MessageimagelistBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 to 5 are tagged views with expressions, and 6 to 10 are the id-only
        // views mapped in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Id-only views like this one keep their tag; only views with expressions have it cleared.
        this.fmLayout = (android.widget.FrameLayout) bindings[8];
        this.imgPlay = (android.widget.ImageView) bindings[3];
        this.imgPlay.setTag(null);
        this.imgProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[6];
        this.imgView = (android.widget.ImageView) bindings[9];
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.rcImages = (android.support.v7.widget.RecyclerView) bindings[10];
        this.txtComments = (android.widget.TextView) bindings[5];
        this.txtComments.setTag(null);
        this.txtData = (android.widget.TextView) bindings[2];
        this.txtData.setTag(null);
        this.txtDateData = (android.widget.TextView) bindings[1];
        this.txtDateData.setTag(null);
        this.txtLike = (android.widget.TextView) bindings[4];
        this.txtLike.setTag(null);
        this.txtUsername = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Sets 0x2 so the first pass applies fonts, visibility, counts and the drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits; 0x2 alone still reaches the text block through the 0x3
            // mask.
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
        // Only BR.obj is handled; other ids return false without touching mObj.
        if (alrevel.vconnect.BR.obj == variableId) {
            // The cast accepts null and throws ClassCastException for any non-Message value.
            setObj((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable Message Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Keeps a pending 0x2 intact, so a set right after construction yields 0x3 and a full
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.obj);
        super.requestRebind();
    }

    @Nullable
    public Message getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so there is nothing to handle and false
        // is always returned.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read-and-clear in one lock, so a setObj during this pass raises a new bit instead of
            // being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A boxed Boolean, so it stays null when there is no message or the getter returns null,
        // and that null reaches setimageVisibility.
        java.lang.Boolean objISPLAY = null;
        java.lang.String commentText = null;
        java.lang.String objLI = null;
        java.lang.String objIL = null;
        java.lang.String objCC = null;
        alrevel.vconnect.Models.TimeLinePojo.Message obj = mObj;
        java.lang.String likeText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // All four getters are skipped for a null message, leaving every value null.
                if (obj != null) {
                    // read obj.ISPLAY
                    objISPLAY = obj.getISPLAY();
                    // read obj.LI
                    objLI = obj.getLI();
                    // read obj.IL
                    objIL = obj.getIL();
                    // read obj.CC
                    objCC = obj.getCC();
                }


                // obj.LI + " Like "
                likeText = objLI + " Like ";


                // obj.CC + " Comment "
                commentText = objCC + " Comment ";
        }

        // Same mask as the block above, so the views only receive values computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility of the play icon comes from the Boolean as read, null included.
            alrevel.vconnect.Utils.ImageUtils.CustomImageBinding.setimageVisibility(this.imgPlay, objISPLAY);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtComments, commentText);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtLike, likeText);
            // Applies the value from getIL as the like label's left drawable, after the label's
            // text is set.
            alrevel.vconnect.Utils.ImageUtils.CustomImageBinding.setdrawableleft(this.txtLike, objIL);
        }
        // Only on 0x2. txtData and txtDateData get a font here, but no text from this binding.
        if ((dirtyFlags & 0x2L) != 0) {

            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtComments, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtData, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDateData, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtLike, "medium");
        }
    }
    // dirty flags: 0x1 = obj changed, 0x2 = full rebind (fonts)
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MessageimagelistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageimagelistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessageimagelistBinding>inflate(inflater, alrevel.vconnect.R.layout.messageimagelist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageimagelistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageimagelistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached, with no parent, and then checked by bind.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.messageimagelist, null, false), bindingComponent);
    }

    @NonNull
    public static MessageimagelistBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageimagelistBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/messageimagelist_0", or a RuntimeException reporting the
        // tag it found is thrown.
        if (!"layout/messageimagelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageimagelistBinding(bindingComponent, view);
    }
}
