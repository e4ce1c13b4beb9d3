/*
 * Contract for a third-party login provider: init with a possibly null Config, plus auth or
 * authScope from a FragmentActivity reporting to an optional listener.
 */
package provider

import androidx.fragment.app.FragmentActivity
import callback.AuthListener
import com.prilanor.android.social.AuthScopeType
import com.prilanor.android.third.common.Config

/** 第三方授权服务 */
interface AuthProvider {
    fun init(config: Config?)

    fun auth(activity: FragmentActivity, listener: AuthListener?)

    fun authScope(activity: FragmentActivity, scopeType: AuthScopeType, listener: AuthListener?)

    fun isSupportShare(): Boolean
}
