/*
 * Shows a list of Message items as comments in a RecyclerView by inflating the adapter_comments
 * row through data binding and handing each message to the ViewHolder's bind method.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.AdapterCommentsBinding;

public class CommentAdapter  extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Overwritten on every onCreateViewHolder, so it refers only to the most recently inflated
     * row.
     */
    private AdapterCommentsBinding adapterCommentsBinding;
    private Context context;
    private List<Message> categoryObjectList;

    public CommentAdapter(Context context, List<Message> categoryObjectList) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes show once the caller
        // notifies the adapter.
        this.categoryObjectList = categoryObjectList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        adapterCommentsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_comments, parent,false);
        return new ViewHolder(adapterCommentsBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, which is this list's size.
        Message categoryObject = categoryObjectList.get(position);
        holder.bind(categoryObject);

    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }
}
