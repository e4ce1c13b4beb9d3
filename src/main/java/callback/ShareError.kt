/*
 * Sharing failure carrying a code and an optional message, usable wherever a SocialError is
 * expected.
 */
package callback

import social.SocialError

class ShareError(code: Int, msg: String?) : SocialError(code, msg)
