/*
 * Data-binding adapters that set images, compound drawables, visibility and text color from layout
 * expressions. Remote images load through Picasso for circular profile and event pictures and
 * through Glide for photos. Every loader falls back to a bundled mipmap when the URL is empty or
 * loading throws.
 */
package alrevel.vconnect.Utils.ImageUtils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import alrevel.vconnect.R;

public class CustomImageBinding {

    @BindingAdapter({"android:src"})
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * Only the exact string "0", with case ignored, selects the like icon. Any other value selects
     * the thumbs-up icon. A null value throws here because nothing is checked first.
     */
    @BindingAdapter({"android:drawableLeft"})
    public static void setdrawableleft(TextView textView, String resource) {
        if (resource.equalsIgnoreCase("0")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.like, 0, 0, 0);
        } else {

            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.thumbsup, 0, 0, 0);


        }
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(CircleImageView view, String url){

        try {

            // A null URL throws on this call. The catch below then loads the same default profile
            // image that an empty URL gets.
            if (!url.equalsIgnoreCase("")) {
                // The error drawable covers a URL that fails to download. The image is resized to
                // 150 by 150 and scaled to fit inside, keeping its aspect ratio.
                Picasso.with(view.getContext().getApplicationContext()).
                        load(url)
                        .placeholder(R.mipmap.profile_white)
                        .error(R.mipmap.profile_white)
                        .resize(150, 150)
                        .centerInside()
                        .into(view);
            } else {
                Picasso.with(view.getContext().getApplicationContext()).
                        load(R.mipmap.profile_white)
                        .placeholder(R.mipmap.profile_white)
                        .resize(150, 150)
                        .centerInside()
                        .into(view);
            }
        }catch (Exception e){
            Picasso.with(view.getContext().getApplicationContext()).
                    load(R.mipmap.profile_white)
                    .placeholder(R.mipmap.profile_white)
                    .resize(150, 150)
                    .centerInside()
                    .into(view);
            e.printStackTrace();
        }

    }

    /**
     * Same flow as loadImage, but it uses the profile mipmap and a 100 by 100 target size.
     */
    @BindingAdapter("imageEventUrl")
    public static void loadEventImage(CircleImageView view, String url){

        try {

            if (!url.equalsIgnoreCase("")) {
                Picasso.with(view.getContext().getApplicationContext()).
                        load(url)
                        .placeholder(R.mipmap.profile)
                        .error(R.mipmap.profile)
                        .resize(100, 100)
                        .centerInside()
                        .into(view);
            } else {
                Picasso.with(view.getContext().getApplicationContext()).
                        load(R.mipmap.profile)
                        .placeholder(R.mipmap.profile)
                        .resize(100, 100)
                        .centerInside()
                        .into(view);
            }

        }catch (Exception e){
            Picasso.with(view.getContext().getApplicationContext()).
                    load(R.mipmap.profile)
                    .placeholder(R.mipmap.profile)
                    .resize(100, 100)
                    .centerInside()
                    .into(view);
            e.printStackTrace();
        }

    }


    @BindingAdapter("imagePhotoUrl")
    public static void loadPhotoImage(ImageView view, String url){

            try {
                // Photos are limited to 400 by 800 and fit-centered. Empty, null or failing URLs
                // fall back to the thumbnail mipmap.
                if(!url.equalsIgnoreCase("")){
                Glide.with(view.getContext().getApplicationContext())
                        .load(url)
                        .fitCenter()
                        .placeholder(R.mipmap.thumbnaiphoto)
                        .override(400, 800)
                        .error(R.mipmap.thumbnaiphoto)
                        .into(view);
                }else{
                    Glide.with(view.getContext().getApplicationContext())
                            .load(R.mipmap.thumbnaiphoto)
                            .fitCenter()
                            .override(400, 800)
                            .placeholder(R.mipmap.thumbnaiphoto)
                            .error(R.mipmap.thumbnaiphoto)
                            .into(view);
                }

            } catch (Exception e) {
                Glide.with(view.getContext().getApplicationContext())
                        .load(R.mipmap.thumbnaiphoto)
                        .override(400, 800)
                        .fitCenter()
                        .placeholder(R.mipmap.thumbnaiphoto)
                        .error(R.mipmap.thumbnaiphoto)
                        .into(view);
                e.printStackTrace();
            }

    }

    @BindingAdapter("setImageVisibility")
    public static void setImageVisibility(final ImageView view, final Boolean value) {
        // The Boolean is unboxed, so a null binding value throws. false hides the view with GONE,
        // which also frees its layout space.
        view.setVisibility(value ? View.VISIBLE : View.GONE);

    }


    @BindingAdapter("setVisibility")
    public static void setimageVisibility(final View view, final Boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);

    }
    /**
     * Inverse of setVisibility: true hides the view and false shows it, so two views can toggle
     * from one flag.
     */
    @BindingAdapter("setRevVisibility")
    public static void setrecyclerVisibility(final View view, final Boolean value) {
        view.setVisibility(value ? View.GONE: View.VISIBLE);

    }

    @BindingAdapter("setColor")
    public static void setTextColor(TextView textView, String data){
        Context context=textView.getContext();

        // A switch on a String throws on null. The matches are exact and case-sensitive, so
        // "leave" falls to the default green.
        switch (data){
            case "Leave":
                textView.setTextColor(ContextCompat.getColor(context,R.color.colorred));
                break;
            case "Pending":
                textView.setTextColor(ContextCompat.getColor(context,R.color.lightblue));
                break;
            default:
                textView.setTextColor(ContextCompat.getColor(context,R.color.colorgreen));
                break;
        }
    }




}
