/*
 * Connects an employee-details layout to two bound variables, a ButtonHandler and an
 * EmpDetailsDept profile, and pushes their values into the layout's views. The constructor takes
 * nineteen views from the inflated hierarchy through mapBindings, clears their tags and calls
 * invalidateAll, so the first executeBindings pass runs every branch. Each setter sets a bit in
 * the shared mDirtyFlags field (0x1 handler, 0x2 profile, 0x4 one-time font setup) and requests a
 * rebind. executeBindings takes and clears those bits under the object lock, then refreshes only
 * the view groups whose bits are set. The static inflate and bind factories are the entry points,
 * and bind rejects a view whose tag does not name this layout.
 */
package alrevel.vconnect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.BR;
import alrevel.vconnect.R;

public class FragmentFragmentEmployeesInfoBinding extends ViewDataBinding {

    /**
     * No included layouts are passed to mapBindings, so every view comes from this layout's own
     * hierarchy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Stays null, so no view is looked up by id alone; each of the nineteen views is reached
     * through the bindings array in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields are text views without an id of their own, held at binding indexes 9,
     * 10, 13, 14 and 16; only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Shows the profile picture; executeBindings hands it to CustomImageBinding.loadImage with the
     * profile's dptPIC value.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgPic;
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
    public final android.widget.TextView txtDOJData;
    @NonNull
    public final android.widget.TextView txtEmpEmail;
    @NonNull
    public final android.widget.TextView txtEmpMob;
    @NonNull
    public final android.widget.TextView txtEmpROEmail;
    @NonNull
    public final android.widget.TextView txtEmpROMob;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtProjects;
    // variables
    @Nullable
    private alrevel.vconnect.Handler.ButtonHandler mButtonHandler;
    /**
     * Source of every text value shown; while null, executeBindings passes null strings to the
     * text views.
     */
    @Nullable
    private alrevel.vconnect.Models.Employee.EmpDetailsDept mProfile;
    // listeners
    private OnClickListenerImpl mButtonHandlerOnClickButtonAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array must hold nineteen entries, indexes 0 to 18, each of which is assigned to
     * one field below.
     */
    public FragmentFragmentEmployeesInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 19 passed here must equal the number of indexed views in the layout, or the
        // casts below read the wrong slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imgPic = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Each setTag(null) clears the marker tag mapBindings used to find the view, leaving the
        // tag free for other uses.
        this.imgPic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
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
        this.txtDOJData = (android.widget.TextView) bindings[3];
        this.txtDOJData.setTag(null);
        this.txtEmpEmail = (android.widget.TextView) bindings[15];
        this.txtEmpEmail.setTag(null);
        this.txtEmpMob = (android.widget.TextView) bindings[12];
        this.txtEmpMob.setTag(null);
        this.txtEmpROEmail = (android.widget.TextView) bindings[17];
        this.txtEmpROEmail.setTag(null);
        this.txtEmpROMob = (android.widget.TextView) bindings[18];
        this.txtEmpROMob.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        this.txtProjects = (android.widget.TextView) bindings[11];
        this.txtProjects.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame shows fonts, text and listeners without
        // waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it reaches all three branches: 0x4 & 0x5 = 0x4 and 0x4
                // & 0x6 = 0x4 are both non-zero, and the 0x4 test runs the font setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Lets generic code set a variable by its BR id; it returns false for an id this layout
     * doesn't use, and a value of the wrong type for a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((alrevel.vconnect.Handler.ButtonHandler) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((alrevel.vconnect.Models.Employee.EmpDetailsDept) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null handler is accepted; the next rebind then gives the four contact views a null click
     * listener, which removes their click handling.
     */
    public void setButtonHandler(@Nullable alrevel.vconnect.Handler.ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // OR-ing keeps bits set by other setters that have not yet been bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonHandler);
        super.requestRebind();
    }
    @Nullable
    public alrevel.vconnect.Handler.ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }
    /**
     * Setting a new profile marks only bit 0x2, so the next rebind refreshes the image and text
     * views but leaves the click listeners and fonts as they are.
     */
    public void setProfile(@Nullable alrevel.vconnect.Models.Employee.EmpDetailsDept Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    @Nullable
    public alrevel.vconnect.Models.Employee.EmpDetailsDept getProfile() {
        return mProfile;
    }

    /**
     * Always false because no observable fields are tracked; the constructor passes 0 as the local
     * field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs every bound update for the bits that were dirty, reading the two variables once into
     * locals so that all views in one pass use the same values.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets a new bit that triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDptDT = null;
        java.lang.String profileDptLVL = null;
        java.lang.String profileDptEID = null;
        android.view.View.OnClickListener buttonHandlerOnClickButtonAndroidViewViewOnClickListener = null;
        java.lang.String profileDptDS = null;
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        java.lang.String profileDptDOB = null;
        java.lang.String profileDptRMOB = null;
        java.lang.String profileDptEMAIL = null;
        java.lang.String profileDptDOJ = null;
        java.lang.String profileDptMOB = null;
        alrevel.vconnect.Models.Employee.EmpDetailsDept profile = mProfile;
        java.lang.String profileDptPIC = null;
        java.lang.String profileDptBG = null;
        java.lang.String profileDptRO = null;
        java.lang.String profileDptProject = null;
        java.lang.String profileDptDOA = null;
        java.lang.String profileDptROEmail = null;
        java.lang.String profileDptNAME = null;
        java.lang.String profileDptDSJavaLangStringProfileDptLVL = null;

        // 0x5 means the handler changed or a full invalidate happened.
        if ((dirtyFlags & 0x5L) != 0) {

                // With no handler the listener local stays null, and that null is what the four
                // contact views receive.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickButtonAndroidViewViewOnClickListener = (((mButtonHandlerOnClickButtonAndroidViewViewOnClickListener == null) ? (mButtonHandlerOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickButtonAndroidViewViewOnClickListener).setValue(buttonHandler));
                }
        }
        // 0x6 means the profile changed or a full invalidate happened.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null profile every string stays null; the combined line below is still
                // built and becomes "null - null", because StringBuilder appends null as the text
                // "null".
                if (profile != null) {
                    // read profile.dptDT
                    profileDptDT = profile.getDptDT();
                    // read profile.dptLVL
                    profileDptLVL = profile.getDptLVL();
                    // read profile.dptEID
                    profileDptEID = profile.getDptEID();
                    // read profile.dptDS
                    profileDptDS = profile.getDptDS();
                    // read profile.dptDOB
                    profileDptDOB = profile.getDptDOB();
                    // read profile.dptRMOB
                    profileDptRMOB = profile.getDptRMOB();
                    // read profile.dptEMAIL
                    profileDptEMAIL = profile.getDptEMAIL();
                    // read profile.dptDOJ
                    profileDptDOJ = profile.getDptDOJ();
                    // read profile.dptMOB
                    profileDptMOB = profile.getDptMOB();
                    // read profile.dptPIC
                    profileDptPIC = profile.getDptPIC();
                    // read profile.dptBG
                    profileDptBG = profile.getDptBG();
                    // read profile.dptRO
                    profileDptRO = profile.getDptRO();
                    // read profile.dptProject
                    profileDptProject = profile.getDptProject();
                    // read profile.dptDOA
                    profileDptDOA = profile.getDptDOA();
                    // read profile.dptROEmail
                    profileDptROEmail = profile.getDptROEmail();
                    // read profile.dptNAME
                    profileDptNAME = profile.getDptNAME();
                }


                // read profile.dptDS + " - " + profile.dptLVL
                profileDptDSJavaLangStringProfileDptLVL = new StringBuilder().append(profileDptDS).append(" - ").append(profileDptLVL).toString();
        }
        // Applies the listener picked above, or null, to the four contact views: both email fields
        // and both mobile fields.
        if ((dirtyFlags & 0x5L) != 0) {

            this.txtEmpEmail.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewOnClickListener);
            this.txtEmpMob.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewOnClickListener);
            this.txtEmpROEmail.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewOnClickListener);
            this.txtEmpROMob.setOnClickListener(buttonHandlerOnClickButtonAndroidViewViewOnClickListener);
        }
        // Example: dptDS "Engineer" and dptLVL "L2" put "Engineer - L2" into mboundView9, while
        // each other field goes into its own view.
        if ((dirtyFlags & 0x6L) != 0) {

                alrevel.vconnect.Utils.ImageUtils.CustomImageBinding.loadImage(this.imgPic, profileDptPIC);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.mboundView10, profileDptDT);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.mboundView13, profileDptDOB);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.mboundView14, profileDptDOA);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.mboundView16, profileDptRO);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.mboundView9, profileDptDSJavaLangStringProfileDptLVL);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtBloodGroupData, profileDptBG);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtCodeData, profileDptEID);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtDOJData, profileDptDOJ);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpEmail, profileDptEMAIL);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpMob, profileDptMOB);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpROEmail, profileDptROEmail);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtEmpROMob, profileDptRMOB);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtName, profileDptNAME);
                alrevel.vconnect.Utils.FontUtils.FontBinding.settext(this.txtProjects, profileDptProject);
        }
        // No setter sets bit 0x4, so these font calls run only after invalidateAll; 17 views get
        // the "medium" font, and the root layout and imgPic are left out.
        if ((dirtyFlags & 0x4L) != 0) {

                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.mboundView10, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.mboundView13, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.mboundView14, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.mboundView16, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.mboundView9, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtBloodGroup, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtBloodGroupData, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCode, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtCodeData, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDOJ, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtDOJData, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpEmail, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpMob, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpROEmail, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtEmpROMob, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtName, "medium");
                alrevel.vconnect.Utils.FontUtils.FontBinding.setFont(this.txtProjects, "medium");
        }
    }
    @NonNull
    public static FragmentFragmentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally under root, and returns this binding
        // type for it, so the cast holds.
        return (FragmentFragmentEmployeesInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_fragment_employees_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the tag check in bind applies here.
        return bind(inflater.inflate(R.layout.fragment_fragment_employees_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentEmployeesInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentEmployeesInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view, such as one from a different
        // layout, throws a RuntimeException.
        if (!"layout/fragment_fragment_employees_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentEmployeesInfoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; one instance is kept and reused across
         * rebinds.
         */
        private alrevel.vconnect.Handler.ButtonHandler value;
        /**
         * Returns null for a null handler, so the views end up with no listener instead of one
         * that would call a null handler.
         */
        public OnClickListenerImpl setValue(alrevel.vconnect.Handler.ButtonHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so one onClickButton method can tell the four contact
            // views apart.
            this.value.onClickButton(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): buttonHandler
        flag 1 (0x2L): profile
        flag 2 (0x4L): null
    flag mapping end*/
}
