/*
 * Lists project employees or reportees in a RecyclerView, filters them by text, and turns row
 * clicks into navigation. The constructor used fixes isReportees. With a FragmentProjectEmployee,
 * a card click opens FragmentProjectEmpProfile for that employee. With a FragmentReportees, it
 * either shows a "No reportees" toast or passes the employee's EID to that fragment's initApi. A
 * click on the profile image opens the profile in both modes. The Filter scans
 * filtercategoryObjectList, the full list, and publishResults swaps categoryObjectList, the shown
 * list.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import java.util.ArrayList;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentProjectEmpProfile;
import alrevel.vconnect.Fragment.FragmentProjectEmployee;
import alrevel.vconnect.Fragment.FragmentReportees;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.EmployeepresentlayoutBinding;

public class EmployeeProjectAdapter extends RecyclerView.Adapter<EmployeeProjectAdapter.EmployeeHolder> implements  Filterable{

    private Context context;
    private ArrayList<EmpDetail> categoryObjectList, filtercategoryObjectList;
    /**
     * Decides both which listeners a holder registers and which branch a card click takes; only
     * the constructors set it.
     */
    private Boolean isReportees = false;
    private EmployeepresentlayoutBinding employeepresentlayoutBinding;
    private FragmentProjectEmployee fragmentEmployees;
    private FragmentReportees fragmentReportees;

    /**
     * Leaves fragmentReportees null, which holds up because isReportees is false and the card
     * branch that uses it is skipped.
     */
    public  EmployeeProjectAdapter(Context context, ArrayList<EmpDetail> categoryObjectList, FragmentProjectEmployee fragmentEmployees) {
        this.context = context;
        this.isReportees = false;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
        this.fragmentEmployees = fragmentEmployees;
    }

    /**
     * Leaves fragmentEmployees null; the card branch that clears its search text runs only when
     * isReportees is false, which this constructor rules out.
     */
    public  EmployeeProjectAdapter(Context context, ArrayList<EmpDetail> categoryObjectList, FragmentReportees fragmentReportees) {
        this.context = context;
        this.isReportees = true;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
        this.fragmentReportees = fragmentReportees;
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("Employee", "....oncreateviewgolder..."+categoryObjectList.size());
        // The field refers only to the last row inflated; each holder binds its own root view.
        employeepresentlayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.employeepresentlayout, parent, false);
        return new EmployeeHolder(employeepresentlayoutBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        Log.i("Employee", "....onbindviewgolder..."+categoryObjectList.size());
        // position indexes the shown list, which after a search holds only the matches.
        EmpDetail categoryObject = categoryObjectList.get(position);
         holder.bind(categoryObject);
    }

    public class EmployeeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EmployeepresentlayoutBinding bindings = DataBindingUtil.bind(itemView);
        private Context context;

        EmployeeHolder(View root, Context context) {
            super(root);
            this.context = context;
            bindings.cardEmployee.setOnClickListener(this);
            bindings.imgProfile.setOnClickListener(this);
            // isReportees is read when the holder is built, after the adapter's constructor has
            // set it, so the flag is the same for every holder of this adapter.
            if(isReportees) {

                bindings.imgProfileNav.setOnClickListener(this);

            }

        }

        public ViewDataBinding getBindings() {
            return bindings;
        }

        public void bind(Object obj) {
            // binding variable id of the employee item in the generated BR class
            bindings.setVariable(BR.obj, obj);
            // Applies the bound item at once, so a recycled row does not show the previous
            // employee until the next frame.
            bindings.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id =v.getId();
            Bundle data;
            FragmentProjectEmpProfile nextFrag;
            switch (id)
            {
                case R.id.cardEmployee:
                    // getAdapterPosition indexes the shown list, so the employee opened or queried
                    // is the one in the tapped row even while a search is active.
                    if(isReportees)
                    {
                        // getIsRO is compared as text ignoring case, so only the value "0" shows
                        // the toast, and any other value, including an empty string, calls
                        // initApi. A null value would throw here.
                        if(categoryObjectList.get(getAdapterPosition()).getIsRO().equalsIgnoreCase("0"))
                            Toast.makeText(context,  "No reportees", Toast.LENGTH_LONG).show();
                        else {
                            // Hands only the EID to the reportees fragment; this adapter's own
                            // lists are left as they are.
                            fragmentReportees.initApi(categoryObjectList.get(getAdapterPosition()).getEID());
                        }
                    }
                    else {
                        data = new Bundle();
                        // EmpDetail is Parcelable, so it goes into the Bundle as it is. context
                        // must be a MainActivity for the transaction below.
                        data.putParcelable("data", categoryObjectList.get(getAdapterPosition()));
                        nextFrag = new FragmentProjectEmpProfile();
                        nextFrag.setArguments(data);
                        ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, nextFrag)
                                .addToBackStack(null)
                                .commit();
                        // Runs after the transaction is queued; employeesBinding is reached
                        // directly, so that fragment's binding must already be set.
                        fragmentEmployees.employeesBinding.edEmployee.setText("");
                    }
                    break;
                // The image click needs no isReportees check and leaves the search text as it is,
                // unlike the card click in project mode.
                case R.id.imgProfile:

                        data = new Bundle();
                        data.putParcelable("data", categoryObjectList.get(getAdapterPosition()));
                        nextFrag = new FragmentProjectEmpProfile();
                        nextFrag.setArguments(data);
                        ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                                .replace(R.id.container, nextFrag)
                                .addToBackStack(null)
                                .commit();

                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the row count follows the active search.
        return categoryObjectList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().toLowerCase();
                // This runs on a worker thread, so the shown list is only swapped in publishResults.
                ArrayList<EmpDetail> foundList;
                if (charString.isEmpty()) {
                    // An empty query hands back the full list by reference, restoring every row.
                    foundList = filtercategoryObjectList;
                } else {
                    ArrayList<EmpDetail> filteredList = new ArrayList<>();
                    // Matches keep the full list's order. getNAME, getEID and getEMAIL must be
                    // non-null for each employee, or toLowerCase throws.
                    for (EmpDetail employee : filtercategoryObjectList) {

                        // Fields and query are both lower-cased, so matching ignores case.
                        if (employee.getNAME().toLowerCase().contains(charString) ||
                                employee.getEID().toLowerCase().contains(charString) ||
                                employee.getEMAIL().toLowerCase().contains(charString) ) {

                            filteredList.add(employee);
                        }
                    }

                    foundList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = foundList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only the shown list is replaced; filtercategoryObjectList keeps every employee,
                // so each new search starts from the whole list.
                categoryObjectList = (ArrayList<EmpDetail>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
