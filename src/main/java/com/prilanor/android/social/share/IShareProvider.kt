/*
 * Contract for one share target: it receives its Config, answers whether it can share from an
 * activity, and reports results through an optional listener.
 */
package com.prilanor.android.social.share

import androidx.fragment.app.FragmentActivity
import callback.ShareListener
import com.prilanor.android.social.ShareEntity
import com.prilanor.android.third.common.Config

/** 一个平台的分享实现 */
interface IShareProvider {
    fun share(activity: FragmentActivity, entity: ShareEntity, listener: ShareListener?)

    fun init(config: Config)

    fun isSupportShare(activity: FragmentActivity): Boolean
}
