/*
 * Supplies grid cells for a list of File objects through the BaseAdapter interface. Each getView
 * call inflates a cell and loads either the thumbnail with a play icon (MT "2") or the file path
 * image.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;

public class GridAdapter extends BaseAdapter {

    private Context context;
    private List<File> categoryObjectList;

    GridAdapter(Context context, List<File> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }

    @Override
    public int getCount() {
        return categoryObjectList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryObjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids do not distinguish files.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a fresh cell with no parent; convertView is not consulted.
        grid = inflater.inflate(R.layout.innerimagelayout, null);
        ImageView imgData = grid.findViewById(R.id.imgData);
        TextView txtCounter = grid.findViewById(R.id.txtCounter);
        FrameLayout fm_layout = grid.findViewById(R.id.fm_layout);
        ImageView imgPlay = grid.findViewById(R.id.imgPlay);

        File categoryObject = categoryObjectList.get(position);

        // Compared ignoring case; "2" marks video, shown by its TU thumbnail with the play icon
        // visible.
        if (categoryObject.getMT().equalsIgnoreCase("2")) {
            imgPlay.setVisibility(View.VISIBLE);
            CustomImageBinding.loadPhotoImage(imgData, categoryObject.getTU());
        } else {
            imgPlay.setVisibility(View.GONE);
            // Any other type loads FP directly and hides the play icon.
            CustomImageBinding.loadPhotoImage(imgData, categoryObject.getFP());
        }



        return grid;
    }


    class viewHolder {
        ImageView imgData, imgPlay;
        TextView txtCounter;
        FrameLayout fm_layout;
    }


}
