/*
 * Bottom sheet that lets the user choose between the gallery and the camera and passes the choice
 * back to the hosting PostActivity. The layout is inflated in setupDialog, both options share one
 * click handler, and each option closes the sheet after reporting.
 */
package alrevel.vconnect.Utils.CustomView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import alrevel.vconnect.Activity.PostActivity;
import alrevel.vconnect.R;

public class MediaBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    TextView txtGallery,txtCamera;
    Dialog dialog;
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The dialog is kept so that onClick can close the sheet after forwarding a choice.
        this.dialog=dialog;
        View contentView = View.inflate(getContext(), R.layout.mediadialog, null);
        initView(contentView);
        dialog.setContentView(contentView);

    }

    private void initView(View contentView) {

        txtGallery=(TextView)contentView.findViewById(R.id.txtGallery);
        txtCamera=(TextView)contentView.findViewById(R.id.txtCamera);
        txtGallery.setOnClickListener(this);
        txtCamera.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The sheet must be shown from a PostActivity, because getActivity is cast to it for both
        // options.
        switch (v.getId()) {
            case R.id.txtGallery:
                // 0 = pick from gallery
                ((PostActivity)getActivity()).setMediaOptions(0);
                Log.i("MediaBottomSheet",",,,,,,,....clicked.....");
                dialog.dismiss();
                break;

            case R.id.txtCamera:
                // 1 = capture with camera
                ((PostActivity)getActivity()).setMediaOptions(1);
                dialog.dismiss();
                break;
        }
    }
}
