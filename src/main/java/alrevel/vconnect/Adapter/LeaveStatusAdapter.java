/*
 * Lists LeaveStatus records, one leaveststuslayout binding per row. The binding is wrapped in the
 * package's ViewHolder, and onBindViewHolder hands each record to its bind.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import alrevel.vconnect.Models.LeaveStatus.LeaveStatus;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.LeaveststuslayoutBinding;

public class LeaveStatusAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    private List<LeaveStatus> categoryObjectList;
    /**
     * Reassigned by every onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    private LeaveststuslayoutBinding leaveststuslayoutBinding;

    public LeaveStatusAdapter(Context context, List<LeaveStatus> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView adds the row.
        leaveststuslayoutBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.leaveststuslayout,parent,false);
        return new ViewHolder(leaveststuslayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LeaveStatus categoryObject=categoryObjectList.get(position);
        // The holder receives the LeaveStatus object at this position for its binding.
        holder.bind(categoryObject);

    }




    @Override
    public int getItemCount() {
        // Count follows the list directly, so list changes must precede adapter notifications.
        return categoryObjectList.size();
    }



}
