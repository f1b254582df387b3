package alrevel.vconnect.Utils.CustomView;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * A modal progress dialog with a message; getDialog gives the one last shown, to dismiss it.
 */
public class CustomProgressBar {

    private Dialog dialog;

    public Dialog show(Context context, String title) {
        dialog = ProgressDialog.show(context, null, title, true, false);
        return dialog;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
