/*
 * Shows previews of the media picked for a post, each with a cancel button. A URI whose text
 * contains "video" is copied to a file through FileUtil so a small thumbnail can be cut from it
 * and shown with a play icon. Any other URI is set on the image directly, with the play icon
 * hidden. setTargetUri draws into the uploadlayoutBinding field, which is why onBindViewHolder
 * points that field at the bound row first. Cancel asks the hosting PostActivity to remove the
 * item.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Thumbnails;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.util.List;

import alrevel.vconnect.Activity.PostActivity;
import alrevel.vconnect.Models.UploadObject;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FileUtil;
import alrevel.vconnect.databinding.UploadlayoutBinding;

public class UploaderAdapter extends RecyclerView.Adapter<UploaderAdapter.ViewHolder> {
    private Context context;
    private List<UploadObject> categoryObjectList;
    /**
     * The shared target of setTargetUri. It must refer to the row being drawn before that method
     * runs.
     */
    private UploadlayoutBinding uploadlayoutBinding;

    public UploaderAdapter(Context context, List<UploadObject> categoryObjectList) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        uploadlayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.uploadlayout, parent, false);
        return new ViewHolder(uploadlayoutBinding.getRoot(), context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UploadObject categoryObject = categoryObjectList.get(position);
        // the previews below go to the row being bound
        uploadlayoutBinding = holder.bindings;
        Log.i("uri", "......mmmm......." + categoryObject.getImageData().toString());
        if (categoryObject.getImageData().toString().contains("video")) {
            try {
                setTargetUri(categoryObject.getImageData());
            } catch (Exception e) {
                // A failure is only printed; the row keeps whatever picture its views held before.
                e.printStackTrace();
            }
        } else {
            uploadlayoutBinding.imgVideoPlay.setVisibility(View.GONE);
            uploadlayoutBinding.imgData.setImageURI(categoryObject.getImageData());
        }
        holder.bind(categoryObject);
    }

    /**
     * Returns the DATA column of the first row the content resolver gives for the URI.
     */
    public String getPath(Uri uri, Context context) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        assert cursor != null;
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // A new cursor sits before its first row, so it must be moved before getString.
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    public void setTargetUri(Uri targetUri) throws IOException {
        // The video is copied to a File because createVideoThumbnail needs a file path, not a URI.
        File actualImage = FileUtil.from(context, targetUri);
        // MICRO_KIND gives a small square thumbnail. createVideoThumbnail returns null when it
        // cannot read the video, and setImageBitmap(null) then clears the picture.
        Bitmap bMap = ThumbnailUtils.createVideoThumbnail(actualImage.getAbsolutePath(), Thumbnails.MICRO_KIND);
        Log.i("uri", "............" + bMap + "................" + actualImage.getAbsolutePath().toString());

        uploadlayoutBinding.imgVideoPlay.setVisibility(View.VISIBLE);
        uploadlayoutBinding.imgData.setImageBitmap(bMap);
    }

    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private UploadlayoutBinding bindings;
        Context context;

        ViewHolder(View itemView, Context context) {
            super(itemView);
            bindings = DataBindingUtil.bind(itemView);
            this.context = context;
            bindings.imgCancel.setOnClickListener(this);
        }

        public ViewDataBinding getBindings() {
            return bindings;
        }

        /**
         * Does nothing; the preview is set in onBindViewHolder.
         */
        public void bind(Object obj) {
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // context must be the PostActivity. getLayoutPosition passes the index as
                // currently laid out on screen to removeImage.
                case R.id.imgCancel:
                    ((PostActivity) context).removeImage(getLayoutPosition());
                    break;
            }
        }
    }
}
