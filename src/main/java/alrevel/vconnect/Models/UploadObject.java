package alrevel.vconnect.Models;

import android.net.Uri;

/**
 * Pairs a selected image Uri with its description text for an upload.
 */
public class UploadObject {
    private Uri imageData;
    private String description;

    public Uri getImageData() {
        return imageData;
    }

    public String getDescription() {
        return description;
    }

    public UploadObject(Uri imageData, String desription) {
        this.imageData = imageData;
        this.description = desription;
    }
}
