/*
 * Robolectric tests for the main screen's feed, run against a backend restarted before each test.
 * openFeed logs in through the login screen, builds the main screen from the intent that login
 * started, and waits for the first page of ten posts. Helpers scroll rows into view and read their
 * texts, picture addresses and like icons. pullToRefresh fakes a pull by dispatching touch events
 * and ending the spinner's animation by reflection. The tests keep the main screen's controller so
 * they can stop it while another screen opens and resume it afterwards, then check that the feed
 * reflects what was done there.
 */
package alrevel.vconnect;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import alrevel.vconnect.Activity.CommentActivity;
import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Activity.MainActivity;
import alrevel.vconnect.Activity.MediaViewer;
import alrevel.vconnect.Activity.PostActivity;
import alrevel.vconnect.Fragment.FragmentFeeds;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feed on the main screen's Home tab, and what its posts lead to: likes, comments, a new post
 * with pictures and a video, the picture viewer and the video player. Each test starts from the
 * seed, whose newest posts are: 0 "Happy birthday Meera!" (a picture), 1 a text post, 3 a video,
 * 4 two pictures; 15 posts in all.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends AppTest {

    /**
     * Kept so tests can drive the main screen's lifecycle themselves (pause, stop, restart,
     * resume) around the screens opened over it.
     */
    ActivityController<MainActivity> mainScreen;
    MainActivity main;
    RecyclerView feed;

    /** A fresh stand-in, then asha logs in as AppTest.login does, keeping the main screen's controller. */
    @Before
    public void openFeed() throws IOException {
        // Restarting the backend returns the data to the seed, whatever likes, comments or posts
        // an earlier test left behind.
        server.stop();
        startBackend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.loginBinding.edUsername.setText("asha");
        login.loginBinding.edPassword.setText("Asha@123");
        login.findViewById(R.id.btnLogin).performClick();
        // Login finishes asynchronously, so the test waits until the login screen has started its
        // next activity, then builds the main screen from that very intent so its extras reach
        // MainActivity.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        mainScreen = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        main = mainScreen.get();
        feed = feeds().feedsBinding.rcView;
        // The first page holds ten posts, and loading the second brings the count to fifteen.
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
    }

    FragmentFeeds feeds() {
        // The fragment is looked up on every call rather than stored, so it is always whatever
        // currently sits in R.id.container.
        return (FragmentFeeds) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The row of the feed at that position, scrolled into view. */
    View row(int position) {
        // The scroll is repeated inside the wait because a view holder exists only after layout
        // has run, and findViewHolderForAdapterPosition returns null for a position not yet laid
        // out.
        waitFor(() -> {
            feed.scrollToPosition(position);
            return feed.findViewHolderForAdapterPosition(position) != null;
        });
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A missing id gives a NullPointerException, and a view that is not a TextView gives a
     * ClassCastException.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** All texts shown in a view and its children. */
    static String texts(View view) {
        // Each TextView adds its text and a bar, so a row reads as "name|message|" and a test can
        // match neighbouring texts with one contains.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The ViewGroup test sits in the loop condition, so a view that is neither text nor group
        // adds an empty string; children are visited depth first, in order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The address of the picture an image view loads (Glide keeps its request as the view's tag). */
    static String picture(View image) throws Exception {
        // Reads the private model field of the request stored as the view's tag; a view with no
        // tag makes Field.get throw, because model is an instance field.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return String.valueOf(model.get(image.getTag()));
    }

    static String file(String name) {
        // For example, file("cake.png") is the server's base URL followed by "/files/cake.png".
        return server.baseUrl() + "/files/" + name;
    }

    static int likeIcon(View row) {
        // Index 0 of getCompoundDrawables is the drawable on the left; the shadow tells which
        // resource built it, so tests can tell R.mipmap.like from R.mipmap.thumbsup.
        return shadowOf(((TextView) row.findViewById(R.id.txtLike)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /** The grid of a post's pictures shows these files, in this order. */
    static void assertGrid(View row, String... names) throws Exception {
        RecyclerView grid = row.findViewById(R.id.rc_images);
        assertEquals(VISIBLE, grid.getVisibility());
        // The wait needs exactly as many laid-out cells as names; the check below then compares
        // each cell's address by position, so order matters.
        waitFor(() -> grid.getChildCount() == names.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(file(names[i]), picture(grid.getChildAt(i).findViewById(R.id.imgData)));
        }
    }

    /** Drags the feed down from its top, as a user pulls to refresh, and waits for the reload. */
    void pullToRefresh() throws Exception {
        SwipeRefreshLayout swipe = feeds().feedsBinding.swiplayout;
        // Row 0 is brought into view first so the list is at its top; SwipeRefreshLayout starts a
        // pull only when its child cannot scroll further up.
        row(0);
        long t = SystemClock.uptimeMillis();
        // Every event shares one timestamp; the finger goes down at y 20 and moves in steps of 40
        // to 440, a drag long enough for release to start a refresh, which the assertion checks.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 440; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 440, 0));
        assertTrue(swipe.isRefreshing());
        // The frame that ends the spinner's animation tells the spinner, which then calls the app.
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                // View.onAnimationEnd is not public, so reflection calls it on each child that
                // still has an animation set.
                Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
                animationEnd.setAccessible(true);
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
        // Returns once the app's refresh has finished and turned the spinner off.
        waitFor(() -> !swipe.isRefreshing());
    }

    /** The main screen goes to the back while another screen is open over it. */
    void leaveMain() {
        // Pause before stop, the order in which callbacks arrive when another activity covers this
        // one.
        mainScreen.pause().stop();
    }

    /** The other screen closed: the main screen is shown again. */
    void backToMain() {
        mainScreen.restart().resume();
        // The condition is true at once, so the call is made only for what waitFor does around its
        // check, giving work started by resume its turn before the feed is read.
        waitFor(() -> true);
    }

    @Test
    public void feedShowsNewestPostsFirstLoadsEveryPageAndRefreshes() throws Exception {
        // Position 0 is the newest post; its counts carry a trailing space, as in "2 Like ".
        View first = row(0);
        assertEquals("Priya Shah", text(first, R.id.txtUsername));
        assertEquals("Happy birthday Meera!", text(first, R.id.txtData));
        assertEquals("2 Like ", text(first, R.id.txtLike));
        assertEquals("1 Comment ", text(first, R.id.txtComments));
        assertEquals(file("cake.png"), picture(first.findViewById(R.id.imgView)));
        assertEquals("Quarterly town hall next week. Send your questions.", text(row(1), R.id.txtData));
        // A text-only post's row has no imgView at all.
        assertNull(row(1).findViewById(R.id.imgView));
        View video = row(3);
        // A video post shows its thumbnail in imgView, with the play mark over it.
        assertEquals(VISIBLE, video.findViewById(R.id.imgPlay).getVisibility());
        assertEquals(file("video_thumb.png"), picture(video.findViewById(R.id.imgView)));
        assertGrid(row(4), "sunrise.png", "offsite.png");

        // Scrolling to the end of the page loads the next one, which has the oldest posts.
        feed.scrollBy(0, 100000);
        // Going from 10 to 15 means the second page appended five posts.
        waitFor(() -> feed.getAdapter().getItemCount() == 15);
        assertGrid(row(11), "board.png", "release.png");
        assertEquals("Welcome to the team feed! Share news, photos and wins here.", text(row(14), R.id.txtData));
        // Row 4 is checked again after the append, once its view has been recycled and bound
        // afresh.
        assertGrid(row(4), "sunrise.png", "offsite.png");

        pullToRefresh();
        // After a refresh only the first page is listed again: ten posts, not the fifteen loaded
        // before.
        assertEquals(10, feed.getAdapter().getItemCount());
        assertEquals("Happy birthday Meera!", text(row(0), R.id.txtData));
    }

    @Test
    public void likeAndUnlikeChangeCountAndIconAndTheNextLoadAgrees() throws Exception {
        // Row 1 starts with one like and the plain icon, because the logged-in user has not liked
        // it yet.
        assertEquals("1 Like ", text(row(1), R.id.txtLike));
        assertEquals(R.mipmap.like, likeIcon(row(1)));

        // The first click adds a like (count 1 to 2, icon thumbsup); the refresh that follows
        // shows the server kept it.
        row(1).findViewById(R.id.txtLike).performClick();
        waitFor(() -> text(row(1), R.id.txtLike).equals("2 Like "));
        assertEquals(R.mipmap.thumbsup, likeIcon(row(1)));
        pullToRefresh();
        assertEquals("2 Like ", text(row(1), R.id.txtLike));
        assertEquals(R.mipmap.thumbsup, likeIcon(row(1)));

        // The second click takes the like back: the count returns to 1 and the icon to like.
        row(1).findViewById(R.id.txtLike).performClick();
        waitFor(() -> text(row(1), R.id.txtLike).equals("1 Like "));
        assertEquals(R.mipmap.like, likeIcon(row(1)));
        pullToRefresh();
        assertEquals("1 Like ", text(row(1), R.id.txtLike));
        assertEquals(R.mipmap.like, likeIcon(row(1)));
    }

    @Test
    public void aSentCommentIsListedAndCountedOnThePost() {
        row(0).findViewById(R.id.txtComments).performClick();
        // The main screen is stopped before the comment screen is fetched, as it would be under a
        // real new screen.
        leaveMain();
        CommentActivity comments = next(main, CommentActivity.class);
        RecyclerView list = comments.commentBinding.rcView;
        waitFor(() -> list.getChildCount() == 1);
        // The post's one seeded comment; texts lets its author and message be matched together.
        assertTrue(texts(list.getChildAt(0)).contains("Meera Iyer|Thank you all!|"));

        // The server refuses an empty comment, and its message is shown.
        comments.findViewById(R.id.imgCommentsSend).performClick();
        assertEquals("Please write a comment", dialogMessage());

        comments.commentBinding.edComment.setText("Many happy returns!");
        comments.findViewById(R.id.imgCommentsSend).performClick();
        // The field is cleared as soon as the comment is sent, before the list shows it.
        assertEquals("", comments.commentBinding.edComment.getText().toString());
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(texts(list.getChildAt(1)).contains("Asha Menon|Many happy returns!|"));

        comments.findViewById(R.id.imgCommentsCancel).performClick();
        assertTrue(comments.isFinishing());
        backToMain();
        // The count reads two after return, so the main screen picks up the change made on the
        // comment screen.
        waitFor(() -> text(row(0), R.id.txtComments).equals("2 Comment "));
    }

    /**
     * The seven permissions the new-post screen asks for; without them, its first media choice
     * opens the permission request instead of the gallery.
     */
    static final String[] POST_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Opens the new-post screen with the permissions it asks for granted. */
    PostActivity newPostAllowed() {
        feeds().feedsBinding.imgPost.performClick();
        leaveMain();
        PostActivity post = next(main, PostActivity.class);
        // Granted after the screen is built, so its first choice goes straight to the gallery or
        // camera.
        shadowOf(post.getApplication()).grantPermissions(POST_PERMISSIONS);
        return post;
    }

    /** Opens the sheet of media choices and takes one (txtGallery or txtCamera). */
    static void choose(PostActivity post, int choice) {
        post.findViewById(R.id.rl_bottom).performClick();
        // The choices are in a dialog that appears after the click, so the wait is for the latest
        // dialog to hold the chosen view.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(choice) != null);
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        waitFor(() -> true);
    }

    /** One of the stand-in's pictures, as a file on the device. */
    static byte[] bytesOf(String name) throws IOException {
        // The path is relative to the working directory the tests run in.
        return Files.readAllBytes(Paths.get("stubs/backend/files", name));
    }

    /** What the content at that address reads as. */
    static void write(Uri uri, byte[] content) {
        // Every open of the uri gets a new stream over the same bytes, so the app can read it more
        // than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(content));
    }

    /** A file in the device's media store, where the gallery finds it. */
    static Uri media(Uri table, String name, String type, byte[] content) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, type);
        // Gives a new uri in the given table carrying the name and MIME type the app can query;
        // the bytes are attached separately by write.
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        write(uri, content);
        return uri;
    }

    @Test
    public void aNewPostWithPickedMediaIsFirstInTheFeed() throws Exception {
        feeds().feedsBinding.imgPost.performClick();
        leaveMain();
        PostActivity post = next(main, PostActivity.class);

        // Nothing to send: the server's message is shown and the screen stays.
        post.findViewById(R.id.imgSend).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Nothing to post", ShadowToast.getTextOfLatestToast());

        // The first choice asks for the permissions; once granted, the gallery opens.
        choose(post, R.id.txtGallery);
        // Without the permissions, the first choice starts the system's permission request screen
        // instead of the gallery.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(post).getNextStartedActivityForResult().intent.getAction());
        shadowOf(post.getApplication()).grantPermissions(POST_PERMISSIONS);
        choose(post, R.id.txtGallery);
        IntentForResult gallery = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri photo = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "photo.png", "image/png", bytesOf("cake.png"));
        Uri clip = media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "video/mp4", "a clip".getBytes());
        Intent picked = new Intent();
        // Several picks come back as ClipData: first the photo, then the clip.
        picked.setClipData(ClipData.newRawUri("", photo));
        picked.getClipData().addItem(new ClipData.Item(clip));
        shadowOf(post).receiveResult(gallery.intent, Activity.RESULT_OK, picked);

        choose(post, R.id.txtCamera);
        IntentForResult camera = shadowOf(post).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app gives the camera a uri in EXTRA_OUTPUT; the test writes a picture there and
        // returns OK with no data, as a camera app does once given an output.
        write(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), bytesOf("sunrise.png"));
        shadowOf(post).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // The picked items are shown, the video with its mark; the first picture is removed.
        RecyclerView previews = post.commentsBinding.rcView;
        waitFor(() -> previews.getChildCount() == 3);
        // Three previews in pick order (photo, clip, camera shot); only the clip shows the play
        // mark.
        assertEquals(GONE, previews.getChildAt(0).findViewById(R.id.imgVideoPlay).getVisibility());
        assertEquals(VISIBLE, previews.getChildAt(1).findViewById(R.id.imgVideoPlay).getVisibility());
        assertEquals(GONE, previews.getChildAt(2).findViewById(R.id.imgVideoPlay).getVisibility());
        // Removing the first preview drops the photo, leaving the clip and then the camera shot.
        previews.getChildAt(0).findViewById(R.id.imgCancel).performClick();
        waitFor(() -> previews.getChildCount() == 2);
        assertEquals(VISIBLE, previews.getChildAt(0).findViewById(R.id.imgVideoPlay).getVisibility());
        assertEquals(GONE, previews.getChildAt(1).findViewById(R.id.imgVideoPlay).getVisibility());

        post.commentsBinding.edMessage.setText("A clip and a shot from the offsite");
        post.findViewById(R.id.imgSend).performClick();
        waitFor(post::isFinishing);
        backToMain();
        waitFor(() -> text(row(0), R.id.txtData).equals("A clip and a shot from the offsite"));
        assertEquals("Asha Menon", text(row(0), R.id.txtUsername));
        RecyclerView grid = row(0).findViewById(R.id.rc_images);
        waitFor(() -> grid.getChildCount() == 2);
        // The clip appears as the video thumbnail with a play mark, and the second cell serves the
        // camera's bytes, so the removed photo was not uploaded.
        assertEquals(file("video_thumb.png"), picture(grid.getChildAt(0).findViewById(R.id.imgData)));
        assertEquals(VISIBLE, grid.getChildAt(0).findViewById(R.id.imgPlay).getVisibility());
        try (InputStream served = new URL(picture(grid.getChildAt(1).findViewById(R.id.imgData))).openStream()) {
            assertArrayEquals(bytesOf("sunrise.png"), served.readAllBytes());
        }
    }

    @Test
    public void picturesOpenInTheViewerAndAVideoInThePlayer() throws Exception {
        // Tapping post 0's picture opens MediaViewer on that picture.
        row(0).findViewById(R.id.imgView).performClick();
        leaveMain();
        MediaViewer viewer = next(main, MediaViewer.class);
        assertEquals(VISIBLE, viewer.findViewById(R.id.imgData).getVisibility());
        assertEquals(file("cake.png"), picture(viewer.findViewById(R.id.imgData)));
        viewer.findViewById(R.id.imgCancel).performClick();
        assertTrue(viewer.isFinishing());
        backToMain();

        // The author's profile picture opens the same viewer.
        row(0).findViewById(R.id.imgProfile).performClick();
        leaveMain();
        MediaViewer author = next(main, MediaViewer.class);
        assertEquals(file("priya.png"), picture(author.findViewById(R.id.imgData)));
        author.findViewById(R.id.imgCancel).performClick();
        backToMain();

        row(3).findViewById(R.id.imgView).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("video/*", player.getType());
        assertEquals(file("demo.mp4"), player.getDataString());
        // The address really serves a file, and it is not empty.
        try (InputStream served = new URL(player.getDataString()).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }

    @Test
    public void aPhotoThatCannotBeTakenIsSaidAndNothingIsAdded() {
        PostActivity post = newPostAllowed();
        // No camera app on the phone.
        shadowOf(post.getApplication()).checkActivities(true);
        choose(post, R.id.txtCamera);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(MediaStore.ACTION_IMAGE_CAPTURE));
        // No preview is added when the camera cannot be started.
        assertEquals(0, post.commentsBinding.rcView.getChildCount());
    }

    @Test
    public void aPostOfSevenPicturesShowsFiveAndCountsTheTwoMore() throws Exception {
        PostActivity post = newPostAllowed();
        choose(post, R.id.txtGallery);
        IntentForResult gallery = shadowOf(post).getNextStartedActivityForResult();
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("", media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p0.png", "image/png", bytesOf("cake.png"))));
        // Seven pictures in all: p0 from cake.png, then p1 to p6 from sunrise.png.
        for (int i = 1; i < 7; i++) {
            picked.getClipData().addItem(new ClipData.Item(media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "p" + i + ".png", "image/png", bytesOf("sunrise.png"))));
        }
        shadowOf(post).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        post.commentsBinding.edMessage.setText("Seven from the offsite");
        post.findViewById(R.id.imgSend).performClick();
        waitFor(post::isFinishing);
        backToMain();
        waitFor(() -> text(row(0), R.id.txtData).equals("Seven from the offsite"));

        RecyclerView grid = row(0).findViewById(R.id.rc_images);
        // The grid shows five cells; the fifth, at position 4, carries the counter for the 7 − 5 =
        // 2 pictures not shown.
        waitFor(() -> grid.findViewHolderForAdapterPosition(4) != null);
        TextView counter = grid.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.txtCounter);
        assertEquals("+ 2", counter.getText().toString());
        assertTrue(counter.isShown());
        // Cells before the last shown one have an empty counter.
        assertEquals("", text(grid.findViewHolderForAdapterPosition(3).itemView, R.id.txtCounter));
    }

    @Test
    public void aFeedReloadingOnReturnScrollsBeforeTheReplyAndShowsTheFirstPageAgain() {
        // Row 9 is the last post of the first page, so the list is scrolled away from the top
        // before leaving.
        row(9);
        leaveMain();
        // No wait after resuming, so the scroll below runs before the reload's reply arrives.
        mainScreen.restart().resume();
        feed.scrollBy(0, -100000);
        // The reply replaces the list with the first page, and position 0 is the newest post
        // again.
        waitFor(() -> feed.getAdapter().getItemCount() == 10);
        assertEquals("Happy birthday Meera!", text(row(0), R.id.txtData));
    }

    @Test
    public void scrollingToTheEndOfflineLoadsTheNextPageOnceBackOnline() {
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network is how the app sees being offline; reaching the end then loads
        // nothing and the list stays at ten.
        shadowOf(network).setActiveNetworkInfo(null);
        feed.scrollBy(0, 100000);
        waitFor(() -> true);
        assertEquals(10, feed.getAdapter().getItemCount());
        shadowOf(network).setActiveNetworkInfo(online);
        // The list is moved off its end and back so that reaching the end counts once more, now
        // online.
        feed.scrollBy(0, -1000);
        feed.scrollBy(0, 100000);
        waitFor(() -> feed.getAdapter().getItemCount() == 15);
        assertEquals("Welcome to the team feed! Share news, photos and wins here.", text(row(14), R.id.txtData));
    }

    @Test
    public void aPullOfflineSaysSoAndStopsItsSpinnerSoAPullOnlineReloads() throws Exception {
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        pullToRefresh();
        // Offline, the pull shows this dialog, and pullToRefresh has already confirmed that the
        // spinner stopped.
        assertEquals("Please check your Internet Connection", dialogMessage());
        messageDialog().dismiss();
        shadowOf(network).setActiveNetworkInfo(online);
        // Back online, loading more reaches fifteen, and a pull then brings the list back to ten.
        feed.scrollBy(0, 100000);
        waitFor(() -> feed.getAdapter().getItemCount() == 15);
        pullToRefresh();
        assertEquals(10, feed.getAdapter().getItemCount());
    }
}
