/*
 * Shows a single image, or plays a video, from the "url" extra. initView picks the mode from the
 * "isImage" extra and shows the matching view. It then either loads the image through
 * loadPhotoImage or starts GiraffePlayer with the "title" extra. The cancel button closes the
 * screen in either mode.
 */
package alrevel.vconnect.Activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import retrofit2.Response;

import tcking.github.com.giraffeplayer2.GiraffePlayer;
import tcking.github.com.giraffeplayer2.VideoInfo;

import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.FontUtils.CustomApplication;
import alrevel.vconnect.databinding.ActivityMediaViewerBinding;

public class MediaViewer extends BaseActivity {
    ActivityMediaViewerBinding mediaViewerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      mediaViewerBinding = DataBindingUtil.setContentView(this, R.layout.activity_media_viewer);
        initView();
    }

    private void initView() {
        // Constants.LOGIN is a shared static that LoginActivity compares reply types against; from
        // this point it holds "media" for the rest of the process.
        Constants.LOGIN="media";
        if (getIntent().getExtras() != null) {
            // A missing "isImage" extra defaults to true, so the image path is taken.
            if (getIntent().getBooleanExtra("isImage", true)) {
                mediaViewerBinding.imgData.setVisibility(View.VISIBLE);
                loadPhotoImage(mediaViewerBinding.imgData, getIntent().getStringExtra("url"));

            } else {
                mediaViewerBinding.videoView.setVisibility(View.VISIBLE);
                VideoInfo videoInfo = new VideoInfo(Uri.parse(getIntent().getStringExtra("url")))
                        .setTitle(getIntent().getStringExtra("title"))
                        .setShowTopBar(false)
                        .setPortraitWhenFullScreen(false)
                        .setFullScreenAnimation(true);
                // The player is started with the application context rather than this activity.
                GiraffePlayer.play(CustomApplication.getContext(), videoInfo);
            }
        }
        mediaViewerBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaViewer.this.finish();
            }
        });
    }

    @Override
    public void httpResponse(String type, Response response) {

    }
}
