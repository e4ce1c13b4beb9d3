/*
 * An error with a numeric code and optional message; toString prints both.
 */
package social

/** 分享或授权的错误 */
open class SocialError(val code: Int, val msg: String?) {
    override fun toString(): String = "SocialError(code=$code, msg=$msg)"
}
