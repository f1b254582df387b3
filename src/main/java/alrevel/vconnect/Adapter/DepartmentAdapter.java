/*
 * Lists departments in a RecyclerView and opens the employee list for a department when its card
 * is tapped. Each row is inflated with data binding, and DepartmentHolder binds the department to
 * the layout's obj variable. On a click, the holder turns the tapped department into JSON and
 * passes it to a new FragmentEmployees, which replaces the container in MainActivity.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.ArrayList;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentEmployees;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.DepartmentlayoutBinding;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.DepartmentHolder> {

    /**
     * Overwritten on every inflation. Only the root view is passed on, and the holder looks up the
     * binding again from that root.
     */
    private DepartmentlayoutBinding departmentlayoutBinding;
    private Context context;
    private ArrayList<Department> categoryObjectList;

    public DepartmentAdapter(Context context, ArrayList<Department> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }
    @Override
    public DepartmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        departmentlayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.departmentlayout, parent,false);
        return new DepartmentHolder(departmentlayoutBinding.getRoot(),context);
    }

    @Override
    public void onBindViewHolder(DepartmentHolder holder, int position) {
        Department categoryObject = categoryObjectList.get(position);
        holder.bind(categoryObject);

    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

    public class DepartmentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private DepartmentlayoutBinding departmentlayoutBinding;
        private Gson gson = new Gson();
        public DepartmentHolder(View root, Context context) {
            super(root);
            // Fetches the binding already attached to the inflated root instead of inflating
            // again.
            departmentlayoutBinding = DataBindingUtil.bind(itemView);
            this.context = context;
            departmentlayoutBinding.cardDepartment.setOnClickListener(this);
        }

        public ViewDataBinding getBindings() {
            return departmentlayoutBinding;
        }

        public void bind(Object obj) {
            departmentlayoutBinding.setVariable(BR.obj, obj);
            // Applies the new obj at once, so a recycled row does not keep showing the previous
            // department until the next frame.
            departmentlayoutBinding.executePendingBindings();
        }

        @Override
        public void onClick(final View v) {
            switch (v.getId()){
                case R.id.cardDepartment:
                    Bundle data = new Bundle();
                    // getAdapterPosition is read at click time, so the department now at that row
                    // is sent, as a Gson JSON string under the key "data".
                    data.putString("data", gson.toJson(categoryObjectList.get(getAdapterPosition())));
                    // context must be a MainActivity, or the cast in the transaction throws
                    // ClassCastException. addToBackStack lets Back return to the department list.
                    FragmentEmployees nextFrag = new FragmentEmployees();
                    nextFrag.setArguments(data);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.container, nextFrag).addToBackStack(null).commit();
                    break;
            }
        }
    }
}
