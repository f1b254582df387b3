/*
 * Lists LWPList records, one lwpalayout binding per row. The binding is wrapped in the package's
 * ViewHolder, and each record is passed to its bind at bind time.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import alrevel.vconnect.Models.LWPA.LWPList;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.LwpalayoutBinding;

public class LwpaAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context context;
    private List<LWPList> categoryObjectList;

    public LwpaAdapter(Context context, List<LWPList> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; the RecyclerView adds the row itself.
        LwpalayoutBinding lwpalayoutBinding=DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lwpalayout,parent,false);
        return new ViewHolder(lwpalayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LWPList categoryObject=categoryObjectList.get(position);
        // The holder receives the LWPList entry at this position for its binding.
        holder.bind(categoryObject);

    }




    @Override
    public int getItemCount() {
        // Count follows the list directly, so list changes must precede adapter notifications.
        return categoryObjectList.size();
    }

}
