/*
 * Remote account operations for wallet, login, phone binding, logoff and fetching the latest
 * profile. Each is a suspend call that returns a Result.
 */
package com.prilanor.module.account.data.datasource.remote

import com.prilanor.export.account.entity.UserEntity
import com.prilanor.export.account.entity.UserWalletEntity
import com.prilanor.module.common.http.HttpDataSource

/** 账号模块的远端数据 */
interface AccountRemoteDataSource : HttpDataSource {
    suspend fun getUserWalletInfoAwait(): Result<UserWalletEntity>

    suspend fun loginWithPhone(phone: String, code: String): Result<UserEntity>

    suspend fun wechatLoginAwait(code: String, activateTime: Long): Result<UserEntity>

    suspend fun guestLoginAwait(accountToken: String, activateTime: Long): Result<UserEntity>

    suspend fun loginWithOneKey(token: String): Result<UserEntity>

    suspend fun bindWithPhone(code: String, phone: String): Result<UserEntity>

    /**
     * Logoff yields Unit, so callers get only success or failure.
     */
    suspend fun logoffUser(): Result<Unit>

    suspend fun getNewestUserInfoAwait(): Result<UserEntity>
}
