/*
 * Lists Leaftatus records in rows built from the odlayout data-binding layout. Each row is wrapped
 * in the package's shared ViewHolder, whose bind sets the record as the layout variable and runs
 * the bindings at once, so the layout decides what is shown.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import alrevel.vconnect.Models.ODPojo.Leaftatus;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.OdlayoutBinding;

public class ODAdapter extends RecyclerView.Adapter<ViewHolder> {
    private OdlayoutBinding odlayoutBinding;
    private Context context;
    private List<Leaftatus> categoryObjectList;

    public ODAdapter(Context context, List<Leaftatus> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field keeps only the last inflated binding; each row reaches its own binding through
        // its holder.
        odlayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.odlayout, parent, false);

        return new ViewHolder(odlayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Leaftatus categoryObject = categoryObjectList.get(position);
        holder.bind(categoryObject);
    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

}
