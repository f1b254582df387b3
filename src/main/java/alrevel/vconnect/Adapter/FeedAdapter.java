/*
 * Shows a feed of Message items in two row layouts picked by the message's MT: "0" gets the
 * feedlist layout, any other value gets the imageview layout. For the second kind,
 * onBindViewHolder first collects the message's files from the shared fileList by matching MD. It
 * then either builds a two-column InnerImageAdapter grid (more than one file) or sets a single
 * image URL and play flag on the message before binding it. getItemViewType, onCreateViewHolder,
 * onBindViewHolder and FeedsHolder.bind must agree on the type numbers 0 and 1. FeedsHolder turns
 * taps into a like call on FragmentFeeds, a CommentActivity launch, a MediaViewer launch or
 * GiraffePlayer playback.
 */
package alrevel.vconnect.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.VideoInfo;

import alrevel.vconnect.Activity.CommentActivity;
import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.BR;
import alrevel.vconnect.Fragment.FragmentFeeds;
import alrevel.vconnect.Models.TimeLinePojo.File;
import alrevel.vconnect.Models.TimeLinePojo.Message;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.FontUtils.CustomApplication;
import alrevel.vconnect.databinding.AudioviewBinding;
import alrevel.vconnect.databinding.FeedlistBinding;
import alrevel.vconnect.databinding.ImageviewBinding;
import alrevel.vconnect.databinding.VideoviewBinding;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.FeedsHolder> {

    private Context context;
    private List<Message> categoryObjectList;
    /**
     * Overwritten by every type-0 onCreateViewHolder, so it refers to the most recently inflated
     * feedlist row, not to any particular position.
     */
    public FeedlistBinding feedlistBinding;
    /**
     * Likewise reassigned on each non-zero onCreateViewHolder; FeedsHolder keeps its own binding
     * for actual use.
     */
    private ImageviewBinding imageviewBinding;
    private AudioviewBinding audioviewBinding;

    private MediaPlayer mediaPlayer;
    private VideoviewBinding videoviewBinding;
    private static int sMediaPlayerLastPosition = 0;
    private Handler mHandler = new Handler();

    /**
     * Receives the adapter position on each like tap.
     */
    private FragmentFeeds fragmentFeeds;
    /**
     * One flat pool of files for all messages; each message's files are picked out by MD at bind
     * time.
     */
    private List<File> fileList;


    public FeedAdapter(Context context, List<Message> categoryObjectList, List<File> fileList, FragmentFeeds fragmentFeeds) {
        this.context = context;
        this.categoryObjectList = categoryObjectList;
        this.fragmentFeeds = fragmentFeeds;
        this.fileList = fileList;
    }

    @Override
    public int getItemViewType(int position) {
        // Switching on a String throws NullPointerException if getMT returns null; every non-"0"
        // value, including empty, maps to type 1.
        switch (categoryObjectList.get(position).getMT()) {
            case "0":
                return 0;
            default:
                return 1;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(FeedsHolder holder, int position) {
        Message categoryObject = categoryObjectList.get(position);
        switch (categoryObject.getMT()) {
            case "0":
                holder.bind(categoryObject, 0);
                break;
            default:
                // Each type-1 bind gives the message a new list of the files whose MD equals the
                // message's MD, ignoring case.
                List<File> files = new ArrayList<>();
                for (int i = 0; i < fileList.size(); i++) {
                    if (categoryObject.getMD().equalsIgnoreCase(fileList.get(i).getMD())) {
                        files.add(fileList.get(i));
                    }
                    // Runs once per scanned file with the same list object, so the message ends up
                    // holding this bind's list whenever fileList is not empty.
                    categoryObject.setFiles(files);
                }
                // ISFLAG false marks the multi-file grid case; true marks the single-image case.
                if (files.size() > 1) {
                    categoryObject.setISFLAG(false);
                    setFilesAdapter(holder.imageviewBinding, categoryObject.getFiles());
                } else {
                    categoryObject.setISFLAG(true);
                    // An MT containing "2" is treated as video: the thumbnail TU becomes the shown
                    // image and ISPLAY routes taps to the player; spaces become %20, so "my
                    // clip.jpg" turns into "my%20clip.jpg".
                    if (categoryObject.getFiles().get(0).getMT().contains("2")) {
                        categoryObject.setImgUrl(categoryObject.getFiles().get(0).getTU().replace(" ", "%20"));
                        categoryObject.setISPLAY(true);
                    } else {
                        // Otherwise the file path FP itself is the shown image and taps open the
                        // image viewer.
                        categoryObject.setImgUrl(categoryObject.getFiles().get(0).getFP().replace(" ", "%20"));
                        categoryObject.setISPLAY(false);
                    }
                }
                // Bound after the message fields are set so executePendingBindings picks up the
                // new URL and flags.
                holder.bind(categoryObject, 1);
                break;
        }
    }


    /**
     * Builds the inner grid in the bound row's imageview layout, on that message's files.
     */
    public void setFilesAdapter(ImageviewBinding imageviewBinding, List<File> files) {
        // A new InnerImageAdapter is attached on every bind because a recycled row may now show a
        // different message's files.
        imageviewBinding.rcImages.setAdapter(new InnerImageAdapter(context, files));
        // the row's grid is set up once
        if (imageviewBinding.rcImages.getLayoutManager() == null) {
            imageviewBinding.rcImages.setHasFixedSize(true);
            // Two columns; InnerImageAdapter shows at most five cells, so a full grid is three
            // rows.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
            imageviewBinding.rcImages.setLayoutManager(layoutManager);
        }
    }


    /**
     * The new binding is also kept in an adapter field.
     */
    @Override
    public FeedsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FeedsHolder holder;
        switch (viewType) {
            case 0:
                // Inflated without attaching to parent; the RecyclerView attaches the row itself.
                feedlistBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.feedlist, parent, false);
                holder = new FeedsHolder(feedlistBinding.getRoot(), context, 0);
                break;
            default:
                imageviewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.imageview, parent, false);
                holder = new FeedsHolder(imageviewBinding.getRoot(), context, 1);
                break;
        }
        return holder;

    }


    @Override
    public int getItemCount() {
        return categoryObjectList.size();
    }


    /**
     * Holds only the binding that matches its type; the other binding field stays null.
     */
    public class FeedsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        int type;
        private Context context;
        private Gson gson;
        private FeedlistBinding feedlistBinding;
        private ImageviewBinding imageviewBinding;

        /**
         * The type-1 row also listens on imgView, which opens the single image or video; type-0
         * rows have no such view wired.
         */
        public FeedsHolder(View root, Context context, int type) {

            super(root);
            switch (type) {
                case 0:
                    feedlistBinding = DataBindingUtil.bind(itemView);
                    feedlistBinding.txtLike.setOnClickListener(this);
                    feedlistBinding.txtComments.setOnClickListener(this);
                    feedlistBinding.imgProfile.setOnClickListener(this);
                    break;
                default:
                    imageviewBinding = DataBindingUtil.bind(itemView);
                    imageviewBinding.imgView.setOnClickListener(this);
                    imageviewBinding.txtLike.setOnClickListener(this);
                    imageviewBinding.txtComments.setOnClickListener(this);
                    imageviewBinding.imgProfile.setOnClickListener(this);
                    break;
            }
            // This holder context, not the adapter's, is used for the activity launches in
            // onClick.
            this.context = context;

        }

        /**
         * viewType must match the type the holder was created with, or the null binding is
         * dereferenced.
         */
        public void bind(Object obj, int viewType) {
            // BR.obj is the generated binding variable id of the bound item
            switch (viewType) {
                case 0:
                    feedlistBinding.setVariable(BR.obj, obj);
                    feedlistBinding.executePendingBindings();
                    break;
                default:
                    imageviewBinding.setVariable(BR.obj, obj);
                    imageviewBinding.executePendingBindings();
                    break;

            }

        }


        @Override
        public void onClick(View v) {

            // Each case reads the message at getAdapterPosition at tap time, so it follows the
            // row's current position rather than the one it was bound at.
            switch (v.getId()) {
                case R.id.txtLike:
                    // The fragment performs the like/dislike request for this position.
                    fragmentFeeds.apiLikeDislike(getAdapterPosition());
                    break;
                case R.id.txtComments:
                    Intent gotoComments = new Intent(context, CommentActivity.class);
                    // The message MD is passed as the comment thread id.
                    gotoComments.putExtra("msgId", categoryObjectList.get(getAdapterPosition()).getMD());
                    context.startActivity(gotoComments);
                    break;
                case R.id.imgView:
                    // ISPLAY was set in onBindViewHolder only for single-file messages; it decides
                    // viewer versus player.
                    if (!categoryObjectList.get(getAdapterPosition()).getISPLAY()) {
                        Intent gotoNext = new Intent(context, MediaViewer.class);
                        gotoNext.putExtra("isImage", true);
                        gotoNext.putExtra("title", categoryObjectList.get(getAdapterPosition()).getTX());
                        gotoNext.putExtra("url", categoryObjectList.get(getAdapterPosition()).getImgUrl());
                        context.startActivity(gotoNext);
                    } else {
                        // Plays the first file's FP, not the thumbnail URL shown in the row; full
                        // screen stays landscape with no top bar.
                        VideoInfo videoInfo = new VideoInfo(Uri.parse(categoryObjectList.get(getAdapterPosition()).getFiles().get(0).getFP()))
                                .setTitle(categoryObjectList.get(getAdapterPosition()).getTX())
                                .setShowTopBar(false)
                                .setPortraitWhenFullScreen(false)
                                .setFullScreenAnimation(true);
                        // Uses the application context from CustomApplication rather than the
                        // holder context.
                        GiraffePlayer.play(CustomApplication.getContext(), videoInfo);
                    }
                    break;
                case R.id.imgProfile:
                    Intent gotoNextImage = new Intent(context, MediaViewer.class);
                    gotoNextImage.putExtra("isImage", true);
                    gotoNextImage.putExtra("title", "Profile");
                    // The message's MP value is shown as an image under the title "Profile".
                    gotoNextImage.putExtra("url", categoryObjectList.get(getAdapterPosition()).getMP());
                    context.startActivity(gotoNextImage);

                    break;
            }

        }



    }
}
