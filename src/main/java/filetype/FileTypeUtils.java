/*
 * Reads a file extension from the path part of a URL, ignoring the query and fragment.
 */
package filetype;

import android.net.Uri;

public final class FileTypeUtils {

    private FileTypeUtils() {
    }

    /** 地址路径中文件的扩展名（小写），没有时为 "unknown"。 */
    public static String getExtension(String url) {
        String path = Uri.parse(url).getPath();
        if (path == null) return "unknown";
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? "unknown" : name.substring(dot + 1).toLowerCase();
    }
}
