/*
 * Copies the content behind a Uri into the app's cache directory and returns the File. from opens
 * the stream and copies it, and getFileName picks the name the copy gets.
 */
package alrevel.vconnect.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies content that a Uri points at into a file of the app's cache, under the content's name.
 */
public class FileUtil {

    public static File from(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            // openInputStream can return null; this turns that case into an IOException, so
            // callers see one failure type.
            throw new IOException("Cannot open " + uri);
        }
        // A later copy with the same name overwrites the earlier one, because FileOutputStream
        // truncates an existing file.
        File file = new File(context.getCacheDir(), getFileName(context, uri));
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream. Each pass writes only the n bytes just
            // read, so a short last read is not padded.
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Both streams are closed even when the copy throws.
            inputStream.close();
            out.close();
        }
        return file;
    }

    private static String getFileName(Context context, Uri uri) {
        String name = null;
        // Only content Uris are asked for a display name; other schemes, such as file, use the
        // last path segment.
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
                cursor.close();
            }
        }
        // Also falls back to the last path segment when the query returns no cursor or no row.
        return name != null ? name : uri.getLastPathSegment();
    }
}
