/*
 * Opens the system share chooser for one local image or video so that any app can receive it. The
 * file path is exposed through FileProvider with the authority "<app package>.provider", so the
 * app's manifest must declare a provider with that authority covering the path. Any exception
 * during the process becomes a code -1 error on the listener.
 */
package com.prilanor.android.social.common.share

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.prilanor.android.annotation.DoNotStrip
import com.prilanor.android.social.ShareEntity
import com.prilanor.android.social.share.IShareProvider
import com.prilanor.android.social.share.ShareHelper
import com.prilanor.android.third.common.Config

import java.io.File

import callback.ShareError
import callback.ShareListener

@DoNotStrip
class MoreShare : IShareProvider {

    override fun share(activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?) {
        try {

            // Error code -1 is reported only when both paths are null or empty.
            if (TextUtils.isEmpty(entity.videoUri) && TextUtils.isEmpty(entity.imageUri)) {
                listener?.onShareError(ShareError(-1, "无分享文件"))
            } else {
                // When both paths are set, the image is chosen and the video is ignored.
                val isPhoto = !TextUtils.isEmpty(entity.imageUri)
                val path = if (isPhoto) {
                    entity.imageUri
                } else {
                    entity.videoUri
                }

                var uri: Uri? = null

                val intent = Intent(Intent.ACTION_SEND)

                intent.type = if (isPhoto) {
                    "image/*"
                } else {
                    "video/*"
                }
                // Assigning flags replaces any earlier ones, so the read grant has to be added
                // afterwards, as the next lines do.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // Without this grant, the receiving app could not open the content URI that
                // FileProvider produces.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // getUriForFile throws IllegalArgumentException for a path outside the provider's
                // configured roots. The file's existence is not checked first.
                uri = FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".provider",
                    File(path)
                )
                if (uri != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    // The chooser lets the user pick the target app, so no package is set here.
                    activity.startActivity(Intent.createChooser(intent, "分享到"))
                } else {
                    listener?.onShareError(ShareError(-1, "视频文件不存在"))
                }
            }

        } catch (e: Exception) {
            listener?.onShareError(ShareError(-1, e.localizedMessage))
        }
    }

    override fun init(config: Config) {
        ShareHelper.initProvider(this, config)
    }

    override fun isSupportShare(activity: FragmentActivity): Boolean {
        return ShareHelper.isShareSupported(this, activity)
    }
}
