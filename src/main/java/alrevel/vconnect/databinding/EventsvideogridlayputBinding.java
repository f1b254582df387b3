/*
 * Binds one grid cell layout to a File model so that the cell's image view shows the file's photo.
 * Setters record which inputs changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * later reads and clears those bits and pushes the current values into the views. The static
 * inflate and bind methods build an instance only from a view whose root tag names this layout.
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

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class EventsvideogridlayputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout fmLayout;
    @NonNull
    public final ImageView imgData;
    @NonNull
    public final TextView txtCounter;
    @Nullable
    private ButtonHandler mButtonHandler;
    @Nullable
    private File mObj;
    /**
     * Bit 2 marks a change of obj and bit 4 marks a full invalidation. The starting value of -1
     * has every bit set, and the constructor's invalidateAll call replaces it with 4.
     */
    private long mDirtyFlags = -1;

    public EventsvideogridlayputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills three slots. Views that have binding
        // expressions are found through their layout tags, and txtCounter is found through its id
        // in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fmLayout = (FrameLayout) bindings[0];
        // The bound views arrive carrying the layout's binding tag, so clearing it after mapping
        // leaves each view's tag free. txtCounter is found by id, which is why its tag is left
        // alone.
        this.fmLayout.setTag(null);
        this.imgData = (ImageView) bindings[1];
        this.imgData.setTag(null);
        this.txtCounter = (TextView) bindings[2];
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass load the image even if setObj
        // is never called. In that case a null photo is passed.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtCounter has no binding expression, so it is reached only through its id, at slot 2.
        sViewsWithIds.put(R.id.txtCounter, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and no earlier bit is lost by it, because 4 already
            // passes the mask 6 test in executeBindings.
            this.mDirtyFlags = 4;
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

    /**
     * Returns false for any id other than buttonHandler or obj, so a caller can tell that the
     * variable was not taken. A value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else if (BR.obj == variableId) {
            setObj((File) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler. It sets no dirty bit and requests no rebind.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return this.mButtonHandler;
    }

    /**
     * The field is written before the bit is set, so the rebind that follows reads the new File.
     * Bit 2 then passes the mask 6 test.
     */
    public void setObj(@Nullable File Obj) {
        this.mObj = Obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }

    @Nullable
    public File getObj() {
        return this.mObj;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String objPhoto = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means that a setter running during this
            // pass sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        File obj = this.mObj;
        // Example: after setObj alone the flags are 2, and 2 & 6 = 2, so the photo is read. After
        // a rebind with no changes the flags are 0 and nothing runs.
        if (((dirtyFlags & 6) != 0) && obj != null) {
            objPhoto = obj.getPhoto();
        }
        if ((dirtyFlags & 6) != 0) {
            // When obj is null, objPhoto stays null and loadPhotoImage receives null for the image
            // view.
            CustomImageBinding.loadPhotoImage(this.imgData, objPhoto);
        }
    }

    @NonNull
    public static EventsvideogridlayputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsvideogridlayputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses the binding class from the layout id, so the cast
        // matches this layout.
        return (EventsvideogridlayputBinding) DataBindingUtil.inflate(inflater, R.layout.eventsvideogridlayput, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EventsvideogridlayputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsvideogridlayputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then passed through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.eventsvideogridlayput, null, false), bindingComponent);
    }

    @NonNull
    public static EventsvideogridlayputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsvideogridlayputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view makes this method throw
        // instead of mapping the wrong views.
        if ("layout/eventsvideogridlayput_0".equals(view.getTag())) {
            return new EventsvideogridlayputBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
