/*
 * Data-binding adapters for TextView: one applies a named font from CustomFontFamily, and one
 * overrides android:text so that empty strings show a dash.
 */
package alrevel.vconnect.Utils.FontUtils;

import android.databinding.BindingAdapter;
import android.widget.TextView;

public class FontBinding {

    @BindingAdapter({"bind:font"})
    public static void setFont(TextView textView, String fontName) {
        textView.setTypeface(CustomFontFamily.getInstance().getFont(fontName));
    }
   @BindingAdapter({"android:text"})
    public static void settext(TextView textview,String resource)
    {

        // A null value leaves the current text unchanged, an empty string is shown as "-", and any
        // other string is set as it is.
        if(resource!=null){
            if (resource.equalsIgnoreCase("")){
                textview.setText("-");
            }
            else {
                textview.setText(resource);
            }

        }
    }


}
