/*
 * Lets the user pick gallery images and videos or take a camera photo, shows them in a two-column
 * grid, and uploads them with the typed message as one multipart request. setMediaOptions and
 * removeImage change uploadObjectData, which is the same list the UploaderAdapter shows, and then
 * call notifyDataSetChanged so the grid follows. callApi builds the form fields and one file part
 * per item, sends them through httpRequests and shows a progress dialog. httpResponse closes that
 * dialog and then either finishes the screen or reports the server message.
 */
package alrevel.vconnect.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.marchinram.rxgallery.RxGallery;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import alrevel.vconnect.Adapter.UploaderAdapter;
import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Models.LWPA.Status;
import alrevel.vconnect.Models.UploadObject;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.BaseActivity;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.CustomView.CustomProgressBar;
import alrevel.vconnect.databinding.ActivityCommentsBinding;

public class PostActivity extends BaseActivity {

    private static final String TAG = PostActivity.class.getName();
    private static int CAMERA_REQUEST = 100;
    public ActivityCommentsBinding commentsBinding;
    List<MultipartBody.Part> parts = new ArrayList<>();
    List<UploadObject> uploadObjectData = new ArrayList<>();
    MultipartBody.Part body;
    UploaderAdapter mAdapter;
    /**
     * Static, so one progress dialog object is shared by every PostActivity instance; callApi
     * shows it and httpResponse dismisses it.
     */
    private static CustomProgressBar progressBar = new CustomProgressBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        commentsBinding = DataBindingUtil.setContentView(this, R.layout.activity_comments);
        ButtonHandler buttonHandler = new ButtonHandler(this);
        commentsBinding.setButtonHandler(buttonHandler);
        initList();
    }

    /*
     * Initializing the recycler view
     * */
    private void initList() {

        // Two columns. The adapter gets uploadObjectData itself, so items added or removed
        // elsewhere appear once notifyDataSetChanged is called.
        commentsBinding.rcView.setLayoutManager(new GridLayoutManager(this, 2));
        commentsBinding.rcView.setHasFixedSize(true);
        mAdapter = new UploaderAdapter(this, uploadObjectData);
        commentsBinding.rcView.setAdapter(mAdapter);

    }

    /*
     * To set the multimedia options
     * @param value
     * */

    public void setMediaOptions(int value) {
        // 0 opens the gallery for images and videos, 1 takes a camera photo, and 3 opens an audio
        // chooser with request code 1. Any other value, 2 included, does nothing. Cases 0 and 1
        // also do nothing when checkPermission returns false, while case 3 does not check it.
        switch (value) {
            case 0:
                if (checkPermission()) {
                    RxGallery.gallery(this, true, RxGallery.MimeType.IMAGE, RxGallery.MimeType.VIDEO).subscribe(new Consumer<List<Uri>>() {
                        @Override
                        public void accept(List<Uri> uris) throws Exception {

                            for (Uri uri : uris) {
                                // The type is chosen from the URI text: any URI containing "video"
                                // is tagged "video" and every other one "image". This tag later
                                // decides the MDT value in callApi.
                                if (uri.toString().contains("video")) {
                                    uploadObjectData.add(new UploadObject(uri, "video"));
                                } else {
                                    uploadObjectData.add(new UploadObject(uri, "image"));
                                }
                                Log.i("data", "........input..........." + uri.toString());
                            }

                            mAdapter.notifyDataSetChanged();

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A picking error is shown as a long toast with the throwable's
                            // message.
                            Toast.makeText(PostActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

                break;
            case 1:
                if (checkPermission()) {
                    RxGallery.photoCapture(PostActivity.this).subscribe(new Consumer<Uri>() {
                        @Override
                        public void accept(Uri uri) throws Exception {
                            // Camera photos get their own "camera" tag, which callApi counts the
                            // same as "image".
                            uploadObjectData.add(new UploadObject(uri, "camera"));
                            mAdapter.notifyDataSetChanged();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Toast.makeText(PostActivity.this, throwable.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }

                break;
            case 3:
                Intent intentmusic = new Intent();
                intentmusic.setType("audio/*");
                intentmusic.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intentmusic,
                        "Select Picture"), 1);
                break;
        }
    }

    /**
     * To remove the image
     *
     * @param pos
     */
    public void removeImage(int pos) {
        // pos must be a valid index into uploadObjectData, or ArrayList.remove throws
        // IndexOutOfBoundsException.
        uploadObjectData.remove(pos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Call API
     */
    public void callApi() {
        if (isNetworkAvailable(this)) {
            // Every field is sent as multipart/form-data text. CREDID carries the stored token, AT
            // is fixed to "M", MT is the message box text, and MID, CID, MS and SA are sent empty.
            RequestBody CREDID = RequestBody.create(MediaType.parse("multipart/form-data"), readPref.getTokenData());
            RequestBody MID = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            RequestBody CID = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            RequestBody AT = RequestBody.create(MediaType.parse("multipart/form-data"), "M");
            RequestBody MS = RequestBody.create(MediaType.parse("multipart/form-data"), "");
            RequestBody MT = RequestBody.create(MediaType.parse("multipart/form-data"), commentsBinding.edMessage.getText().toString());
            RequestBody SA = RequestBody.create(MediaType.parse("multipart/form-data"), "");



            // parts is a field reused across calls, so it is emptied first; otherwise a second
            // send would repeat the files of the first.
            parts.clear();
            // 0 = no media, 1 = images only, 2 = videos only, 3 = both
            String datakey = "0";
            for (int i = 0; i < uploadObjectData.size(); i++) {

                // Files are attached and counted only on KitKat or newer. Below that, no parts are
                // added and datakey stays "0".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Each item goes under the form name "image" whatever its type.
                    parts.add(prepareFilePart("image", uploadObjectData.get(i).getImageData(), uploadObjectData.get(i).getDescription()));
                    // datakey merges the types seen so far: an image after any video gives "3", a
                    // video after any image gives "3", and otherwise the matching single value is
                    // kept. Example: image, image, video gives "1", then "1", then "3".
                    if (uploadObjectData.get(i).getDescription().equalsIgnoreCase("camera") || uploadObjectData.get(i).getDescription().equalsIgnoreCase("image")) {
                        if (datakey.equalsIgnoreCase("2")) {
                            datakey = "3";
                        } else if (datakey.equalsIgnoreCase("1")) {

                        } else {
                            datakey = "1";
                        }

                    } else if (uploadObjectData.get(i).getDescription().equalsIgnoreCase("video")) {
                        if (datakey.equalsIgnoreCase("1")) {
                            datakey = "3";
                        } else if (datakey.equalsIgnoreCase("2")) {

                        } else {
                            datakey = "2";
                        }

                    }
                }
            }
            RequestBody MDT = RequestBody.create(MediaType.parse("multipart/form-data"), datakey);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("CREDID", CREDID);
            map.put("MID", MID);
            map.put("CID", CID);
            map.put("AT", AT);
            map.put("MDT", MDT);
            map.put("MS", MS);
            map.put("MT", MT);
            map.put("SA", SA);


            // The result comes back later through httpResponse.
            httpRequests.uploadFeeds(TAG, map, parts);
            progressBar.show(this, "Loading..");
        } else {
            showValiationDialog(this, "Please check your Internet Connection");
        }
    }

    @Override
    public void httpResponse(String tag, Response response) {
        // Dismissed before the tag is checked, so any response closes the dialog, including tags
        // that match neither branch.
        progressBar.getDialog().dismiss();
        if (Constants.PROFILEUPLOAD.equalsIgnoreCase(tag)) {
            Response<Status> hres = response;
            // "T" counts as success and closes the screen; any other code keeps it open and shows
            // the server's message.
            if (hres.body().getStatusCode().equalsIgnoreCase("T")) {
                finish();

            } else {
                customToast(this, hres.body().getMessage());
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(tag)) {
            // A FAILURE tag shows a retry-later dialog and leaves the chosen media in place.
            showValiationDialog(this, "Please try after some time");

        }

    }
}
