/*
 * Connects the employee-detail layout to an EmpDetail profile and a ButtonHandler. The constructor
 * looks up the 21 bound views once. setProfile and setButtonHandler each store a value, mark a
 * dirty bit and ask for a rebind, and executeBindings later pushes the stored values into the
 * views. Bits 0x1 (handler), 0x2 (profile) and 0x4 (full refresh) share the one mDirtyFlags field
 * under the object lock, so setters may run before or between binding passes. Text goes through
 * FontBinding.settext, the photo through CustomImageBinding.loadImage, and one reused
 * OnClickListenerImpl routes clicks on the four contact views to the handler.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class FragmentPresentEmployeesInfoBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id, so mapBindings fills every one of the 21 slots from the views' binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgPic;
    /**
     * The private views are written only by executeBindings; the public ones can also be reached
     * directly by callers, for example to read or change text outside the binding.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView txtDT;
    @NonNull
    private final android.widget.TextView txtDOJValue;
    @NonNull
    private final android.widget.TextView txtBGValue;
    @NonNull
    private final android.widget.TextView txtDOBValue;
    @NonNull
    private final android.widget.TextView txtDOAValue;
    @NonNull
    private final android.widget.TextView txtROValue;
    @NonNull
    private final android.widget.TextView txtDsLevel;
    @NonNull
    public final android.widget.TextView txtBloodGroup;
    @NonNull
    public final android.widget.TextView txtBloodGroupData;
    @NonNull
    public final android.widget.TextView txtCode;
    @NonNull
    public final android.widget.TextView txtCodeData;
    @NonNull
    public final android.widget.TextView txtDOJ;
    @NonNull
    public final android.widget.TextView txtEmpEmailPresent;
    @NonNull
    public final android.widget.TextView txtEmpMobPresent;
    @NonNull
    public final android.widget.TextView txtEmpROEmailPresent;
    @NonNull
    public final android.widget.TextView txtEmpROMobPresent;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtProjects;
    @NonNull
    public final android.widget.TextView txtinTime;
    // variables
    @Nullable
    private ButtonHandler mButtonHandler;
    /**
     * No observer is registered on this object, so editing its fields does not mark the binding
     * dirty; setProfile or invalidateAll is what schedules a new pass.
     */
    @Nullable
    private EmpDetail mProfile;
    /**
     * Created on the first pass that has a non-null handler and reused afterwards; setValue swaps
     * the handler inside it instead of allocating a new listener.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    // flag mapping
        private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root must carry the layout's binding tags, which bind checks before calling here. Each
     * cast must match the view type at that slot of the 21-slot array. setTag(null) clears the
     * lookup tags once the views are found, and invalidateAll at the end schedules the first full
     * pass.
     */
    public FragmentPresentEmployeesInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields to watch, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.imgPic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.imgPic.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDT = (android.widget.TextView) bindings[10];
        this.txtDT.setTag(null);
        this.txtDOJValue = (android.widget.TextView) bindings[13];
        this.txtDOJValue.setTag(null);
        this.txtBGValue = (android.widget.TextView) bindings[14];
        this.txtBGValue.setTag(null);
        this.txtDOBValue = (android.widget.TextView) bindings[15];
        this.txtDOBValue.setTag(null);
        this.txtDOAValue = (android.widget.TextView) bindings[16];
        this.txtDOAValue.setTag(null);
        this.txtROValue = (android.widget.TextView) bindings[18];
        this.txtROValue.setTag(null);
        this.txtDsLevel = (android.widget.TextView) bindings[9];
        this.txtDsLevel.setTag(null);
        this.txtBloodGroup = (android.widget.TextView) bindings[8];
        this.txtBloodGroup.setTag(null);
        this.txtBloodGroupData = (android.widget.TextView) bindings[7];
        this.txtBloodGroupData.setTag(null);
        this.txtCode = (android.widget.TextView) bindings[6];
        this.txtCode.setTag(null);
        this.txtCodeData = (android.widget.TextView) bindings[5];
        this.txtCodeData.setTag(null);
        this.txtDOJ = (android.widget.TextView) bindings[4];
        this.txtDOJ.setTag(null);
        this.txtEmpEmailPresent = (android.widget.TextView) bindings[17];
        this.txtEmpEmailPresent.setTag(null);
        this.txtEmpMobPresent = (android.widget.TextView) bindings[12];
        this.txtEmpMobPresent.setTag(null);
        this.txtEmpROEmailPresent = (android.widget.TextView) bindings[19];
        this.txtEmpROEmailPresent.setTag(null);
        this.txtEmpROMobPresent = (android.widget.TextView) bindings[20];
        this.txtEmpROMobPresent.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        this.txtProjects = (android.widget.TextView) bindings[11];
        this.txtProjects.setTag(null);
        this.txtinTime = (android.widget.TextView) bindings[3];
        this.txtinTime.setTag(null);
        // Stores this binding on the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x4 passes both the 0x5 and the 0x6 masks in executeBindings, so a
     * full refresh rewrites listeners, image, text and fonts. Because the field starts as all
     * ones, this call from the constructor also narrows it to the one refresh bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets the field to 0 at its start, so this
     * turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes an id from BR to the typed setter. The cast throws ClassCastException if the object
     * has the wrong type, and an unknown id returns false with no state changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (alrevel.vconnect.BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        }
        else if (alrevel.vconnect.BR.profile == variableId) {
            setProfile((EmpDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before requesting the rebind, so the pass that follows sees it.
     * Null is allowed and leads the next pass to remove the click listeners from the four contact
     * views.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.buttonHandler);
        super.requestRebind();
    }
    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }
    /**
     * Same pattern with bit 0x2. A null profile makes the next pass hand null to loadImage and to
     * every settext call, and the text "null - null" to txtDsLevel.
     */
    public void setProfile(@Nullable EmpDetail Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.profile);
        super.requestRebind();
    }
    @Nullable
    public EmpDetail getProfile() {
        return mProfile;
    }

    /**
     * No observable fields are registered, so there is never a field change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setter that fires during the pass sets
     * fresh bits for another pass instead of being lost. The two variables are then read once into
     * locals, so every view in this pass sees the same values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileIT = null;
        java.lang.String profileEID = null;
        java.lang.String profileNAME = null;
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        java.lang.String profileEMAIL = null;
        java.lang.String profileDS = null;
        alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail profile = mProfile;
        java.lang.String profilePIC = null;
        java.lang.String profileDsLevel = null;
        java.lang.String profileDOB = null;
        java.lang.String profileMOB = null;
        java.lang.String profileDOJ = null;
        java.lang.String profileLVL = null;
        java.lang.String profileBG = null;
        java.lang.String profileRO = null;
        java.lang.String profileDT = null;
        java.lang.String profileRMOB = null;
        View.OnClickListener buttonHandlerOnClickListener = null;
        java.lang.String profileOT = null;
        java.lang.String profileDOA = null;
        java.lang.String profileProject = null;
        java.lang.String profileROEmail = null;

        // Mask 0x5 covers the handler bit or a full refresh. With a null handler the listener
        // local stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
            }
        }
        // Mask 0x6 covers the profile bit or a full refresh. The fields are read into locals
        // first. txtDsLevel gets DS, then " - ", then LVL: DS "A" and LVL "3" give "A - 3". With a
        // null profile, String.valueOf and append both render null as "null", giving "null -
        // null".
        if ((dirtyFlags & 0x6L) != 0) {
                if (profile != null) {
                    // read profile.IT
                    profileIT = profile.getIT();
                    // read profile.EID
                    profileEID = profile.getEID();
                    // read profile.NAME
                    profileNAME = profile.getNAME();
                    // read profile.EMAIL
                    profileEMAIL = profile.getEMAIL();
                    // read profile.DS
                    profileDS = profile.getDS();
                    // read profile.PIC
                    profilePIC = profile.getPIC();
                    // read profile.DOB
                    profileDOB = profile.getDOB();
                    // read profile.MOB
                    profileMOB = profile.getMOB();
                    // read profile.DOJ
                    profileDOJ = profile.getDOJ();
                    // read profile.LVL
                    profileLVL = profile.getLVL();
                    // read profile.BG
                    profileBG = profile.getBG();
                    // read profile.RO
                    profileRO = profile.getRO();
                    // read profile.DT
                    profileDT = profile.getDT();
                    // read profile.RMOB
                    profileRMOB = profile.getRMOB();
                    // read profile.OT
                    profileOT = profile.getOT();
                    // read profile.DOA
                    profileDOA = profile.getDOA();
                    // read profile.Project
                    profileProject = profile.getProject();
                    // read profile.ROEmail
                    profileROEmail = profile.getROEmail();
                }

                // read (DS) + (" - ")
                profileDsLevel = new StringBuilder(String.valueOf(profileDS)).append(" - ").toString();
                // read ((DS) + (" - ")) + (LVL)
                profileDsLevel = new StringBuilder(String.valueOf(profileDsLevel)).append(profileLVL).toString();
        }

        // Uses the same mask as the read step, so the views change only when the profile values
        // were just read; otherwise they keep the text from the previous pass.
        if ((dirtyFlags & 0x6L) != 0) {
            CustomImageBinding.loadImage(this.imgPic, profilePIC);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDT, profileDT);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDOJValue, profileDOJ);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtBGValue, profileBG);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDOBValue, profileDOB);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDOAValue, profileDOA);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtROValue, profileRO);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDsLevel, profileDsLevel);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtBloodGroupData, profileOT);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCodeData, profileEID);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpEmailPresent, profileEMAIL);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpMobPresent, profileMOB);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpROEmailPresent, profileROEmail);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpROMobPresent, profileRMOB);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtName, profileNAME);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtProjects, profileProject);
            alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtinTime, profileIT);
        }
        // Fonts depend on neither variable, so they are set only on a full refresh; setting a new
        // profile or handler leaves them as they are. txtBloodGroup, txtCode and txtDOJ get a font
        // here but no text from this binding.
        if ((dirtyFlags & 0x4L) != 0) {
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDT, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDOJValue, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtBGValue, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDOBValue, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDOAValue, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtROValue, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDsLevel, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtBloodGroup, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtBloodGroupData, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCode, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCodeData, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDOJ, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpEmailPresent, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpMobPresent, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpROEmailPresent, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpROMobPresent, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtName, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtProjects, "medium");
            alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtinTime, "medium");
        }
        // Uses the same mask as the listener lookup, so a handler change or full refresh always
        // reassigns all four views, and a null listener clears them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtEmpEmailPresent.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmpMobPresent.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmpROEmailPresent.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmpROMobPresent.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this shared listener forwards to; executeBindings replaces it on every pass
         * that matches the 0x5 mask.
         */
        private ButtonHandler value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener,
         * where null removes the listener.
         */
        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * All four contact views share this one listener and pass themselves in, so the handler
         * receives the clicked view. executeBindings installs the listener only after setting a
         * non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickButton(arg0); 
        }
    }
    /**
     * Uses the app-wide default binding component and otherwise behaves like the four-argument
     * overload.
     */
    @NonNull
    public static FragmentPresentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding; when attachToRoot is false,
     * root only supplies layout parameters.
     */
    @NonNull
    public static FragmentPresentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPresentEmployeesInfoBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_present_employees_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPresentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result, so the returned root is not attached to any
     * view group.
     */
    @NonNull
    public static FragmentPresentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_present_employees_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPresentEmployeesInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is this layout's marker string; any other tag, including null,
     * throws RuntimeException before a binding is built.
     */
    @NonNull
    public static FragmentPresentEmployeesInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_present_employees_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPresentEmployeesInfoBinding(bindingComponent, view);
    }
}
