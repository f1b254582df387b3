/*
 * Connects one employee-profile layout to two bound variables, an EmpDetail and a ButtonHandler,
 * and pushes their values into the layout's views. Setters store a variable, set its bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views whose inputs changed. Profile values go through
 * FontBinding.settext and CustomImageBinding.loadImage, and fonts are set only on a full
 * invalidation. The four contact text views share one cached click listener that forwards to the
 * handler, and instances come from the static inflate and bind methods, which require the root
 * view's layout tag.
 */
package alrevel.vconnect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class FragmentFragmentProjectEmpProfileBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so every bound view is located by its binding tag rather than by a view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private ButtonHandler mButtonHandler;
    /**
     * Profile whose getters feed all text views and the picture; while null, every bound value in
     * executeBindings stays null except the joined DS and LVL text.
     */
    @Nullable
    private EmpDetail mProfile;
    /**
     * Listener reused across rebinds; created lazily the first time a non-null handler is bound.
     */
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Bit 0x1 marks the handler changed, 0x2 the profile changed, and 0x4 a full invalidation. It
     * starts with all bits set, but the constructor replaces it with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgEmpProfile;
    /**
     * Views without an id in the layout, reachable only through this binding and therefore
     * private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    public final android.widget.TextView txtEmpProEmail;
    @NonNull
    public final android.widget.TextView txtEmpProMob;
    @NonNull
    public final android.widget.TextView txtEmpProROEmail;
    @NonNull
    public final android.widget.TextView txtEmpproROMob;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtProjects;

    public FragmentFragmentProjectEmpProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Finds the 19 tagged views under root and returns them by binding index 0 to 18; each
        // cast below must match the view type at that index in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imgEmpProfile = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the binding tag now that the view is held in a field.
        this.imgEmpProfile.setTag(null);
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
        this.txtEmpProEmail = (android.widget.TextView) bindings[15];
        this.txtEmpProEmail.setTag(null);
        this.txtEmpProMob = (android.widget.TextView) bindings[12];
        this.txtEmpProMob.setTag(null);
        this.txtEmpProROEmail = (android.widget.TextView) bindings[17];
        this.txtEmpProROEmail.setTag(null);
        this.txtEmpproROMob = (android.widget.TextView) bindings[18];
        this.txtEmpproROMob.setTag(null);
        this.txtName = (android.widget.TextView) bindings[2];
        this.txtName.setTag(null);
        this.txtProjects = (android.widget.TextView) bindings[11];
        this.txtProjects.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass applies fonts, texts and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because every block in
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (alrevel.vconnect.BR.buttonHandler == variableId) {
            // The cast throws ClassCastException if the value is of another type.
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

    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rebinds the click listeners and leaves texts
            // and fonts alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(alrevel.vconnect.BR.buttonHandler);
        super.requestRebind();
    }
    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }
    public void setProfile(@Nullable EmpDetail Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x2 makes the next pass rewrite every text view and reload the picture, but not
            // the listeners or fonts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(alrevel.vconnect.BR.profile);
        super.requestRebind();
    }
    @Nullable
    public EmpDetail getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 to super), so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; a setter called during this pass sets a
        // fresh bit that the following pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileEID = null;
        java.lang.String profileNAME = null;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        java.lang.String profileEMAIL = null;
        java.lang.String profileDS = null;
        alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail profile = mProfile;
        java.lang.String profilePIC = null;
        java.lang.String dSSpaceLVL = null;
        java.lang.String profileDOB = null;
        java.lang.String profileDOJ = null;
        java.lang.String profileMOB = null;
        java.lang.String profileLVL = null;
        java.lang.String profileBG = null;
        java.lang.String profileRO = null;
        java.lang.String profileDT = null;
        java.lang.String profileRMOB = null;
        java.lang.String profileDOA = null;
        java.lang.String profileProject = null;
        java.lang.String profileROEmail = null;

        // Mask 0x5 is the handler bit or full invalidation. Example: after setProfile alone the
        // flags are 0x2, and 0x2 & 0x5 is 0, so this block and the listener block below are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null handler the listener stays null, and the later setOnClickListener
                // calls remove any earlier listener. Otherwise the one cached OnClickListenerImpl
                // is retargeted to the current handler.
                if (buttonHandler != null) {
                    // read buttonHandler::onClickButton
                    buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
                }
        }
        // Mask 0x6 is the profile bit or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null profile leaves every value null, and those nulls are passed on to the
                // binding adapters below.
                if (profile != null) {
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
                    // read profile.DOJ
                    profileDOJ = profile.getDOJ();
                    // read profile.MOB
                    profileMOB = profile.getMOB();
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
                    // read profile.DOA
                    profileDOA = profile.getDOA();
                    // read profile.Project
                    profileProject = profile.getProject();
                    // read profile.ROEmail
                    profileROEmail = profile.getROEmail();
                }


                // Built even when profile is null; Java string concatenation then turns each null
                // into the text null, giving null - null. Example: DS Developer and LVL L2 give
                // Developer - L2.
                dSSpaceLVL = ((profileDS) + (" - ")) + (profileLVL);
        }
        // Same mask as above, so the values just read are always written together in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The picture value goes to CustomImageBinding.loadImage; every other value goes to
            // FontBinding.settext.
            CustomImageBinding.loadImage(this.imgEmpProfile, profilePIC);
            FontBinding.settext(this.mboundView10, profileDT);
            FontBinding.settext(this.mboundView13, profileDOB);
            FontBinding.settext(this.mboundView14, profileDOA);
            FontBinding.settext(this.mboundView16, profileRO);
            FontBinding.settext(this.mboundView9, dSSpaceLVL);
            FontBinding.settext(this.txtBloodGroupData, profileBG);
            FontBinding.settext(this.txtCodeData, profileEID);
            FontBinding.settext(this.txtDOJData, profileDOJ);
            FontBinding.settext(this.txtEmpProEmail, profileEMAIL);
            FontBinding.settext(this.txtEmpProMob, profileMOB);
            FontBinding.settext(this.txtEmpProROEmail, profileROEmail);
            FontBinding.settext(this.txtEmpproROMob, profileRMOB);
            FontBinding.settext(this.txtName, profileNAME);
            FontBinding.settext(this.txtProjects, profileProject);
        }
        // Fonts are applied only on full invalidation, first through the constructor, since they
        // depend on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBinding.setFont(this.mboundView10, "medium");
            FontBinding.setFont(this.mboundView13, "medium");
            FontBinding.setFont(this.mboundView14, "medium");
            FontBinding.setFont(this.mboundView16, "medium");
            FontBinding.setFont(this.mboundView9, "medium");
            FontBinding.setFont(this.txtBloodGroup, "medium");
            FontBinding.setFont(this.txtBloodGroupData, "medium");
            FontBinding.setFont(this.txtCode, "medium");
            FontBinding.setFont(this.txtCodeData, "medium");
            FontBinding.setFont(this.txtDOJ, "medium");
            FontBinding.setFont(this.txtDOJData, "medium");
            FontBinding.setFont(this.txtEmpProEmail, "medium");
            FontBinding.setFont(this.txtEmpProMob, "medium");
            FontBinding.setFont(this.txtEmpProROEmail, "medium");
            FontBinding.setFont(this.txtEmpproROMob, "medium");
            FontBinding.setFont(this.txtName, "medium");
            FontBinding.setFont(this.txtProjects, "medium");
        }
        // The four contact views receive the same listener; the handler tells them apart by the
        // view passed to onClickButton.
        if ((dirtyFlags & 0x5L) != 0) {

            this.txtEmpProEmail.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmpProMob.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmpProROEmail.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmpproROMob.setOnClickListener(buttonHandlerOnClickListener);
        }
    }
    @NonNull
    public static FragmentFragmentProjectEmpProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentProjectEmpProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it; attachToRoot decides
        // whether the new view is added to root.
        return android.databinding.DataBindingUtil.<FragmentFragmentProjectEmpProfileBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_fragment_project_emp_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFragmentProjectEmpProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentProjectEmpProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check in bind.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_fragment_project_emp_profile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFragmentProjectEmpProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFragmentProjectEmpProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, throws
        // RuntimeException naming the tag found.
        if (!"layout/fragment_fragment_project_emp_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentProjectEmpProfileBinding(bindingComponent, view);
    }
            /**
             * Adapts a ButtonHandler to View.OnClickListener so one instance can be kept and
             * retargeted on each rebind.
             */
            public static class OnClickListenerImpl implements android.view.View.OnClickListener{
                private alrevel.vconnect.Handler.ButtonHandler value;
                public OnClickListenerImpl setValue(alrevel.vconnect.Handler.ButtonHandler value) {
                    this.value = value;
                    // Returns null for a null handler, so callers get no listener at all.
                    return value == null ? null : this;
                }
                @Override
                public void onClick(android.view.View arg0) {
                    // Forwards the clicked view to the handler set by the latest setValue.
                    this.value.onClickButton(arg0); 
                }
            }

}
