/*
 * Binds one Message to a card layout that shows a profile image and four text fields. A Message
 * given through setObj or setVariable is stored in mObj, a dirty bit is set, and a rebind is
 * requested; executeBindings then copies the Message's getters into the views and applies fonts.
 * The bits in mDirtyFlags are shared with the lock on this object: 0x1 marks a new Message and 0x2
 * marks a full invalidation. Static inflate and bind methods build instances from the videoview
 * layout.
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
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

/**
 * Holds the views of one videoview layout plus the bound Message, and tracks which parts need
 * rebinding.
 */
public class VideoviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of imgView and rcImages to slots 8 and 9 of the bindings array; these views
     * have no binding expressions, so they are found by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgView, 8);
        sViewsWithIds.put(R.id.rc_images, 9);
    }
    // views
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView imgView;
    @NonNull
    private final CardView cardRoot;
    @NonNull
    private final TextView txtHeader;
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
    // variables
    @Nullable
    private Message mObj;

    // requirement dirty flags
    private long mDirtyFlags = -1;

    public VideoviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots cover indices 0 to 9; slots 0 to 7 come from tagged views, and slots 8 and 9
        // come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imgProfile = (CircleImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view; imgView and rcImages
        // keep their tags because they were found by id.
        this.imgProfile.setTag(null);
        this.imgView = (ImageView) bindings[8];
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.txtHeader = (TextView) bindings[7];
        this.txtHeader.setTag(null);
        this.rcImages = (RecyclerView) bindings[9];
        this.txtComments = (TextView) bindings[5];
        this.txtComments.setTag(null);
        this.txtData = (TextView) bindings[4];
        this.txtData.setTag(null);
        this.txtDateData = (TextView) bindings[3];
        this.txtDateData.setTag(null);
        this.txtLike = (TextView) bindings[6];
        this.txtLike.setTag(null);
        this.txtUsername = (TextView) bindings[2];
        this.txtUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than ORing it in, so the next pass runs both the text block
                // (mask 0x3) and the font block (mask 0x2).
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setObj (0x1) or invalidateAll (0x2), means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.obj, so callers can tell that the value
        // was not taken.
        boolean variableSet = true;
            if (BR.obj == variableId) {
                setObj((Message) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setObj(@Nullable Message Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the Message fields and skips the font
            // calls. For example, flags 0x1 & 0x3 is nonzero and 0x1 & 0x2 is zero.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setObj that arrives during binding sets
        // a fresh bit and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objMB = null;
        java.lang.String objTX = null;
        java.lang.String objMP = null;
        java.lang.String objUP = null;
        alrevel.vconnect.Models.TimeLinePojo.Message obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Message, all four strings stay null and are still passed to the
                // views below.
                if (obj != null) {
                    // read obj.MB
                    objMB = obj.getMB();
                    // read obj.TX
                    objTX = obj.getTX();
                    // read obj.MP
                    objMP = obj.getMP();
                    // read obj.UP
                    objUP = obj.getUP();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomImageBinding.loadEventImage(this.imgProfile, objMP);
            FontBinding.settext(this.txtData, objTX);
            FontBinding.settext(this.txtDateData, objUP);
            // The MB value is shown in txtUsername, UP in txtDateData, TX in txtData and MP in
            // imgProfile.
            FontBinding.settext(this.txtUsername, objMB);
        }
        // Runs only after invalidateAll or on the first pass, when the -1 start value has bit 0x2
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
            FontBinding.setFont(this.txtHeader, "medium");
            FontBinding.setFont(this.txtComments, "medium");
            FontBinding.setFont(this.txtData, "medium");
            FontBinding.setFont(this.txtDateData, "medium");
            FontBinding.setFont(this.txtLike, "medium");
        }
    }
    @NonNull
    public static VideoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoviewBinding>inflate(inflater, alrevel.vconnect.R.layout.videoview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.videoview, null, false), bindingComponent);
    }
    @NonNull
    public static VideoviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag differs from the videoview layout's tag; this keeps the
        // index casts in the constructor from failing on some other layout.
        if (!"layout/videoview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoviewBinding(bindingComponent, view);
    }
}
