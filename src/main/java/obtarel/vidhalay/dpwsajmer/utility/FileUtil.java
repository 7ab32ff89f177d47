/*
 * Gives callers an ordinary File they can read by path for content reachable only through a Uri.
 */
package obtarel.vidhalay.dpwsajmer.utility;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
    /** Copies the content at the uri into a new file in the cache folder. */
    public static File from(Context context, Uri uri) throws IOException {
        // A null suffix gives a name starting with "upload" and ending in ".tmp", and each call
        // gets a new name.
        File file = File.createTempFile("upload", null, context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Writing only n bytes keeps the last short chunk exact, so 10000 bytes go out as 8192
            // then 1808.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
