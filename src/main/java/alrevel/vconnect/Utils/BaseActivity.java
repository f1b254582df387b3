/*
 * Gives each activity, from onCreate on, preference readers and writers, a Gson and an
 * HTTPRequests whose replies come back to the activity's own httpResponse. Concrete subclasses
 * must supply httpResponse for IHttpresponse. The helpers ask for permissions, check connectivity,
 * show the validation dialog, build multipart file parts from Uris through FileUtil and start the
 * next screen through BaseFragment.gotoNext. The validation dialog is also where an expired
 * session ends: it clears the saved preferences and returns to the login screen.
 */
package alrevel.vconnect.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import alrevel.vconnect.Activity.LoginActivity;
import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.ImageUtils.CustomImageBinding;
import alrevel.vconnect.Utils.Prefs.ReadPref;
import alrevel.vconnect.Utils.Prefs.SavePref;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Shared base for the app's activities: preference access, Gson, one HTTPRequests that reports to
 * this activity, navigation, dialogs and runtime permissions, as BaseFragment gives the fragments.
 */
public abstract class BaseActivity extends AppCompatActivity implements IHttpresponse {

    /**
     * Passed with the permission prompt so the result callback can tell this request from others.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    public SavePref savePref;
    public ReadPref readPref;
    public Gson gson;
    public HTTPRequests httpRequests;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Ready before the subclasses' onCreate, which read them right after calling super.
        savePref = new SavePref(this);
        readPref = new ReadPref(this);
        gson = new Gson();
        // Built with this activity as its IHttpresponse, so replies are delivered to the
        // subclass's httpResponse.
        httpRequests = new HTTPRequests(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Asks in one prompt for every permission not yet granted. True only when all are granted.
     */
    public boolean checkPermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        // The same seven permissions are checked on every call, and only those not yet granted go
        // into the prompt. For example, if only CAMERA and READ_CONTACTS are missing, the prompt
        // lists those two and the method returns false.
        for (String permission : new String[]{WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO, ACCESS_FINE_LOCATION, READ_CONTACTS, READ_PHONE_STATE, READ_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);
            // Returns false at once, before the user answers. The answer arrives later through the
            // system's permission callback, so a caller learns of a grant only by calling again.
            return false;
        }
        return true;
    }

    /**
     * BaseFragment.gotoNext: with clearAll the new screen starts a cleared task.
     */
    public void gotoNext(Context context, Class nextClass, Boolean finish, Bundle bundle, Boolean clearAll) {
        // Delegates so that activities and fragments start screens the same way.
        BaseFragment.gotoNext(context, nextClass, finish, bundle, clearAll);
    }

    /**
     * Same as BaseFragment.showValiationDialog: "Invalid Credentials" ends the session and OK
     * returns to the login screen.
     */
    public void showValiationDialog(final Context context, final String validationMsg) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.validationdialog);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compared without case, so "invalid credentials" also ends the session.
                if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                    gotoNext(context, LoginActivity.class, false, Bundle.EMPTY, true);
                    // Wipes the saved preferences after the login screen has been started, within
                    // the same click.
                    savePref.clearall();
                }
                dialog.dismiss();
            }
        });
        if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
            // The user sees a session message instead of the server's text.
            txtMsg.setText("Session Expired. Please Login again");
        } else {
            txtMsg.setText(validationMsg);
        }
        dialog.show();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns false when the service is missing, when there is no active network or when that
        // network is not connected. The active network is looked up twice.
        return conMgr != null && conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isConnected();
    }

    /**
     * A multipart file part named partName holding a local copy of the content at fileUri.
     */
    public MultipartBody.Part prepareFilePart(String partName, Uri fileUri, String description) {
        try {
            // The content is first copied into the cache directory, because RequestBody.create
            // here takes a File.
            File file = FileUtil.from(this, fileUri);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part's file name is the copy's name, which FileUtil takes from the content's
            // display name when it has one.
            return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
        } catch (IOException e) {
            // An unreadable Uri becomes an unchecked exception that names the description and the
            // Uri, so callers need no try block; the IOException is kept as the cause.
            throw new IllegalStateException("Cannot read the " + description + " " + fileUri, e);
        }
    }

    public void customToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void loadPhotoImage(ImageView view, String url) {
        CustomImageBinding.loadPhotoImage(view, url);
    }
}
