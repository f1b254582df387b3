/*
 * Lists Holiday entries, one holidaylayout binding per row. Each row's binding is wrapped in the
 * package's ViewHolder, and bind receives the entry at that position.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

import alrevel.vconnect.Models.Holiday.Holiday;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.HolidaylayoutBinding;

public class HolidayAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    private ArrayList<Holiday> categoryObjectList;

    public HolidayAdapter(Context context, ArrayList<Holiday> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView adds the row itself.
        HolidaylayoutBinding holidaylayoutBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.holidaylayout,parent,false);
        return new ViewHolder(holidaylayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Holiday categoryObject=categoryObjectList.get(position);
        // The holder receives the raw Holiday object for its binding.
        holder.bind(categoryObject);

    }




    @Override
    public int getItemCount() {
        // Row count follows the list directly, so the list must be changed before notifying the
        // adapter.
        return categoryObjectList.size();
    }

}
