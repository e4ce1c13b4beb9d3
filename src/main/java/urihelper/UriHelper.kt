/*
 * Builds a content Uri for a local file through the app's FileProvider; a null path throws.
 */
package urihelper

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object UriHelper {
    /** 应用 FileProvider（<包名>.provider）下文件的 content uri */
    @JvmStatic
    fun getContentUri(context: Context, path: String?): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", File(path!!))
}
