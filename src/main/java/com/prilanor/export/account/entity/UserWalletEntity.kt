package com.prilanor.export.account.entity

import java.io.Serializable

/** 用户钱包 */
data class UserWalletEntity(
    var userId: String = "",
    var balance: Long = 0,
) : Serializable
