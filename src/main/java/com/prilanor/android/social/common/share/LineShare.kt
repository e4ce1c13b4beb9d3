/*
 * Shares one existing video file into the Line app by opening its chat-selection screen directly.
 * The file path is turned into a content URI through UriHelper. Failures reach the listener only
 * through onShareError, and a successful share does not call it.
 */
package com.prilanor.android.social.common.share

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.prilanor.android.annotation.DoNotStrip
import com.prilanor.android.file.FileUtils
import com.prilanor.android.social.ShareEntity
import com.prilanor.android.social.share.IShareProvider
import com.prilanor.android.social.share.ShareHelper
import com.prilanor.android.system.Platform
import com.prilanor.android.third.common.Config

import callback.ShareError
import callback.ShareListener

import urihelper.UriHelper

@DoNotStrip
class LineShare : IShareProvider {
    override fun share(activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?) {
        try {
            val platform = Platform.Line
            // SEND_MULTIPLE carries EXTRA_STREAM as an ArrayList, which is why the single URI is
            // wrapped in arrayListOf below.
            val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "video/*"
            }

            val videoUri = entity.videoUri
            // A missing file skips the intent entirely and reports code -1.
            val exists = FileUtils.exists(videoUri)

            if (exists) {
                val fileUri = UriHelper.getContentUri(activity.applicationContext, videoUri)
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(fileUri))
                intent.setPackage(platform.packageName)
                // The explicit component bypasses any chooser. If Line is not installed,
                // startActivityForResult throws ActivityNotFoundException, and the catch reports
                // it.
                intent.setClassName(
                    platform.packageName,
                    platform.packageName + ".activity.selectchat.SelectChatActivity"
                )
                // Request code 1 is fixed. Any result comes back through the activity's own
                // onActivityResult, not through this listener.
                activity.startActivityForResult(intent, 1)
            } else {
                listener?.onShareError(ShareError(-1, "视频文件不存在"))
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
