/*
 * Binds one File to a tile of four views: the FrameLayout root, the photo ImageView, a second
 * ImageView and the counter TextView. Setting obj through setObj or setVariable raises dirty bit
 * 0x1, invalidateAll sets bit 0x2, and each one asks for a rebind. When the data binding runtime
 * later runs executeBindings, it reads and clears the flags under the lock, reads all five values
 * from the File and pushes them to the views. With no File set, the views get a null photo, null
 * text and false for every visibility.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

/**
 * One tile of a post's media grid, drawn from the File in obj: the photo, a play mark for videos
 * and the "+N" counter. InnerRecyclerAdapter sets the File's flags before binding it.
 */
public class EventsgridlayputBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every mapped view is found by its binding tag, and none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ImageView imgData;
    @NonNull
    public final TextView txtCounter;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    // variables
    @Nullable
    private File mObj;
    // runtime
    private long mDirtyFlags = -1L;

    public EventsgridlayputBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 0 is the number of observable fields this binding watches, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root (found by its layout tag) and slots 1 to 3 the views with binding
        // tags. Tags are cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast assumes the view type at that slot; a different view type there throws
        // ClassCastException.
        this.imgData = (ImageView) bindings[1];
        this.imgData.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCounter = (TextView) bindings[3];
        this.txtCounter.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs after every view field is assigned, because the first executeBindings writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending obj bit is replaced by 0x2, which the 0x3 mask
            // in executeBindings still treats as a full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction until the first executeBindings clears it, because the
            // constructor's invalidateAll replaces the initial -1L with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables generically can tell the id
        // belongs to no variable here; a non-File value for obj throws at the cast.
        if (BR.obj == variableId) {
            setObj((File) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable File obj) {
        // The field is written before the bit is raised, so the rebind that the flag triggers
        // reads the new File.
        this.mObj = obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that obj changed; the rebind request that follows is
        // carried out later by executeBindings.
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public File getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setObj arriving during the view
        // updates raises a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        File obj = mObj;
        String objPhoto = null;
        // Defaults used when obj is null: false visibility for all three views, and null photo and
        // text.
        Boolean objImageVisible = false;
        Boolean objIsVideo = false;
        String objCounterText = null;
        Boolean objCounterVisibility = false;
        // Example: just after the constructor the flags are 0x2, and after only setObj they are
        // 0x1; 0x3 covers both, so either one refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                objPhoto = obj.getPhoto();
                objImageVisible = obj.getImageVisible();
                objIsVideo = obj.getIsVideo();
                objCounterText = obj.getCounterText();
                objCounterVisibility = obj.getCounterVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CustomImageBinding.loadPhotoImage(this.imgData, objPhoto);
            CustomImageBinding.setimageVisibility(this.imgData, objImageVisible);
            CustomImageBinding.setimageVisibility(this.mboundView2, objIsVideo);
            // Plain setText: FontBinding.settext would turn the empty counter of a fourth
            // tile into "-".
            this.txtCounter.setText(objCounterText);
            CustomImageBinding.setimageVisibility(this.txtCounter, objCounterVisibility);
        }
    }

    @NonNull
    public static EventsgridlayputBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsgridlayputBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // The parent supplies layout params for the root, and attachToRoot true also adds the root
        // to it.
        return DataBindingUtil.<EventsgridlayputBinding>inflate(inflater, R.layout.eventsgridlayput, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventsgridlayputBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsgridlayputBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container before bind checks its tag.
        return bind(inflater.inflate(R.layout.eventsgridlayput, null, false), bindingComponent);
    }

    @NonNull
    public static EventsgridlayputBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsgridlayputBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root of a freshly inflated eventsgridlayput carries this tag; any other view
        // throws.
        if (!"layout/eventsgridlayput_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EventsgridlayputBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
