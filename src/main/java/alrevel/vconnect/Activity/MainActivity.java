/*
 * Hosts the bottom-navigation shell that swaps fragments into R.id.container and shows a popup
 * listing employee celebrations. onCreate places the starting fragment, chosen from the
 * "notification" extra. initList then sends two requests whose replies arrive in httpResponse. The
 * first reply of any type opens the popup, and BIRTHDAY and ANNIVERSERY replies add their
 * employees to celebrationEmployees, the list the popup's adapter shares. Choosing a tab clears
 * the back stack and replaces the container; onBackPressed pops the stack or asks for a second
 * press to exit.
 */
package alrevel.vconnect.Activity;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import alrevel.vconnect.Adapter.EmployeeBirthdayAdapter;
import alrevel.vconnect.Fragment.FragmentDashBoard;
import alrevel.vconnect.Fragment.FragmentDoubleChart;
import alrevel.vconnect.Fragment.FragmentFeeds;
import alrevel.vconnect.Fragment.FragmentProjectEmpProfile;
import alrevel.vconnect.Fragment.FragmentReportees;
import alrevel.vconnect.Fragment.FragmentSetting;
import alrevel.vconnect.Fragment.FragmentTeam;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.Models.Employee.EmployeePojo;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.CustomTypefaceSpan;
import alrevel.vconnect.Utils.FontUtils.CustomApplication;
import alrevel.vconnect.databinding.ActivityMainBinding;

public class MainActivity extends BaseActivity {
    final String TAG = getClass().getName();
    ActivityMainBinding mainBinding;
    private int mSelectedItem;
    Context mContext;
    private int[] tabIcons = {R.mipmap.home_hover, R.mipmap.attendence_hover, R.mipmap.department_hover, R.mipmap.setting_hover};
    RecyclerView rc_view;
    EmployeeBirthdayAdapter mAdapter;
    /**
     * isPopupShown keeps the birthday popup to a single showing.
     */
    Boolean isPopupShown = false;
    /**
     * Set by the first back press on an empty stack; a second press while it is true exits. It is
     * reset only when a back press pops the stack.
     */
    Boolean isBack = false;
    int position = 0;
    /**
     * Holds the fragment chosen by the latest tab selection; selectFragment resets it to null each
     * time.
     */
    Fragment fragment = null;

    private ArrayList<EmpDetailsDept> celebrationEmployees = new ArrayList<>();
    FragmentReportees fragmentReportees;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainBinding.included.txtHeader.setText(R.string.app_name);
        initBottomNavigation();
        initList();
        // A "notification" extra of "1" opens the attendance view directly. An extra with any
        // other value leaves the container empty. With no extras, or no "notification" extra, the
        // feed opens.
        if (getIntent().getExtras() != null && getIntent().getStringExtra("notification")!=null) {

            if (getIntent().getStringExtra("notification").equalsIgnoreCase("1")){
                Fragment fragment;
                // An isRo value of "0" selects the two-chart view; any other value selects the
                // dashboard, the same rule the Attendance tab uses.
                if (readPref.getisRo().equalsIgnoreCase("0")) {
                     fragment = new FragmentDoubleChart();
                        }else{
                    fragment = new FragmentDashBoard();
                }
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
                }
            }

        }else{
            Fragment fragment = new FragmentFeeds();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            }

        }


    }

    private void initList() {
        celebrationEmployees.clear();
        // Both requests carry the stored token. Their replies are handled in httpResponse, which
        // fills celebrationEmployees.
        httpRequests = new HTTPRequests(this);
        httpRequests.getAEmp(TAG,  readPref.getTokenData());
        httpRequests.gettBEmp(TAG, readPref.getTokenData());

    }

    private void initBottomNavigation() {
        mContext = this;
        mainBinding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                selectFragment(item);

                // Returning true marks the tapped item as selected; selectFragment also sets the
                // checked states itself.
                return true;
            }
        });
    }


    /**
     * The adapter holds celebrationEmployees itself, so later BIRTHDAY and ANNIVERSERY
     * replies fill the open dialog via notifyDataSetChanged.
     */
    public void showBirthdayPopup(Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.celebrationlayout);
        ImageView imgCross = (ImageView) dialog.findViewById(R.id.imgCross);
        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        rc_view = (RecyclerView) dialog.findViewById(R.id.rc_view);
        // The layout manager and adapter use the application context, while the dialog uses the
        // context passed in.
        GridLayoutManager mGrid = new GridLayoutManager(CustomApplication.getContext(), 1);
        rc_view.setLayoutManager(mGrid);
        rc_view.setHasFixedSize(true);
        mAdapter = new EmployeeBirthdayAdapter(CustomApplication.getContext(), celebrationEmployees);
        rc_view.setAdapter(mAdapter);
        dialog.show();
    }


    public void funPopFragments() {

        FragmentManager fm = getSupportFragmentManager();
        // popBackStack only queues a pop, so the count read on each pass stays the same and the
        // loop queues one pop per entry: with 3 entries, three pops are queued.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }

    }

    private void selectFragment(MenuItem item) {
        fragment = null;
        // Emptying the back stack first means a profile screen pushed by showProfile is dropped
        // whenever any tab is chosen.
        funPopFragments();
        switch (item.getItemId()) {
            case R.id.home: {
                fragment = new FragmentFeeds();
                break;

            }
            case R.id.Attendance: {
                if (readPref.getisRo().equalsIgnoreCase("0")) {
                    fragment = new FragmentDoubleChart();
                } else {
                    fragment = new FragmentDashBoard();
                }
                break;

            }
            case R.id.Department: {
                fragment = new FragmentTeam();
                break;
            }

            case R.id.Setting: {
                fragment = new FragmentSetting();
                break;
            }

            // An unknown item leaves fragment null: the checked states still update, but the
            // container is left as it is.
            default: {
                break;
            }
        }
        mSelectedItem = item.getItemId();
        // Checked states are set by hand so that only the tapped item ends up checked.
        for (int i = 0; i < mainBinding.bottomNavigation.getMenu().size(); i++) {
            MenuItem menuItem = mainBinding.bottomNavigation.getMenu().getItem(i);
            menuItem.setChecked(menuItem.getItemId() == item.getItemId());
        }
        // Only the tapped item gets the custom font; the other items keep whatever titles they
        // already had.
        applyFontToMenuItem(item);
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container, fragment, fragment.getTag());
            ft.commit();
        }

    }
    private void applyFontToMenuItem(MenuItem mi) {
        // The font is loaded from assets again on every tab selection.
        Typeface font = Typeface.createFromAsset(getAssets(), "HelveticaNeue-Medium.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    @Override
    public void httpResponse(String type, Response response) {
        // The popup opens on the first reply of any type, FAILURE included, so mAdapter exists
        // before either success branch calls notifyDataSetChanged.
        if (!isPopupShown) {
            showBirthdayPopup(this);
            isPopupShown = true;
        }

        if (Constants.BIRTHDAY.equalsIgnoreCase(type)) {
            Response<EmployeePojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                // Birthday and anniversary entries accumulate in one list, so their order depends
                // on which reply arrives first.
                celebrationEmployees.addAll(hres.body().getEmpDetailsDept());
                mAdapter.notifyDataSetChanged();
            }
        } else if (Constants.ANNIVERSERY.equalsIgnoreCase(type)) {
            Response<EmployeePojo> hres = response;
            if (hres.body().getStatus().getStatusCode().equalsIgnoreCase("T")) {
                celebrationEmployees.addAll(hres.body().getEmpDetailsDept());
                mAdapter.notifyDataSetChanged();
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the permission result to every fragment the manager holds, so a fragment whose
        // request went through the activity still gets the callback.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public void showProfile(Boolean show) {
        // The profile shortcut is set up only when isRo is not "0"; otherwise the header view is
        // left untouched.
        if (!readPref.getisRo().equalsIgnoreCase("0")) {
            if (show) {
                mainBinding.included.txtProfile.setVisibility(View.VISIBLE);
            } else {
                mainBinding.included.txtProfile.setVisibility(View.GONE);
            }
            mainBinding.included.txtProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Constants.IBTCODE is parsed as JSON into the EmpDetail that is passed under
                    // the "data" key.
                    EmpDetail empDetail = gson.fromJson(Constants.IBTCODE, EmpDetail.class);
                    Bundle data = new Bundle();
                    data.putParcelable("data", empDetail);

                    FragmentProjectEmpProfile nextFrag = new FragmentProjectEmpProfile();
                    nextFrag.setArguments(data);
                    // addToBackStack lets onBackPressed pop back to the previous screen instead of
                    // taking the exit path.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, nextFrag)
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() == 0) {
            if (!isBack) {
                Toast.makeText(MainActivity.this, "Press again to exit", Toast.LENGTH_LONG).show();
                isBack = true;
            } else {
                super.onBackPressed();
            }
        } else {
            fm.popBackStack();
            isBack = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stored chart data is overwritten with empty strings when this activity is destroyed.
        savePref.save_BarChartData("");
        savePref.save_LineChartData("");
        super.onDestroy();
    }
}
