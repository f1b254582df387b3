/*
 * Lets the user view the employee profile stored as login data and replace its picture with one
 * from the gallery or camera, then uploads that image. initData parses the login JSON from
 * preferences into an Employee and binds it to the layout. imageUploader starts a picker only when
 * checkPermission finds camera and storage permissions granted. onActivityResult turns the picked
 * or captured image into a File, and setCompressedImage shows it, wraps it with the session token
 * in multipart parts and hands them to initApi. The upload result arrives in httpResponse, which
 * on success writes the returned picture URL back into the saved login JSON.
 */
package alrevel.vconnect.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import alrevel.vconnect.Handler.ButtonHandler;
import alrevel.vconnect.Interface.IHttpresponse;
import alrevel.vconnect.Models.Login.Employee;
import alrevel.vconnect.NetworkCalls.HTTPRequests;
import alrevel.vconnect.R;
import alrevel.vconnect.Utils.Constants;
import alrevel.vconnect.Utils.FileUtil;
import alrevel.vconnect.Utils.Prefs.ReadPref;
import alrevel.vconnect.Utils.Prefs.SavePref;
import alrevel.vconnect.databinding.FragmentFragmentProfileBinding;

/**
 * Implements IHttpresponse so it can be handed to HTTPRequests in initData; upload outcomes are
 * handled in httpResponse.
 */
public class FragmentProfile extends Fragment implements IHttpresponse {
    /**
     * Request code sent with the runtime permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    SavePref savePref;
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell a camera
     * capture (100) from a gallery pick (200).
     */
    private static int CAMERA_REQUEST = 100;
    private static int RESULT_LOAD_IMG = 200;
    /**
     * Source file that compressImage compresses.
     */
    private File actualImage;
    /**
     * Image file that is currently shown and uploaded; it is replaced on every pick, capture or
     * compression.
     */
    private File compressedImage;
    public FragmentFragmentProfileBinding profileBinding;
    private HTTPRequests httpRequests;
    private ReadPref readPref;
    private Gson mGson;
    public Employee employee;
    String TAG = getClass().getSimpleName();
    /**
     * Multipart file part built by the latest setCompressedImage call.
     */
    MultipartBody.Part body;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_profile, container, false);
        View view = profileBinding.getRoot();
        ButtonHandler buttonHandler = new ButtonHandler(getActivity(), this);
        profileBinding.setButtonHandler(buttonHandler);
        // initData must run after inflation because it binds the parsed employee to
        // profileBinding.
        initData();

        return view;
    }

    private void initData() {
        httpRequests = new HTTPRequests(this);
        readPref =new ReadPref(getActivity());
        savePref= new SavePref(getActivity());
        mGson =new Gson();
     // The login data is stored as Employee JSON, and parsing it gives the record the layout binds
     // to.
     String  userData= readPref.getLoginData();
        Log.i(TAG,"....." + userData);
        employee= mGson.fromJson(userData,Employee.class);
        profileBinding.setProfile(employee);
    }

    /**
     * A val of 1 opens a chooser for any image type and 2 opens the camera; other values do
     * nothing. When a permission is missing, the permission request is made instead, and the user
     * has to trigger the action again after granting it.
     */
    public void imageUploader(int val) {

        switch (val)
        {
            case 1:
                boolean isGranted = checkPermission();
                Log.i("profile","c,....permission....."+isGranted);
                if(isGranted){
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_GET_CONTENT);
                // The chooser's result comes back under RESULT_LOAD_IMG.
                startActivityForResult(i.createChooser(i, "Select Picture"), RESULT_LOAD_IMG);}


                break;
            case 2:
                if(checkPermission()){
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);}
                break;
        }

    }

    /**
     * Returns true only when camera, read storage and write storage are all granted. Otherwise it
     * requests only the missing ones and returns false at once, before the user answers.
     */
    public boolean checkPermission()
    {

        int permissioncamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        // Defaults to granted so that below Jelly Bean, where READ_EXTERNAL_STORAGE is not
        // checked, it never enters the request list.
        int permissionReadStorage = PackageManager.PERMISSION_GRANTED;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissionReadStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

        }

        int permissionStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();
        boolean isAllGranted = false;
        if (permissioncamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);

        }

        if (permissionReadStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(getActivity(), listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSION_REQUEST_CODE);

        } else {
            isAllGranted = true;
        }
        return isAllGranted;
    }

    /**
     * The OK text color is set in the show listener because the dialog's buttons exist only once
     * it is shown.
     */
    private void showDialogOK(int str_msg, DialogInterface.OnClickListener okListener) {

        String msg = "You must have to select the Permissions in order to run without any hinderence on OS version greater than 6.0";
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(msg)
                .setPositiveButton("ok", okListener).create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button okAction = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                okAction.setTextColor(Color.BLACK);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:

                //permission: {[CAMERA, 0], [WRITE_EXTERNAL_STORAGE, -1]}
                Map<String, Integer> perms = new HashMap<String, Integer>();
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                        System.out.print("ALL permission granted");

                    } else {
                        // If the system would show a rationale for any denied permission, the
                        // dialog explains it and its OK re-runs checkPermission to ask again;
                        // otherwise, such as after the user chose not to be asked again, nothing
                        // more is requested.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showDialogOK(0,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            switch (which) {
                                                case DialogInterface.BUTTON_POSITIVE:
                                                    checkPermission();
                                                    break;
                                                case DialogInterface.BUTTON_NEGATIVE:
                                                    checkPermission();
                                                    break;
                                            }
                                        }
                                    });
                        } else {
                            System.out.print("ALL permission granted");
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each accepted path ends in setCompressedImage, which starts the upload. An IOException while
     * copying the image, or any other exception while handling the result, shows a retry message
     * instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

       try {
           // Gallery pick: FileUtil.from copies the content Uri into a local File.
           if (requestCode == RESULT_LOAD_IMG && data != null && resultCode == Activity.RESULT_OK) {
               try {
                   compressedImage = FileUtil.from(getActivity(), data.getData());
                   setCompressedImage();
               } catch (IOException e) {
                   Log.i("image", "error gallery" + e.getMessage());
                   showValiationDialog(getActivity(), "Please try after some time");
               }
           } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
               if (data != null) {
                   try {

                       // Without EXTRA_OUTPUT the camera returns only a small thumbnail Bitmap
                       // under the 'data' extra. It is saved to MediaStore to get a Uri that
                       // FileUtil.from can copy.
                       Bitmap photo = (Bitmap) data.getExtras().get("data");
                       Uri tempUri = getImageUri(getContext(), photo);
                       compressedImage = FileUtil.from(getActivity(), tempUri);
                       setCompressedImage();


                   } catch (IOException e) {
                       Log.i("image", "error gallery" + e.getMessage());
                       showValiationDialog(getActivity(), "Please try after some time");
                   }
               }
           } else if (resultCode == Activity.RESULT_CANCELED) {
               Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_SHORT).show();
           }

       }catch (Exception e){
           e.printStackTrace();
           showValiationDialog(getActivity(), "Please try after some time");
       }
    }


    /**
     * Inserts the bitmap into MediaStore images with the title 'Title' and returns the content Uri
     * parsed from the string that insertImage gives back.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Compresses actualImage with Compressor on an IO thread and handles the result on the main
     * thread. There it becomes compressedImage and follows the same display and upload path;
     * errors are only logged.
     */
    public void compressImage() {
        new Compressor(getActivity())
                .compressToFileAsFlowable(actualImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        compressedImage = file;
                        setCompressedImage();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.i("image", "rxjava error gallery" + Arrays.toString(throwable.getStackTrace()));
                    }
                });
    }

    /**
     * Shows the image, then builds the upload: the file goes under form field 'image_1' with its
     * own name, and the session token goes as a separate text part.
     */
    private void setCompressedImage() {
        profileBinding.imgProfilePic.setImageBitmap(BitmapFactory.decodeFile(compressedImage.getAbsolutePath()));
        Log.d("Compressor", "Compressed image save in " + compressedImage.getPath()+"size   "+getReadableFileSize(compressedImage.length()));

        File finalFile = new File(compressedImage.getAbsolutePath());

        //Create request body with file and media type
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), finalFile);
        // prepare the file for upload.
         body = MultipartBody.Part.createFormData("image_1", finalFile.getName(), requestFile);

        RequestBody CREDID = RequestBody.create(MediaType.parse("multipart/form-data"), readPref.getTokenData());
        initApi(CREDID,body);

    }

    /**
     * The progress bar is shown before the request and hidden by httpResponse. Without a
     * connection nothing is sent, and a dialog asks the user to check the connection.
     */
    private void initApi(RequestBody credid,MultipartBody.Part body) {
        if (isNetworkAvailable(getContext())) {
            profileBinding.progressbar.setVisibility(View.VISIBLE);
            httpRequests.uploadProfile(TAG,credid,body);
        } else {
            showValiationDialog(getActivity(), "Please check your Internet Connection");
        }
    }


    /**
     * Picks the largest power of 1024 not above size and formats to at most one decimal. For 1536,
     * log10(1536)/log10(1024) ≈ 1.06 gives group 1 and '1.5 KB'; 500 gives group 0 and '500 B'.
     * Zero or negative sizes return '0'.
     */
    public String getReadableFileSize(long size) {
        if (size <= 0) {
            return "0";
        }
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    @Override
    public void httpResponse(String type, Response response) {
        profileBinding.progressbar.setVisibility(View.GONE);
        if (Constants.PROFILEUPLOAD.equalsIgnoreCase(type)) {

            // On status 'T' the login JSON is re-read, its picture is set to the 'docsurl' header,
            // and it is rebound and saved back, so later reads of the login data, such as
            // initData, see the new picture.
            if(response.headers().get("status").equalsIgnoreCase("T")){

                Log.i("Tag",".............." + response.headers().get("docsurl"));
                showValiationDialog(getActivity(), "Image Upload Successfully");
                String  userData= readPref.getLoginData();
                Log.i(TAG,"....." + userData);
                employee= mGson.fromJson(userData,Employee.class);
                employee.setPIC( response.headers().get("docsurl"));
                profileBinding.setProfile(employee);
                savePref.save_loginData(mGson.toJson(employee));
            }else {
                // Any other status shows the server's 'message' header.
                showValiationDialog(getActivity(), response.headers().get("message"));
            }
        } else if (Constants.FAILURE.equalsIgnoreCase(type)) {
            showValiationDialog(getActivity(), "Please try after some time");
        }
    }

    /**
     * True only when a ConnectivityManager exists and reports a connected active network.
     */
    public  boolean isNetworkAvailable(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conMgr != null&&conMgr.getActiveNetworkInfo() != null&&conMgr.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("SetTextI18n")
    public void showValiationDialog(Context context, String validationMsg) {
        Dialog dialog = new Dialog(context);
        if (dialog.isShowing()) {
            dialog.dismiss();
            dialog.setContentView(R.layout.validationdialog);
            TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // A server message of 'Invalid Credentials', in any letter case, is shown as a
            // session-expired prompt instead.
            if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                txtMsg.setText("Session Expired. Please Login again");
            } else {
                txtMsg.setText(validationMsg);
            }
            dialog.show();
        } else {
            dialog.setContentView(R.layout.validationdialog);
            TextView txtMsg = (TextView) dialog.findViewById(R.id.txtMsg);
            Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            if (validationMsg.equalsIgnoreCase("Invalid Credentials")) {
                txtMsg.setText("Session Expired. Please Login again");
            } else {
                txtMsg.setText(validationMsg);
            }
            dialog.show();
        }
    }
}
