package callback

import social.SocialError

/** 分享结果 */
interface ShareListener {
    fun onShareComplete2()

    fun onShareError2(error: SocialError)
}
