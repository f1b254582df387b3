/*
 * Shows employees in a RecyclerView, filters them by search text, and opens an employee's details
 * when a card is tapped. It keeps two lists: categoryObjectList is what the rows show, and
 * filtercategoryObjectList is the full list that every search runs over. Both start as the same
 * list. The Filter builds a matching list and publishResults swaps it in as the shown list. A tap
 * sends the shown employee to a new FragmentEmployeesInfo and, when a FragmentEmployees was given,
 * clears its search box.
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

import java.util.ArrayList;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentEmployees;
import alrevel.vconnect.Fragment.FragmentEmployeesInfo;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.EmployeelayoutBinding;

public class EmployeeAdapter extends RecyclerView.Adapter<EmployeeAdapter.EmployeeHolder> implements Filterable {

    private EmployeelayoutBinding employeelayoutBinding;
    private Context context;
    private ArrayList<EmpDetailsDept> categoryObjectList;
    /**
     * Never reassigned after construction, so each query searches the full list rather than the
     * result of the previous query.
     */
    private ArrayList<EmpDetailsDept> filtercategoryObjectList;
    private FragmentEmployees fragmentEmployees;

    public EmployeeAdapter(Context context, ArrayList<EmpDetailsDept> categoryObjectList, FragmentEmployees fragmentEmployees) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
        this.fragmentEmployees = fragmentEmployees;
    }

    /**
     * fragmentEmployees stays null with this constructor, so a tap skips clearing the search box.
     */
    public EmployeeAdapter(Context context, ArrayList<EmpDetailsDept> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
        this.fragmentEmployees = fragmentEmployees;
    }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("Employee", "....oncreateviewgolder..." + categoryObjectList.size());
        employeelayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.employeelayout, parent, false);
        return new EmployeeHolder(employeelayoutBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        Log.i("Employee", "....onbindviewgolder..." + categoryObjectList.size());
        EmpDetailsDept categoryObject = categoryObjectList.get(position);
        holder.bind(categoryObject);

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which after filtering can be shorter than the full list.
        return categoryObjectList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching ignores case: the query is lowercased and compared with the lowercased
                // name, EID and email. Example: "E1" becomes "e1", which matches EIDs "E1" and
                // "E12" but not "E21".
                String charString = charSequence.toString().toLowerCase();
                // This runs on a worker thread, so the shown list is only swapped in publishResults.
                ArrayList<EmpDetailsDept> foundList;
                // An empty query returns the full list itself, which undoes any earlier filter.
                if (charString.isEmpty()) {
                    foundList = filtercategoryObjectList;
                } else {
                    ArrayList<EmpDetailsDept> filteredList = new ArrayList<>();
                    for (EmpDetailsDept employee : filtercategoryObjectList) {
                        // A match in any one of the three fields is enough. Each getter must
                        // return non-null, or toLowerCase throws.
                        if (employee.getDptNAME().toLowerCase().contains(charString) || employee.getDptEID().toLowerCase().contains(charString) || employee.getDptEMAIL().toLowerCase().contains(charString)) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs after performFiltering has finished, and replaces the shown list before the
                // rows are redrawn.
                categoryObjectList = (ArrayList<EmpDetailsDept>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class EmployeeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EmployeelayoutBinding bindings;
        private Context context;

        EmployeeHolder(View root, Context context) {
            super(root);
            bindings = DataBindingUtil.bind(itemView);
            this.context = context;
            // Only the card listens for clicks, so onClick acts only on cardEmployee.
            bindings.cardEmployee.setOnClickListener(this);
        }

        public ViewDataBinding getBindings() {
            return bindings;
        }

        /**
         * Sets obj and executes pending bindings at once, so a recycled row shows its new employee
         * right away.
         */
        public void bind(Object obj) {
            bindings.setVariable(BR.obj, obj);
            bindings.executePendingBindings();
        }

        @Override
        public void onClick(final View v) {
            Bundle data = new Bundle();
            switch (v.getId()) {
                case R.id.cardEmployee:
                    Log.i("Adapter", ".....filter....c." + categoryObjectList.size() + "....." + categoryObjectList.get(getAdapterPosition()).getDptNAME());
                    Log.i("Adapter", ".....filter....f." + filtercategoryObjectList.size() + "....." + filtercategoryObjectList.get(getAdapterPosition()).getDptNAME());
                    // EmpDetailsDept is Parcelable, so it goes into the Bundle as it is.
                    data.putParcelable("data", categoryObjectList.get(getAdapterPosition()));
                    // The employee is read from the shown list at click time, so after filtering
                    // the position refers to the filtered result. context must be a MainActivity
                    // for the cast in the transaction, and the transaction is put on the back
                    // stack so Back returns to the list.
                    FragmentEmployeesInfo nextFrag = new FragmentEmployeesInfo();
                    nextFrag.setArguments(data);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.container, nextFrag).addToBackStack(null).commit();
                    // The search box is cleared after moving to the employee details. An adapter made
                    // without its FragmentEmployees has no search box.
                    if (fragmentEmployees != null)
                        fragmentEmployees.employeesBinding.edEmployee.setText("");
                    break;
            }
        }
    }
}
