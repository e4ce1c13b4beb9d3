package com.prilanor.export.account.entity

import java.io.Serializable

/** 登录用户 */
data class UserEntity(
    var userId: String = "",
    var token: String = "",
    var phone: String? = null,
    var nickname: String? = null,
    var guest: Boolean = false,
) : Serializable
