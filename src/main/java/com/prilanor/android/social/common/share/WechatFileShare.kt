/*
 * Sends one image or video file straight to WeChat's share screen. A non-empty imageFile is chosen
 * first. A videoUri is used only if that file exists, and the chosen path becomes a content URI
 * through UriHelper. If neither gives a URI, or the launch throws, the listener receives a code -1
 * error.
 */
package com.prilanor.android.social.common.share

import android.content.Intent
import android.net.Uri
import android.text.TextUtils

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
class WechatFileShare : IShareProvider {
    override fun share(activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?) {
        val platform = Platform.Wechat
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // fileUri stays null only when neither branch below applies, and that null is what
            // leads to the error path.
            var fileUri: Uri? = null
            // The image path is only tested for being non-empty, not for existing on disk.
            if (!TextUtils.isEmpty(entity.imageFile)) {
                intent.type = "image/*"
                fileUri = UriHelper.getContentUri(activity.applicationContext, entity.imageFile)
            } else if (FileUtils.exists(entity.videoUri)) {
                intent.type = "video/*"
                fileUri = UriHelper.getContentUri(activity.applicationContext, entity.videoUri)
            }

            if (fileUri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                // The read grant lets WeChat open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setPackage(platform.packageName)
                // Naming the ShareImgUI activity skips WeChat's own chooser. If WeChat or that
                // activity is missing, startActivity throws, and the catch reports it.
                intent.setClassName(platform.packageName, platform.packageName + ".ui.tools.ShareImgUI")
                activity.startActivity(intent)
            } else {
                listener?.onShareError(ShareError(-1, "分享文件数据不存在"))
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
