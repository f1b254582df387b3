// Stand-in for GiraffePlayer2, written for this project (hands the video to the system viewer).
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

/** What to play and how; the setters return this object so calls can be chained. */
public class VideoInfo {

    private final Uri uri;
    private String title;
    private boolean showTopBar;
    private boolean portraitWhenFullScreen = true;
    private boolean fullScreenAnimation;

    public VideoInfo(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public VideoInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VideoInfo setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        return this;
    }

    public boolean isShowTopBar() {
        return showTopBar;
    }

    public VideoInfo setPortraitWhenFullScreen(boolean portraitWhenFullScreen) {
        this.portraitWhenFullScreen = portraitWhenFullScreen;
        return this;
    }

    public boolean isPortraitWhenFullScreen() {
        return portraitWhenFullScreen;
    }

    public VideoInfo setFullScreenAnimation(boolean fullScreenAnimation) {
        this.fullScreenAnimation = fullScreenAnimation;
        return this;
    }

    public boolean isFullScreenAnimation() {
        return fullScreenAnimation;
    }
}
