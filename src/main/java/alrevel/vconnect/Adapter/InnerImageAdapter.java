/*
 * Fills the per-message image grid that FeedAdapter.setFilesAdapter attaches to multi-file rows.
 * Only the first five files are visible; position 4 also carries a "+ N" counter for the rest, and
 * later positions are hidden. Each visible cell loads the TU thumbnail with a play icon for MT "2"
 * or the FP image otherwise. The Image holder caches the cell's views once so binding only sets
 * visibility, text and images.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class InnerImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<File> categoryObjectList;

    /**
     * Package-private; FeedAdapter builds a new instance for each bind.
     */
    InnerImageAdapter(Context context, List<File> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewHolder;
        itemView = LayoutInflater.from(context).inflate(R.layout.innerimagelayout, parent, false);
        viewHolder = new Image(itemView);
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        File categoryObject = categoryObjectList.get(position);

        // Positions 5 and above keep their grid slot but hide the whole frame, so nothing is drawn
        // for them.
        if (position > 4) {
            ((Image) holder).fm_layout.setVisibility(View.GONE);
        } else if (position == 4) {
            ((Image) holder).fm_layout.setVisibility(View.VISIBLE);
            // The counter is the number of hidden files, size minus 5; e.g. 7 files gives "+ 2", and
            // 5 files show no counter.
            int counter = categoryObjectList.size() - 5;
            // Exactly five files leave no hidden ones, so the counter text is cleared.
            if (counter == 0) {
                ((Image) holder).txtCounter.setText("");
            } else {

                ((Image) holder).txtCounter.setText("+ " + String.valueOf(counter));
            }
            // Same media rule as the other cells: "2" shows the thumbnail with the play icon,
            // anything else the file path.
            if (categoryObject.getMT().equalsIgnoreCase("2")) {
                ((Image) holder).imgPlay.setVisibility(View.VISIBLE);
                CustomImageBinding.loadPhotoImage(((Image) holder).imgData, categoryObject.getTU());
            } else {
                ((Image) holder).imgPlay.setVisibility(View.GONE);
                CustomImageBinding.loadPhotoImage(((Image) holder).imgData, categoryObject.getFP());
            }
        } else {
            ((Image) holder).fm_layout.setVisibility(View.VISIBLE);
            if (categoryObject.getMT().equalsIgnoreCase("2")) {
                ((Image) holder).imgPlay.setVisibility(View.VISIBLE);
                CustomImageBinding.loadPhotoImage(((Image) holder).imgData, categoryObject.getTU());
            } else {
                ((Image) holder).imgPlay.setVisibility(View.GONE);
                CustomImageBinding.loadPhotoImage(((Image) holder).imgData, categoryObject.getFP());
            }
        }


    }


    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

    /**
     * Looks up the four child views once per holder so each bind avoids repeated findViewById
     * calls.
     */
    private class Image extends RecyclerView.ViewHolder {

        ImageView imgData, imgPlay;
        TextView txtCounter;
        FrameLayout fm_layout;

        Image(View v) {
            super(v);

            imgData = v.findViewById(R.id.imgData);
            txtCounter = v.findViewById(R.id.txtCounter);
            fm_layout = v.findViewById(R.id.fm_layout);
            imgPlay = v.findViewById(R.id.imgPlay);
        }
    }


}
