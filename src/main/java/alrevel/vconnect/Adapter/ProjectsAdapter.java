/*
 * Lists project names as cards and opens an employee screen for the tapped project. Each name is
 * bound to the projectslayout layout as a plain String. A tap wraps the name in a Department and
 * serialises it with Gson. It then hands the result, together with a "project" screen tag, to a
 * new FragmentProjectEmployee that replaces the main container.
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

import com.google.gson.Gson;

import java.util.ArrayList;

import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentProjectEmployee;
import alrevel.vconnect.Models.Department.Department;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.ProjectslayoutBinding;

public class ProjectsAdapter extends RecyclerView.Adapter<ProjectsAdapter.DepartmentHolder> {
    private Context context;
    private ArrayList<String> categoryObjectList;
    private ProjectslayoutBinding projectslayoutBinding;

    public ProjectsAdapter(Context context, ArrayList<String> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;

    }

    @Override
    public ProjectsAdapter.DepartmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        projectslayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.projectslayout, parent, false);

        return new DepartmentHolder(projectslayoutBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(DepartmentHolder holder, int position) {
        final String categoryObject = categoryObjectList.get(position);
        // Logs every bind; the fourth name "Design" logs as "3.........Design".
        Log.i("position", position + "........." + categoryObject);
        holder.bind(categoryObject);
    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

    public class DepartmentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProjectslayoutBinding projectslayoutBinding;
        private Context context;
        private Gson gson = new Gson();

        DepartmentHolder(View root, Context context) {
            super(root);
            projectslayoutBinding = DataBindingUtil.bind(itemView);
            this.context = context;
            // Only the card listens for taps. The holder is its own listener and, as an inner
            // class, reads the adapter's list in onClick.
            projectslayoutBinding.cardDepartment.setOnClickListener(this);


        }

        public ViewDataBinding getBindings() {
            return projectslayoutBinding;
        }

        public void bind(Object obj) {
            // BR.obj must match the id of the layout variable, or nothing is bound.
            projectslayoutBinding.setVariable(BR.obj, obj);
            projectslayoutBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cardDepartment:
                    // Only DN is set. The receiving fragment gets this object as JSON under "data"
                    // and "project" under "screen".
                    Department department = new Department();
                    department.setDN(categoryObjectList.get(getAdapterPosition()));
                    Bundle data = new Bundle();
                    data.putString("data", gson.toJson(department));
                    data.putString("screen", "project");
                    // context must be the MainActivity, or the cast below throws
                    // ClassCastException. The transaction replaces R.id.container and is added to
                    // the back stack, so Back returns to this list.
                    FragmentProjectEmployee nextFrag = new FragmentProjectEmployee();
                    nextFrag.setArguments(data);
                    ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, nextFrag).addToBackStack(null).commit();
                    break;
            }
        }
    }
}
