/*
 * Binds one Message to a card holding a circular profile image, a main image, a play image, a
 * frame, a recycler list and five text views. Views are found once in the constructor; the message
 * arrives through setObj or setVariable, which set a dirty bit and ask for a rebind.
 * executeBindings takes and clears the bits under the object's lock, reads the message's fields,
 * builds the like and comment labels, and hands each value to CustomImageBinding or FontBinding.
 * Bit 1 means the message changed and bit 2 a full refresh, and only the full refresh also applies
 * the "medium" font.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class ImageviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView imgView;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final FrameLayout frameImages;
    @NonNull
    public final RecyclerView rcImages;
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
     * Starts as -1 (all bits set) until the constructor's invalidateAll sets it to 2; 0 means
     * nothing pending.
     */
    private long mDirtyFlags = -1L;

    public ImageviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fetches the eleven views into slots 0-10 with the card root in slot 0. The casts below
        // rely on each slot holding that view type, for example slot 1 holding the
        // CircleImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgPlay = (ImageView) bindings[7];
        this.imgPlay.setTag(null);
        this.imgProfile = (CircleImageView) bindings[1];
        this.imgProfile.setTag(null);
        this.imgView = (ImageView) bindings[6];
        this.imgView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.frameImages = (FrameLayout) bindings[5];
        this.frameImages.setTag(null);
        this.rcImages = (RecyclerView) bindings[8];
        this.rcImages.setTag(null);
        this.txtComments = (TextView) bindings[10];
        this.txtComments.setTag(null);
        this.txtData = (TextView) bindings[4];
        this.txtData.setTag(null);
        this.txtDateData = (TextView) bindings[3];
        this.txtDateData.setTag(null);
        this.txtLike = (TextView) bindings[9];
        this.txtLike.setTag(null);
        this.txtUsername = (TextView) bindings[2];
        this.txtUsername.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so fonts are applied and every view receives a value, which is
        // null when no message has been set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, which drops a pending bit 1. Mask 3 still makes the next pass
            // reread the message.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z;
            if (this.mDirtyFlags != 0L) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
    }

    @NonNull
    public static ImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ImageviewBinding) DataBindingUtil.inflate(inflater, R.layout.imageview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.imageview, null, false), bindingComponent);
    }

    @NonNull
    public static ImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, so a view from another layout fails
        // with a RuntimeException before any cast.
        if ("layout/imageview_0".equals(view.getTag())) {
            return new ImageviewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable Message Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Only bit 1 is set, so the font step, which needs bit 2, is not repeated for a new
            // message.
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
        long dirtyFlags;
        String userName = null;
        Boolean isPlay = null;
        String commentText = null;
        String likes = null;
        String likeIcon = null;
        String comments = null;
        Boolean showImages = null;
        String text = null;
        String imageUrl = null;
        String profileUrl = null;
        String updatedDate = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Message obj = this.mObj;
        // Stays null when no refresh is due. The view updates use the same mask, so they never see
        // it in that state.
        String likeText = null;
        // Mask 3 matches either bit, so both a new message and a full refresh reread all ten
        // getters. A null message leaves every value null.
        if ((dirtyFlags & 3) != 0 && obj != null) {
            userName = obj.getMB();
            isPlay = obj.getISPLAY();
            likes = obj.getLI();
            likeIcon = obj.getIL();
            comments = obj.getCC();
            showImages = obj.getISFLAG();
            text = obj.getTX();
            imageUrl = obj.getImgUrl();
            profileUrl = obj.getMP();
            updatedDate = obj.getUP();
        }
        if ((dirtyFlags & 3) != 0) {
            // Built whenever a refresh is due, even with no message. StringBuilder writes a null
            // count as the text null, so likes "5" gives "5 Like " and a missing count gives "null
            // Like "; the comment label works the same way.
            likeText = new StringBuilder().append(likes).append(" Like ").toString();
            commentText = new StringBuilder().append(comments).append(" Comment ").toString();
        }
        if ((dirtyFlags & 3) != 0) {
            CustomImageBinding.setimageVisibility(this.imgPlay, isPlay);
            CustomImageBinding.loadEventImage(this.imgProfile, profileUrl);
            CustomImageBinding.loadPhotoImage(this.imgView, imageUrl);
            // The same showImages value drives both the frame and the recycler list, through two
            // different helpers.
            CustomImageBinding.setimageVisibility(this.frameImages, showImages);
            CustomImageBinding.setrecyclerVisibility(this.rcImages, showImages);
            FontBinding.settext(this.txtComments, commentText);
            FontBinding.settext(this.txtData, text);
            FontBinding.settext(this.txtDateData, updatedDate);
            FontBinding.settext(this.txtLike, likeText);
            // txtLike receives both its label and a left drawable set from the message's like icon
            // value.
            CustomImageBinding.setdrawableleft(this.txtLike, likeIcon);
            FontBinding.settext(this.txtUsername, userName);
        }
        // Runs only on a full refresh, and txtUsername is not given a font here.
        if ((dirtyFlags & 2) != 0) {
            FontBinding.setFont(this.txtComments, "medium");
            FontBinding.setFont(this.txtData, "medium");
            FontBinding.setFont(this.txtDateData, "medium");
            FontBinding.setFont(this.txtLike, "medium");
        }
    }
}
