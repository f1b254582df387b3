/*
 * Shows a grid of timeline files as data-bound tiles and opens a MediaViewer activity when a tile
 * is tapped. onBindViewHolder first marks each File as video or photo and picks which picture it
 * displays, then hands it to InnerHolder.bind, which sets it as the layout variable. The click
 * handler reads the same list, at the holder's current adapter position, to build the viewer
 * intent.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.List;

import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.BR;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.EventsvideogridlayputBinding;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.InnerHolder> {
    private Context context;
    private List<File> categoryObjectList;
    /**
     * Holds only the binding inflated most recently; each row reads its own binding through its
     * holder.
     */
    private EventsvideogridlayputBinding eventsvideogridlayputBinding;

    public MediaListAdapter(Context context, List<File> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;

    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        eventsvideogridlayputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.eventsvideogridlayput, parent, false);
        // Keeps each tile at least 500 pixels tall, even while its image has no content.
        eventsvideogridlayputBinding.imgData.setMinimumHeight(500);
        return new InnerHolder(eventsvideogridlayputBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        final File categoryObject = categoryObjectList.get(position);
        // Video is chosen by a case-sensitive substring of the file name: "trip.mp4" is a video
        // and shows getTU(), while "beach.jpg" is a photo and shows getFP(). The flags are written
        // into the File object itself, so they stay on the list entry.
        if (categoryObject.getFN().contains("mp4") || categoryObject.getFN().contains("mov")) {
            categoryObject.setIsVideo(true);
            categoryObject.setCounterVisibility(false);
            categoryObject.setPhoto(categoryObject.getTU());
        } else {
            categoryObject.setIsVideo(false);
            categoryObject.setPhoto(categoryObject.getFP());
            categoryObject.setCounterVisibility(false);
        }
        holder.bind(categoryObject);
    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

    /**
     * Listens for taps on fm_layout only. As an inner class it reads the adapter's list in
     * onClick.
     */
    public class InnerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private EventsvideogridlayputBinding eventsvideogridlayputBinding;
        private Context context;
        private Gson gson = new Gson();

        public InnerHolder(View root, Context context) {
            super(root);
            eventsvideogridlayputBinding = DataBindingUtil.bind(itemView);
            this.context = context;
            eventsvideogridlayputBinding.fmLayout.setOnClickListener(this);


        }

        public ViewDataBinding getBindings() {
            return eventsvideogridlayputBinding;
        }

        public void bind(Object obj) {
            // BR.obj must match the id of the layout variable. Otherwise setVariable returns false
            // and nothing is bound.
            eventsvideogridlayputBinding.setVariable(BR.obj, obj);
            eventsvideogridlayputBinding.executePendingBindings();

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fm_layout:
                    Intent gotoNext = new Intent(context, MediaViewer.class);
                    // An MT of "1" (any case) opens the viewer as an image, and any other value
                    // opens it as non-image. Both branches pass FN as the title and FP as the url,
                    // so only isImage differs.
                    if (categoryObjectList.get(getAdapterPosition()).getMT().equalsIgnoreCase("1")) {
                        gotoNext.putExtra("isImage", true);
                        gotoNext.putExtra("title", categoryObjectList.get(getAdapterPosition()).getFN());
                        gotoNext.putExtra("url", categoryObjectList.get(getAdapterPosition()).getFP());
                    } else {
                        gotoNext.putExtra("isImage", false);
                        gotoNext.putExtra("title", categoryObjectList.get(getAdapterPosition()).getFN());
                        gotoNext.putExtra("url", categoryObjectList.get(getAdapterPosition()).getFP());
                    }
                    context.startActivity(gotoNext);
                    break;
            }
        }
    }
}
