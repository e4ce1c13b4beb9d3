/*
 * Two callbacks report a share's outcome: completion, or a SocialError.
 */
package callback

import social.SocialError

/** 分享结果 */
interface ShareListener {
    fun onShareComplete()

    fun onShareError(error: SocialError)
}
