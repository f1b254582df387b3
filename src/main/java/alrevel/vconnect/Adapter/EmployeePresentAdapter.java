/*
 * Lists present employees in a RecyclerView, filters them by text, and on a card click opens a
 * chart screen for the chosen employee. categoryObjectList is what the rows show, and
 * filtercategoryObjectList stays the full list; the Filter scans the full list, and publishResults
 * swaps the shown reference. A click serializes the clicked employee to JSON with Gson into the
 * static Constants.IBTCODE, saves an empty string as the line chart data, and then replaces the
 * container with a new FragmentDoubleChart on the back stack. The click handler casts context to
 * MainActivity, so the adapter must be created with that activity.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.gson.Gson;

import java.util.ArrayList;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentDoubleChart;
import alrevel.vconnect.Fragment.FragmentEmployeesPresent;
import alrevel.vconnect.Models.EmployeePresentPojo.EmpDetail;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.Prefs.SavePref;
import alrevel.vconnect.databinding.EmployeepresentlayoutBinding;

public class EmployeePresentAdapter extends RecyclerView.Adapter<EmployeePresentAdapter.EmployeeHolder> implements  Filterable{

    private Context context;
    /**
     * Both begin as the same instance; after a non-empty search, the shown list is a new list of
     * matches, while the other keeps every employee.
     */
    private ArrayList<EmpDetail> categoryObjectList, filtercategoryObjectList;
    private EmployeepresentlayoutBinding employeepresentlayoutBinding;
    private FragmentEmployeesPresent fragmentEmployees;
    public  EmployeePresentAdapter(Context context, ArrayList<EmpDetail> categoryObjectList, FragmentEmployeesPresent fragmentEmployees) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
         this.fragmentEmployees = fragmentEmployees;
    }
    /**
     * Leaves fragmentEmployees null; the rest of the adapter runs the same either way.
     */
    public  EmployeePresentAdapter(Context context, ArrayList<EmpDetail> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("Employee", "....oncreateviewgolder..."+categoryObjectList.size());
        // The binding field refers only to the last row inflated; each holder binds its own root
        // view.
        employeepresentlayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.employeepresentlayout, parent, false);
        return new EmployeeHolder(employeepresentlayoutBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        Log.i("Employee", "....onbindviewgolder..."+categoryObjectList.size());
        // position indexes the shown list, so after a search it counts only the matching
        // employees.
        EmpDetail categoryObject = categoryObjectList.get(position);
         holder.bind(categoryObject);
    }

    public class EmployeeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EmployeepresentlayoutBinding bindings = DataBindingUtil.bind(itemView);
        private Context context;
        /**
         * Each holder makes its own Gson and SavePref when it is created and reuses them for every
         * click on that row.
         */
        Gson gson;
        SavePref savePref;

        public EmployeeHolder(View root, Context context) {
            super(root);
            this.context = context;
            gson = new Gson();
            savePref=new SavePref(context);
            // Clicks reach onClick only from the card view, which is why the switch below has a
            // single case.
            bindings.cardEmployee.setOnClickListener(this);

        }

        public ViewDataBinding getBindings() {
            return bindings;
        }

        public void bind(Object obj) {
            // binding variable id of the employee item in the generated BR class
            bindings.setVariable(BR.obj, obj);
            // Applies the new item at once, so a recycled row does not show the old employee until
            // the next frame.
            bindings.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id =v.getId();
            switch (id)
            {
                case R.id.cardEmployee:
                    // getAdapterPosition gives the row's index in the shown list, so
                    // categoryObjectList is the list that matches the tapped row.
                    Log.i("Adapter", ".....filter....c."+categoryObjectList.size()+"....."+categoryObjectList.get(getAdapterPosition()).getNAME());
                    Log.i("Adapter", ".....filter....f."+filtercategoryObjectList.size()+"....."+filtercategoryObjectList.get(getAdapterPosition()).getDT());
                    // Constants.IBTCODE is static, so the JSON of the last clicked employee stays
                    // there for any later reader until the next click writes over it.
                    Constants.IBTCODE=gson.toJson(categoryObjectList.get(getAdapterPosition()));
                     savePref.save_LineDoubleChartData("");
                    // replace swaps out whatever fragment fills R.id.container, and
                    // addToBackStack(null) lets Back undo the swap and return to this list.
                    FragmentDoubleChart nextFrag = new FragmentDoubleChart();
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container,nextFrag)
                            .addToBackStack(null)
                            .commit();
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, not the full one, so the row count follows the active search.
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
                    // An empty query restores the full list by reference, bringing every employee
                    // back.
                    foundList = filtercategoryObjectList;
                } else {
                    ArrayList<EmpDetail> filteredList = new ArrayList<>();
                    // Matches keep the full list's order. getNAME, getEID and getEMAIL must be
                    // non-null for each employee, or toLowerCase throws. For example, the query
                    // "12" keeps an employee whose EID contains "12" whatever the name is.
                    for (EmpDetail employee : filtercategoryObjectList) {

                        // Fields and query are both lower-cased, so "ab" and "AB" both match "Abel".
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
                // Only the shown list is replaced; the full list stays intact, so each search
                // filters every employee again.
                categoryObjectList = (ArrayList<EmpDetail>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
