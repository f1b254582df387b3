/*
 * Feeds a RecyclerView with department employee records and narrows them with a text search. The
 * adapter keeps two references: categoryObjectList is what the rows show, and
 * filtercategoryObjectList is the full list given at construction. The Filter from getFilter scans
 * the full list, and publishResults replaces only the shown reference and then notifies the view.
 * Each row is inflated through data binding, and its holder pushes the item into the layout's obj
 * variable.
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

import java.util.ArrayList;

import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentEmployees;
import alrevel.vconnect.Models.Employee.EmpDetailsDept;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.EmployeeceleblayoutBinding;

public class EmployeeBirthdayAdapter extends RecyclerView.Adapter<EmployeeBirthdayAdapter.EmployeeHolder> implements  Filterable{

    private Context context;
    /**
     * Both start as the same ArrayList instance, so until the first non-empty search, changes the
     * caller makes to that list show up in the rows and in the search source alike. After such a
     * search, the shown list is a new list holding the matches only.
     */
    private ArrayList<EmpDetailsDept> categoryObjectList, filtercategoryObjectList;
    private EmployeeceleblayoutBinding employeeceleblayoutBinding;
    private FragmentEmployees fragmentEmployees;

    public EmployeeBirthdayAdapter(Context context, ArrayList<EmpDetailsDept> categoryObjectList, FragmentEmployees fragmentEmployees) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
        this.fragmentEmployees = fragmentEmployees;
    }

    public EmployeeBirthdayAdapter(Context context, ArrayList<EmpDetailsDept> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.filtercategoryObjectList = categoryObjectList;
        this.fragmentEmployees = fragmentEmployees;
       }

    @Override
    public EmployeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.i("Employee", "....oncreateviewgolder..."+categoryObjectList.size());
        // The binding is kept in a field, so it refers to the last row inflated; the holder looks
        // up its own binding from the root view instead.
        employeeceleblayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.employeeceleblayout, parent, false);
        return new EmployeeHolder(employeeceleblayoutBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(EmployeeHolder holder, int position) {
        Log.i("Employee", "....onbindviewgolder..."+categoryObjectList.size());
        // position indexes the currently shown list, which after filtering can be shorter than the
        // full list.
        EmpDetailsDept categoryObject = categoryObjectList.get(position);
        holder.bind(categoryObject);
    }

    public class EmployeeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Field initializers run after super(root) has set itemView, so this binds the layout root
         * inflated in onCreateViewHolder.
         */
        private EmployeeceleblayoutBinding bindings = DataBindingUtil.bind(itemView);
        private Context context;

        EmployeeHolder(View root, Context context) {
            super(root);
            this.context = context;
            // The holder itself is the click listener, so one object serves the card of whichever
            // item is bound to it at the time.
            bindings.cardEmployee.setOnClickListener(this);

        }

        public ViewDataBinding getBindings() {
            return bindings;
        }

        public void bind(Object obj) {
            // binding variable id of the employee item in the generated BR class
            bindings.setVariable(BR.obj, obj);
            // Forces the binding to apply now instead of on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            bindings.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            int id =v.getId();

        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so the row count drops to the number of matches while a search is
        // active.
        return categoryObjectList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is lower-cased once here, before the loop; a null charSequence would
                // throw on toString.
                String charString = charSequence.toString().toLowerCase();
                // This runs on a worker thread, so the shown list is only swapped in publishResults.
                ArrayList<EmpDetailsDept> foundList;
                if (charString.isEmpty()) {
                    // An empty query hands back the full list itself, not a copy, which brings
                    // every row back.
                    foundList = filtercategoryObjectList;
                } else {
                    ArrayList<EmpDetailsDept> filteredList = new ArrayList<>();
                    // Matches keep the order of the full list. getDptNAME, getDptEID and
                    // getDptEMAIL must be non-null for each employee, or toLowerCase throws. For
                    // example, the query "ra" keeps an employee whose e-mail contains "ra" even
                    // when the name does not.
                    for (EmpDetailsDept employee : filtercategoryObjectList) {

                        // Fields and query are both lower-cased, so "ra" and "Ra" both match "Ravi".
                        if (employee.getDptNAME().toLowerCase().contains(charString) ||
                                employee.getDptEID().toLowerCase().contains(charString) ||
                                employee.getDptEMAIL().toLowerCase().contains(charString) ) {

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
                // Only the shown list changes; filtercategoryObjectList stays the full list, so
                // the next search again starts from every employee rather than from the previous
                // matches.
                categoryObjectList = (ArrayList<EmpDetailsDept>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
