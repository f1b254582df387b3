/*
 * Displays a list of File objects as grid cells by writing display state onto each File and
 * data-binding it to the eventsgridlayput layout. At bind time it decides whether the file is a
 * video from its name and which URL to show. With more than three files, only positions 0 to 3
 * stay visible and position 3 carries a "+N" count of the rest. A tap on any cell opens
 * MediaListActivity with the whole list serialized by Gson.
 */
package alrevel.vconnect.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.List;

import alrevel.vconnect.Activity.MediaListActivity;
import alrevel.vconnect.BR;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.R;
import alrevel.vconnect.databinding.EventsgridlayputBinding;

public class InnerRecyclerAdapter extends RecyclerView.Adapter<InnerRecyclerAdapter.InnerHolder> {

    private Context context;
    private List<File> categoryObjectList;
    /**
     * Holds the binding from the latest onCreateViewHolder; each InnerHolder keeps its own binding
     * for use.
     */
    private EventsgridlayputBinding eventsgridlayputBinding;

    InnerRecyclerAdapter(Context context, List<File> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        eventsgridlayputBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.eventsgridlayput, parent, false);
        return new InnerHolder(eventsgridlayputBinding.getRoot(), context);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        File categoryObject = categoryObjectList.get(position);

        // Starts visible on every bind; only positions beyond 3 in a list longer than 3 turn it
        // off again.
        categoryObject.setImageVisible(true);

        // Case-sensitive substring test on the file name: "clip.mp4" and "trip.mov" count as
        // video, and so does any other name containing those letters.
        if (categoryObject.getFN().contains("mp4") || categoryObject.getFN().contains("mov")) {
            categoryObject.setIsVideo(true);
            // More than three files: positions 0 to 3 are shown, with 3 holding the counter; fewer
            // files are all shown without a counter.
            if (categoryObjectList.size() > 3) {
                switch (position) {
                    case 0:
                        // Videos are shown by their thumbnail URL TU.
                        categoryObject.setPhoto(categoryObject.getTU());
                        break;
                    case 1:
                        categoryObject.setPhoto(categoryObject.getTU());
                        break;
                    case 2:
                        categoryObject.setPhoto(categoryObject.getTU());
                        break;
                    case 3:
                        // Files beyond the four shown, e.g. 6 files give 2 and "+2"; exactly 4
                        // files give an empty counter.
                        int counter = categoryObjectList.size() - 4;
                        Log.i("recycler", "........" + counter + ".........." + categoryObjectList.size());
                        if (counter == 0) {
                            categoryObject.setCounterText("");
                        } else {
                            categoryObject.setCounterText("+" + counter);
                        }
                        categoryObject.setCounterVisibility(true);
                        categoryObject.setPhoto(categoryObject.getTU());
                        break;
                    default:
                        // The view is hidden directly as well as through the image-visible flag on
                        // the File.
                        holder.eventsgridlayputBinding.imgData.setVisibility(View.GONE);
                        categoryObject.setCounterVisibility(false);
                        categoryObject.setImageVisible(false);
                        break;
                }
            } else {
                // Short lists never show the counter.
                categoryObject.setCounterVisibility(false);
                categoryObject.setIsVideo(true);
                categoryObject.setPhoto(categoryObject.getTU());
            }

        } else {
            categoryObject.setIsVideo(false);
            if (categoryObjectList.size() > 3) {
                switch (position) {
                    case 0:
                        // Non-video files show their own path FP as the photo.
                        categoryObject.setPhoto(categoryObject.getFP());
                        break;
                    case 1:
                        categoryObject.setPhoto(categoryObject.getFP());
                        break;
                    case 2:
                        categoryObject.setPhoto(categoryObject.getFP());
                        break;
                    case 3:
                        // Same count as the video branch: size minus the four visible cells.
                        int counter = categoryObjectList.size() - 4;
                        Log.i("recycler", "........" + counter + ".........." + categoryObjectList.size());
                        if (counter == 0) {
                            categoryObject.setCounterText("");
                        } else {
                            categoryObject.setCounterText("+" + counter);
                        }
                        // Also writes the count straight into the view, so it reads "+0" there
                        // when counter is 0, alongside the empty counterText.
                        holder.eventsgridlayputBinding.txtCounter.setText("+" + counter);
                        categoryObject.setCounterVisibility(true);
                        categoryObject.setPhoto(categoryObject.getFP());
                        break;
                    default:
                        categoryObject.setIsVideo(false);
                        categoryObject.setCounterVisibility(false);
                        categoryObject.setImageVisible(false);
                        holder.eventsgridlayputBinding.imgData.setVisibility(View.GONE);
                        break;
                }
            } else {
                // Short lists show every file with its path and no counter.
                categoryObject.setPhoto(categoryObject.getFP());
                categoryObject.setCounterVisibility(false);
                categoryObject.setIsVideo(false);
            }
        }
        Log.i("visible", "..." + categoryObject.getImageVisible());
        // All flags are set first so the single executePendingBindings in bind applies them
        // together.
        holder.bind(categoryObject);
    }


    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }


    public class InnerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private Context context;
        private EventsgridlayputBinding eventsgridlayputBinding;
        /**
         * Serializes the adapter's whole file list for the launch intent.
         */
        private Gson gson = new Gson();

        InnerHolder(View root, Context context) {
            super(root);
            eventsgridlayputBinding = DataBindingUtil.bind(itemView);
            this.context = context;
            // Only the image view is clickable in a cell.
            eventsgridlayputBinding.imgData.setOnClickListener(this);
        }

        public void bind(Object obj) {
            // BR.obj is the generated binding variable id of the bound item
            eventsgridlayputBinding.setVariable(BR.obj, obj);
            // Runs bindings now so a recycled cell shows the new file immediately rather than on
            // the next frame.
            eventsgridlayputBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgData:
                    Intent gotoNext = new Intent(context, MediaListActivity.class);
                    // The full list goes in the "data" extra whichever cell was tapped; the tapped
                    // position is not sent.
                    gotoNext.putExtra("data", gson.toJson(categoryObjectList));
                    context.startActivity(gotoNext);
                    break;
            }
        }
    }


}
