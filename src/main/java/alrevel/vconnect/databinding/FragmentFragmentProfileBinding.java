/*
 * Binds a profile layout's views to an Employee record and a ButtonHandler, filling text views and
 * the profile picture and routing clicks from six views to the handler. The constructor looks up
 * every view once through mapBindings, clears their tags and calls invalidateAll so the first pass
 * writes everything. The setters only store a value, set a bit in mDirtyFlags and request a
 * rebind. The library later calls executeBindings, which snapshots and clears those bits and
 * reapplies only the groups they mark. The static inflate and bind factories are the entry points
 * that build an instance from a layout or an already inflated view.
 */
package alrevel.vconnect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.Login.Employee;
import alrevel.vconnect.BR;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.FontBinding;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class FragmentFragmentProfileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the view ids of the progress bar and the frame layout to binding slots 20 and 21. The
     * other bound views are not listed here, so mapBindings locates them by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressbar, 20);
        sViewsWithIds.put(R.id.fm_profile, 21);
    }

    @NonNull
    public final FrameLayout fmProfile;
    @NonNull
    public final ImageView imgEditProfile;
    @NonNull
    public final CircleImageView imgProfilePic;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView txtDesignationLevel;
    @NonNull
    private final TextView txtDeptType;
    @NonNull
    private final TextView txtDob;
    @NonNull
    private final TextView txtDoa;
    @NonNull
    private final TextView txtReportingOfficer;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final TextView txtBloodGroup;
    @NonNull
    public final TextView txtBloodGroupData;
    @NonNull
    public final TextView txtCode;
    @NonNull
    public final TextView txtCodeData;
    @NonNull
    public final TextView txtContact;
    @NonNull
    public final TextView txtDOJ;
    @NonNull
    public final TextView txtDOJData;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtProjects;
    @NonNull
    public final TextView txtROEmail;
    @NonNull
    public final TextView txtRoPhone;
    private OnClickListenerImpl mButtonHandlerOnClickListener;
    /**
     * Bit 0x1 marks a new button handler, 0x2 a new profile and 0x4 a full rebind that also
     * applies fonts. Any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ButtonHandler mButtonHandler;
    @Nullable
    private Employee mProfile;

    /**
     * Passes 0 to the superclass as the count of observed local fields, which is why onFieldChange
     * has nothing to handle.
     */
    public FragmentFragmentProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 22 slot array, one slot per bound view, with index 0 holding the root
        // RelativeLayout. Slots 20 and 21 are the id-only views, which is why progressbar and
        // fmProfile get no setTag call.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.fmProfile = (FrameLayout) bindings[21];
        this.imgEditProfile = (ImageView) bindings[2];
        // Clears the tag mapBindings used to find this view. Every other tagged view below does
        // the same.
        this.imgEditProfile.setTag(null);
        this.imgProfilePic = (CircleImageView) bindings[1];
        this.imgProfilePic.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDesignationLevel = (TextView) bindings[10];
        this.txtDesignationLevel.setTag(null);
        this.txtDeptType = (TextView) bindings[11];
        this.txtDeptType.setTag(null);
        this.txtDob = (TextView) bindings[14];
        this.txtDob.setTag(null);
        this.txtDoa = (TextView) bindings[15];
        this.txtDoa.setTag(null);
        this.txtReportingOfficer = (TextView) bindings[17];
        this.txtReportingOfficer.setTag(null);
        this.progressbar = (ProgressBar) bindings[20];
        this.txtBloodGroup = (TextView) bindings[9];
        this.txtBloodGroup.setTag(null);
        this.txtBloodGroupData = (TextView) bindings[8];
        this.txtBloodGroupData.setTag(null);
        this.txtCode = (TextView) bindings[7];
        this.txtCode.setTag(null);
        this.txtCodeData = (TextView) bindings[6];
        this.txtCodeData.setTag(null);
        this.txtContact = (TextView) bindings[13];
        this.txtContact.setTag(null);
        this.txtDOJ = (TextView) bindings[5];
        this.txtDOJ.setTag(null);
        this.txtDOJData = (TextView) bindings[4];
        this.txtDOJData.setTag(null);
        this.txtEmail = (TextView) bindings[16];
        this.txtEmail.setTag(null);
        this.txtName = (TextView) bindings[3];
        this.txtName.setTag(null);
        this.txtProjects = (TextView) bindings[12];
        this.txtProjects.setTag(null);
        this.txtROEmail = (TextView) bindings[18];
        this.txtROEmail.setTag(null);
        this.txtRoPhone = (TextView) bindings[19];
        this.txtRoPhone.setTag(null);
        setRootTag(root);
        // Queues the first bind, so all views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it in, which drops any pending 0x1 or 0x2 bit. No
            // update is lost, because the 0x5 and 0x6 checks in executeBindings both include 0x4
            // and so run every group.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.buttonHandler == variableId) {
            setButtonHandler((ButtonHandler) variable);
        } else if (BR.profile == variableId) {
            setProfile((Employee) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes effect only at the next executeBindings, because this method just records the value
     * and marks bit 0x1. Passing null later removes the click listeners from all six views.
     */
    public void setButtonHandler(@Nullable ButtonHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonHandler);
        super.requestRebind();
    }

    @Nullable
    public ButtonHandler getButtonHandler() {
        return mButtonHandler;
    }

    /**
     * Marks bit 0x2 so the next bind rewrites every text field and the picture. Passing null makes
     * all fields receive null values.
     */
    public void setProfile(@Nullable Employee Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Nullable
    public Employee getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, since no observable objects are registered. Changes made
        // inside an Employee after setProfile are not shown until setProfile or invalidateAll is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setter running during this bind sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileEID = null;
        java.lang.String profileNAME = null;
        alrevel.vconnect.Handler.ButtonHandler buttonHandler = mButtonHandler;
        java.lang.String profileEMAIL = null;
        java.lang.String profileDS = null;
        alrevel.vconnect.Models.Login.Employee profile = mProfile;
        android.view.View.OnClickListener buttonHandlerOnClickListener = null;
        java.lang.String profilePIC = null;
        java.lang.String profileDOB = null;
        java.lang.String profileDOJ = null;
        java.lang.String profileMOB = null;
        java.lang.String profileLVL = null;
        java.lang.String profileBG = null;
        java.lang.String profileDsLvl = null;
        java.lang.String profileRO = null;
        java.lang.String profileDT = null;
        java.lang.String profileProject = null;
        java.lang.String profileDOA = null;
        java.lang.String profileRMOB = null;
        java.lang.String profileROEmail = null;

        // Mask 0x5 matches a new handler or a full rebind. With a null handler the listener stays
        // null, so the setOnClickListener calls below clear any earlier listener.
        if ((dirtyFlags & 0x5L) != 0 && buttonHandler != null) {
            // reuse the cached listener, pointing it at the current handler
            buttonHandlerOnClickListener = (((mButtonHandlerOnClickListener == null) ? (mButtonHandlerOnClickListener = new OnClickListenerImpl()) : mButtonHandlerOnClickListener).setValue(buttonHandler));
        }
        // Mask 0x6 matches a new profile or a full rebind. All locals start as null, so with no
        // profile every field is bound to null.
        if ((dirtyFlags & 0x6L) != 0) {



            if (profile != null) {
                // read Profile.EID
                profileEID = profile.getEID();
                // read Profile.NAME
                profileNAME = profile.getNAME();
                // read Profile.EMAIL
                profileEMAIL = profile.getEMAIL();
                // read Profile.DS
                profileDS = profile.getDS();
                // read Profile.PIC
                profilePIC = profile.getPIC();
                // read Profile.DOB
                profileDOB = profile.getDOB();
                // read Profile.DOJ
                profileDOJ = profile.getDOJ();
                // read Profile.MOB
                profileMOB = profile.getMOB();
                // read Profile.LVL
                profileLVL = profile.getLVL();
                // read Profile.BG
                profileBG = profile.getBG();
                // read Profile.RO
                profileRO = profile.getRO();
                // read Profile.DT
                profileDT = profile.getDT();
                // read Profile.project
                profileProject = profile.getProject();
                // read Profile.DOA
                profileDOA = profile.getDOA();
                // read Profile.RMOB
                profileRMOB = profile.getRMOB();
                // read Profile.ROEmail
                profileROEmail = profile.getROEmail();
            }


            // read Profile.DS + " - "
            profileDS = profileDS + " - ";
            // read (Profile.DS + " - ") + Profile.LVL
            profileDsLvl = profileDS + profileLVL;
        }
        // The same six views share one listener instance, so onClickButton receives the clicked
        // view and must tell them apart itself.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgEditProfile.setOnClickListener(buttonHandlerOnClickListener);
            this.imgProfilePic.setOnClickListener(buttonHandlerOnClickListener);
            this.txtContact.setOnClickListener(buttonHandlerOnClickListener);
            this.txtEmail.setOnClickListener(buttonHandlerOnClickListener);
            this.txtROEmail.setOnClickListener(buttonHandlerOnClickListener);
            this.txtRoPhone.setOnClickListener(buttonHandlerOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The picture URL or path is passed as read from the profile, including null, and the
            // handling is left to CustomImageBinding.loadImage.
            CustomImageBinding.loadImage(this.imgProfilePic, profilePIC);
            FontBinding.settext(this.txtDesignationLevel, profileDsLvl);
            FontBinding.settext(this.txtDeptType, profileDT);
            FontBinding.settext(this.txtDob, profileDOB);
            FontBinding.settext(this.txtDoa, profileDOA);
            FontBinding.settext(this.txtReportingOfficer, profileRO);
            FontBinding.settext(this.txtBloodGroupData, profileBG);
            FontBinding.settext(this.txtCodeData, profileEID);
            FontBinding.settext(this.txtContact, profileMOB);
            FontBinding.settext(this.txtDOJData, profileDOJ);
            FontBinding.settext(this.txtEmail, profileEMAIL);
            FontBinding.settext(this.txtName, profileNAME);
            FontBinding.settext(this.txtProjects, profileProject);
            FontBinding.settext(this.txtROEmail, profileROEmail);
            FontBinding.settext(this.txtRoPhone, profileRMOB);
        }
        // Fonts depend on no variable, so they are applied only on a full rebind. That happens on
        // the first bind after construction and after any later invalidateAll. The label views
        // txtBloodGroup, txtCode and txtDOJ get a font here but never get text from the profile.
        if ((dirtyFlags & 0x4L) != 0) {

            FontBinding.setFont(this.txtDesignationLevel, "medium");
            FontBinding.setFont(this.txtDeptType, "medium");
            FontBinding.setFont(this.txtDob, "medium");
            FontBinding.setFont(this.txtDoa, "medium");
            FontBinding.setFont(this.txtReportingOfficer, "medium");
            FontBinding.setFont(this.txtBloodGroup, "medium");
            FontBinding.setFont(this.txtBloodGroupData, "medium");
            FontBinding.setFont(this.txtCode, "medium");
            FontBinding.setFont(this.txtCodeData, "medium");
            FontBinding.setFont(this.txtContact, "medium");
            FontBinding.setFont(this.txtDOJ, "medium");
            FontBinding.setFont(this.txtDOJData, "medium");
            FontBinding.setFont(this.txtEmail, "medium");
            FontBinding.setFont(this.txtName, "medium");
            FontBinding.setFont(this.txtProjects, "medium");
            FontBinding.setFont(this.txtROEmail, "medium");
            FontBinding.setFont(this.txtRoPhone, "medium");
        }
    }

    @NonNull
    public static FragmentFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create the binding. When attachToRoot is
        // true, the view is added to root.
        return (FragmentFragmentProfileBinding) android.databinding.DataBindingUtil.<FragmentFragmentProfileBinding>inflate(inflater, alrevel.vconnect.R.layout.fragment_fragment_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root view's layout params come from the
        // XML without a parent to resolve them.
        return bind(inflater.inflate(alrevel.vconnect.R.layout.fragment_fragment_profile, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentFragmentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFragmentProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout, which guards against binding
        // a view inflated from a different layout file.
        if (!"layout/fragment_fragment_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentProfileBinding(bindingComponent, view);
    }

    /**
     * Reused across binds by executeBindings and pointed at the current handler instead of being
     * rebuilt each time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ButtonHandler value;

        public OnClickListenerImpl setValue(ButtonHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller sets no listener rather than one that
            // would call a null handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having stored a non-null handler. The binding only attaches this
            // listener after such a call.
            this.value.onClickButton(arg0);
        }
    }
}
