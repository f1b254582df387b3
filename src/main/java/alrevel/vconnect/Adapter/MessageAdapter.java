/*
 * Binds a feed of timeline messages into two kinds of rows: a message whose MT is "0" gets a text
 * row, and any other gets an image row. Both rows fill in the poster's picture, name, date, text,
 * likes and comment count the same way. An image row also gathers the files whose MD matches the
 * message from the file list shared by the whole feed. It shows them as a two-column nested list
 * when there are two or more, as one picture in a frame when there is one, and hides both when
 * there are none.
 */
package alrevel.vconnect.Adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import alrevel.vconnect.Fragment.FragmentFeeds;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;
import alrevel.vconnect.databinding.FeedlistBinding;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Message> categoryObjectList;
    public FeedlistBinding feedlistBinding;
    private FragmentFeeds fragmentFeeds;
    private List<File> fileList;
    /**
     * The last InnerImageAdapter set by setFilesAdapter. It is replaced on every bind of a row
     * with two or more files, so it refers to one row only.
     */
    InnerImageAdapter adapter = null;
    GridAdapter gridAdapter;

    public MessageAdapter(Context context, List<Message> categoryObjectList, List<File> fileList, FragmentFeeds fragmentFeeds) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.fragmentFeeds = fragmentFeeds;
        this.fileList = fileList;
    }

    @Override
    public int getItemViewType(int position) {
        // MT selects the row type. "0" gives the text layout (0), and "1", "2" or any other value
        // gives the image layout (1).
        switch (categoryObjectList.get(position).getMT()) {
            case "0":
                return 0;
            default:

                return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder holder;
        // viewType is the value from getItemViewType, so 0 builds a Text holder and any other
        // value builds an Image holder. onBindViewHolder tells them apart with instanceof.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.messagetextlist, parent, false);
                holder = new Text(v);
                break;

            default:
                v = LayoutInflater.from(context)
                        .inflate(R.layout.messageimagelist, parent, false);
                holder = new Image(v);
                break;
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Message categoryObject = categoryObjectList.get(position);

        // Text and Image share no holder base class, so each branch casts the holder and repeats
        // the same header code.
        if (holder instanceof Text) {
            CustomImageBinding.loadEventImage(((Text) holder).imgProfile, categoryObject.getMP());
            ((Text) holder).txtUsername.setText(categoryObject.getMB());
            ((Text) holder).txtDateData.setText(categoryObject.getUP());
            // An empty TX hides the text view. Otherwise the view is shown again, which also
            // undoes a GONE left on a recycled row by an earlier message.
            if (categoryObject.getTX().equalsIgnoreCase("")) {
                ((Text) holder).txtData.setVisibility(View.GONE);
            } else {
                ((Text) holder).txtData.setText(categoryObject.getTX());
                ((Text) holder).txtData.setVisibility(View.VISIBLE);

            }
            // An LI of "0" shows plain "Likes", and "12" shows "12 Likes". IL chooses the icon on
            // its own: "0" gives the like mipmap, and anything else gives thumbsup.
            if (categoryObject.getLI().equalsIgnoreCase("0")) {
                ((Text) holder).txtLike.setText("Likes");
            } else {
                ((Text) holder).txtLike.setText(categoryObject.getLI() + " Likes");
            }
            if (categoryObject.getIL().equalsIgnoreCase("0")) {
                ((Text) holder).txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like, 0, 0, 0);
            } else {
                ((Text) holder).txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.thumbsup, 0, 0, 0);
            }
            // A CC of "0" reads "Comment" and "3" reads "3 Comments". A count of "1" still gets
            // the plural.
            if (categoryObject.getCC().equalsIgnoreCase("0")) {
                ((Text) holder).txtComments.setText("Comment");
            } else {
                ((Text) holder).txtComments.setText(categoryObject.getCC() + " Comments");
            }

        } else {
            // A new list for this message, of the files whose MD matches its MD (ignoring case).
            List<File> files = new ArrayList<>();
            for (int i = 0; i < fileList.size(); i++) {
                // Matching is by MD, ignoring case. For example, a message with MD "a7" takes
                // every file whose MD is "A7" or "a7", in fileList order.
                if (categoryObject.getMD().equalsIgnoreCase(fileList.get(i).getMD())) {
                    files.add(fileList.get(i));

                }
                // Each pass stores the same list object, so after the loop the message holds every
                // match. With an empty fileList this is never called, and the empty-files branch
                // below does not read getFiles().
                categoryObject.setFiles(files);
            }
            CustomImageBinding.loadEventImage(((Image) holder).imgProfile, categoryObject.getMP());
            ((Image) holder).txtUsername.setText(categoryObject.getMB());
            ((Image) holder).txtDateData.setText(categoryObject.getUP());
            if (categoryObject.getTX().equalsIgnoreCase("")) {
                ((Image) holder).txtData.setVisibility(View.GONE);
            } else {
                ((Image) holder).txtData.setText(categoryObject.getTX());
                ((Image) holder).txtData.setVisibility(View.VISIBLE);

            }
            if (categoryObject.getLI().equalsIgnoreCase("0")) {
                ((Image) holder).txtLike.setText("Likes");
            } else {
                ((Image) holder).txtLike.setText(categoryObject.getLI() + " Likes");
            }
            if (categoryObject.getIL().equalsIgnoreCase("0")) {
                ((Image) holder).txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like, 0, 0, 0);
            } else {
                ((Image) holder).txtLike.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.thumbsup, 0, 0, 0);
            }
            if (categoryObject.getCC().equalsIgnoreCase("0")) {
                ((Image) holder).txtComments.setText("Comment");
            } else {
                ((Image) holder).txtComments.setText(categoryObject.getCC() + " Comments");
            }
            // Two or more files show the nested grid, one file the single-image frame, and no
            // file neither.
            if (files.size() > 1) {
                ((Image) holder).fm_layout.setVisibility(View.GONE);
                ((Image) holder).rc_images.setVisibility(View.VISIBLE);
                // getFiles() here is this message's list filled just above.
                setFilesAdapter(categoryObject.getFiles(), ((Image) holder).rc_images);
            } else if (files.isEmpty()) {
                ((Image) holder).fm_layout.setVisibility(View.GONE);
                ((Image) holder).rc_images.setVisibility(View.GONE);
            } else {
                ((Image) holder).fm_layout.setVisibility(View.VISIBLE);
                ((Image) holder).rc_images.setVisibility(View.GONE);
                // With exactly one file, an MT containing "2" marks a video: its TU is shown with
                // the play icon on top. Otherwise FP is shown and the play icon is hidden.
                if (categoryObject.getFiles().get(0).getMT().contains("2")) {
                    // Only spaces are encoded for the URL, so "my photo.jpg" becomes
                    // "my%20photo.jpg". Other characters are left as they are.
                    categoryObject.setImgUrl(categoryObject.getFiles().get(0).getTU().replace(" ", "%20"));
                    ((Image) holder).imgPlay.setVisibility(View.VISIBLE);
                } else {
                    categoryObject.setImgUrl(categoryObject.getFiles().get(0).getFP().replace(" ", "%20"));
                    ((Image) holder).imgPlay.setVisibility(View.GONE);
                }
                // Loads the URL just stored on the message, so the message keeps it as imgUrl.
                CustomImageBinding.loadPhotoImage(((Image) holder).imgView, categoryObject.getImgUrl());
            }


        }


    }

    public void setGridFilesAdapter(List<File> files, GridView rc_images) {
        if (adapter == null) {
            gridAdapter = new GridAdapter(context, files);
            rc_images.setAdapter(new GridAdapter(context, files));
        } else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Gives the bound row's grid a new InnerImageAdapter on that message's files. The grid layout
     * is set on a row's grid once.
     */
    public void setFilesAdapter(List<File> files, RecyclerView rc_images) {
        adapter = new InnerImageAdapter(context, files);
        rc_images.setAdapter(adapter);
        // A recycled row already has its layout manager, so only the first bind of a grid creates
        // one. After that, swapping the adapter is enough.
        if (rc_images.getLayoutManager() == null) {
            rc_images.setHasFixedSize(false);
            // Two columns, so three files fill two rows, the second with a single cell.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            rc_images.setLayoutManager(layoutManager);
        }
    }


    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }

    /**
     * Looks up the text row's views once, when the holder is created, so each bind only sets their
     * contents.
     */
    private class Text extends RecyclerView.ViewHolder {
        CircleImageView imgProfile;
        TextView txtUsername, txtDateData, txtData, txtLike, txtComments;

        Text(View v) {
            super(v);
            imgProfile = v.findViewById(R.id.imgProfile);
            txtUsername = v.findViewById(R.id.txtUsername);
            txtDateData = v.findViewById(R.id.txtDateData);
            txtData = v.findViewById(R.id.txtData);
            txtLike = v.findViewById(R.id.txtLike);
            txtComments = v.findViewById(R.id.txtComments);
        }
    }

    /**
     * Adds the single-file frame, its picture and play icon, and the nested grid to the views of
     * the text row.
     */
    private class Image extends RecyclerView.ViewHolder {
        CircleImageView imgProfile;
        TextView txtUsername, txtDateData, txtData, txtLike, txtComments;
        FrameLayout fm_layout;
        ImageView imgView, imgPlay;
        RecyclerView rc_images;

        Image(View v) {
            super(v);
            imgProfile = v.findViewById(R.id.imgProfile);
            txtUsername = v.findViewById(R.id.txtUsername);
            txtDateData = v.findViewById(R.id.txtDateData);
            txtData = v.findViewById(R.id.txtData);
            txtLike = v.findViewById(R.id.txtLike);
            txtComments = v.findViewById(R.id.txtComments);
            fm_layout = v.findViewById(R.id.fm_layout);
            imgView = v.findViewById(R.id.imgView);
            imgPlay = v.findViewById(R.id.imgPlay);
            rc_images = v.findViewById(R.id.rc_images);
        }
    }
}
