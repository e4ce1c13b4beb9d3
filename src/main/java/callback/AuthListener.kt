/*
 * Receives the outcome of one authorization: cancellation, success with an AuthInfo, or a
 * SocialError.
 */
package callback

import com.prilanor.android.social.AuthInfo
import social.SocialError

/** 授权结果 */
interface AuthListener {
    fun onAuthCancel()

    fun onAuthComplete(info: AuthInfo)

    fun onAuthError(error: SocialError)
}
