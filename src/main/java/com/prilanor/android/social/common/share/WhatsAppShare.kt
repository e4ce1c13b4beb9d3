/*
 * Shares a link, a video or a photo to WhatsApp, depending on entity.type, through an ACTION_SEND
 * intent limited to WhatsApp's package. A link is sent at once as plain text. A video or photo is
 * sent only if its path exists, and the path becomes a content URI through UriHelper. Results come
 * back to the activity under request code 1, and the listener hears only about errors.
 */
package com.prilanor.android.social.common.share

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.prilanor.android.annotation.DoNotStrip
import com.prilanor.android.file.FileUtils
import com.prilanor.android.social.ShareEntity
import com.prilanor.android.social.ShareType
import com.prilanor.android.social.share.IShareProvider
import com.prilanor.android.social.share.ShareHelper
import com.prilanor.android.system.Platform
import com.prilanor.android.third.common.Config

import callback.ShareError
import callback.ShareListener

import urihelper.UriHelper

@DoNotStrip
class WhatsAppShare : IShareProvider {
    override fun share(activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?) {
        val platform = Platform.WhatsApp
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // This stays null for any type other than Video or Photo, which routes those types to
            // the missing-file error below.
            var filePath: String? = null

            when (entity.type) {
                // A link needs no file, so this branch launches and returns before the file check.
                // webUrl is sent as the text and content is not used.
                ShareType.Link -> {
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TITLE, entity.title)
                    intent.putExtra(Intent.EXTRA_TEXT, entity.webUrl)

                    intent.setPackage(platform.packageName)
                    activity.startActivityForResult(intent, 1)
                    return
                }
                ShareType.Video -> {
                    filePath = entity.videoUri
                    intent.type = "video/*"
                }
                ShareType.Photo -> {
                    filePath = entity.imageUri
                    intent.type = "image/*"
                }
                else -> {
                }
            }

            // For example, a Photo entity whose imageUri is null, or names a deleted file, fails
            // this test and produces the error instead of an intent.
            if (filePath != null && FileUtils.exists(filePath)) {
                intent.putExtra(
                    Intent.EXTRA_STREAM,
                    UriHelper.getContentUri(activity.applicationContext, filePath)
                )
                // Unlike a link, a file share sends content as the text alongside the title.
                intent.putExtra(Intent.EXTRA_TITLE, entity.title)
                intent.putExtra(Intent.EXTRA_TEXT, entity.content)

                intent.setPackage(platform.packageName)
                // If WhatsApp is not installed, this throws, and the catch reports the exception's
                // message.
                activity.startActivityForResult(intent, 1)
            } else {
                listener?.onShareError(ShareError(-1, "the file does not exist"))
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
