/*
 * Sends a title, text and one attached file to the Messenger app through a plain ACTION_SEND
 * intent aimed at its package. An image file is preferred over a video. The video is the only
 * attachment whose existence is checked before it is turned into a content URI with UriHelper.
 * Errors go to the listener as code -1.
 */
package com.prilanor.android.social.common.share

import android.content.Intent
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.prilanor.android.annotation.DoNotStrip
import com.prilanor.android.social.ShareEntity
import com.prilanor.android.social.share.IShareProvider
import com.prilanor.android.social.share.ShareHelper
import com.prilanor.android.system.Platform
import com.prilanor.android.third.common.Config
import com.prilanor.android.file.FileUtils

import callback.ShareError
import callback.ShareListener

import urihelper.UriHelper

@DoNotStrip
class MessengerShare : IShareProvider {
    override fun share(activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?) {
        val platform = Platform.Messenger
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "video/*,image/*,text/plain"
            // The title and text are attached whichever file is chosen, including when they are
            // null.
            intent.putExtra(Intent.EXTRA_TITLE, entity.title)
            intent.putExtra(Intent.EXTRA_TEXT, entity.content)
            // A non-empty imageFile wins even if videoUri also points to an existing file, and it
            // is not checked on disk.
            if (!TextUtils.isEmpty(entity.imageFile)) {
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    UriHelper.getContentUri(activity.applicationContext, entity.imageFile)
                )
            } else if (!FileUtils.exists(entity.videoUri)) {

                listener?.onShareError(ShareError(-1, "分享文件不存在"))
                // The early return stops the intent from launching without an attachment.
                return
            } else {
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    UriHelper.getContentUri(activity.applicationContext, entity.videoUri)
                )
            }
            // The intent is restricted to one package and no component is named, so Messenger
            // picks the receiving activity. If Messenger is absent, startActivity throws, and the
            // catch reports the failure.
            intent.setPackage(platform.packageName)
            activity.startActivity(intent)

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
