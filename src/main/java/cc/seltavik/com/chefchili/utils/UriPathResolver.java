/*
 * Turns a file or content uri into a file system path, or null when it cannot. File uris give
 * their path directly; content uris are queried for the MediaStore DATA column.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/** Finds the file behind a picked picture's uri. */
public final class UriPathResolver {

    private UriPathResolver() {
    }

    /**
     * A file uri gives its path; a content uri the MediaStore file column when the provider has
     * one. null when the uri names no file.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        // A uri with no scheme is reported as a syntax error rather than as null.
        if (uri.getScheme() == null) {
            throw new URISyntaxException(uri.toString(), "no scheme");
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Any other scheme, such as http, names no local file.
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; only the first row is read.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(projection[0]);
                // getColumnIndex gives -1 when the provider lacks the column.
                return column < 0 ? null : cursor.getString(column);
            }
        } catch (RuntimeException e) {
            // A provider without a file column answers with an error: the uri names no file.
        }
        return null;
    }
}
