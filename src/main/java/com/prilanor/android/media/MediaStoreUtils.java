/*
 * Copies a local file into MediaStore. insertImage and insertVideo set the MIME type, then insert
 * adds the display name and relative folder, creates the row, streams the file's bytes into it and
 * can notify observers. A row whose copy fails is removed again.
 */
package com.prilanor.android.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.prilanor.android.logcat.Logcat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把文件存进系统相册的 album 目录，返回其 content uri；失败时为 ""。
 */
public final class MediaStoreUtils {

    private static final Logcat logger = Logcat.obtain(MediaStoreUtils.class);

    private MediaStoreUtils() {
    }

    public static String insertImage(Context context, String album, String filePath, String description, boolean notify) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // Falls back to image/jpeg unless the extension maps to an image type, so "a.png" gives
        // image/png and "a.txt" gives image/jpeg.
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType != null && mimeType.startsWith("image/") ? mimeType : "image/jpeg");
        return insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES, album, filePath, values, notify);
    }

    public static String insertVideo(Context context, String album, String filePath, boolean notify) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        return insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES, album, filePath, values, notify);
    }

    private static String insert(Context context, Uri collection, String directory, String album, String filePath,
                                 ContentValues values, boolean notify) {
        File file = new File(filePath);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // For album "Holiday" under Pictures this yields Pictures/Holiday, and DISPLAY_NAME holds
        // only the file name.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + File.separator + album);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        // A null uri means the resolver did not create the row, so no copy is attempted.
        if (uri == null) return "";
        // Both streams close when the block exits; a missing source file throws
        // FileNotFoundException, which is an IOException and is caught below.
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) return "";
            byte[] buffer = new byte[8192];
            // Copies 8 KB at a time, and read returns -1 at end of file, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            logger.exception(e);
            // Deletes the row inserted above so that a failed copy leaves no partial entry behind.
            resolver.delete(uri, null, null);
            return "";
        }
        if (notify) resolver.notifyChange(uri, null);
        return uri.toString();
    }
}
