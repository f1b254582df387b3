/*
 * Shows a list of Attendance items in a RecyclerView by inflating the attendancelayout row through
 * data binding and handing each item to the ViewHolder's bind method.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import alrevel.vconnect.Models.Attendance.Attendance;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.AttendancelayoutBinding;

public class AttendanceAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently inflated
     * row.
     */
    private AttendancelayoutBinding attendancelayoutBinding;
    private Context context;
    private List<Attendance> categoryObjectList;

    public AttendanceAdapter(Context context, List<Attendance> categoryObjectList) {
        this.context = context;
        // The list is kept by reference, not copied, so the caller's later changes show once the
        // caller notifies the adapter.
        this.categoryObjectList = categoryObjectList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        attendancelayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.attendancelayout, parent,false);
        return new ViewHolder(attendancelayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is this list's size.
        Attendance categoryObject = categoryObjectList.get(position);
        holder.bind(categoryObject);

    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }
}
