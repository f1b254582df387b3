// Stand-in for GiraffePlayer2, written for this project (hands the video to the system viewer).
package tcking.github.com.giraffeplayer2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/** Plays a video by handing it to whatever app on the device views videos. */
public final class GiraffePlayer {

    private static final String TAG = "GiraffePlayer";

    private GiraffePlayer() {
    }

    /**
     * Starts an ACTION_VIEW activity for the video's Uri with type video/* and the title as
     * Intent.EXTRA_TITLE, in a new task (so an application context will do). When no app can
     * view it, or the info has no Uri, this only logs a warning.
     */
    public static void play(Context context, VideoInfo videoInfo) {
        if (videoInfo == null || videoInfo.getUri() == null) {
            Log.w(TAG, "no video to play");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(videoInfo.getUri(), "video/*");
        if (videoInfo.getTitle() != null) {
            intent.putExtra(Intent.EXTRA_TITLE, videoInfo.getTitle());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app can play " + videoInfo.getUri(), e);
        }
    }
}
