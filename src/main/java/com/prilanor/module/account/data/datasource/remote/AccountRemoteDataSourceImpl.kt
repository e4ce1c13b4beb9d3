/*
 * Turns each account HTTP call into a Kotlin Result, so callers get failures as values rather than
 * as thrown exceptions. Every method makes one suspend call on the shared API service and wraps
 * either its response or the caught Throwable. The only shared state is that service. Logoff picks
 * one of two endpoints depending on the isI18N check.
 */
package com.prilanor.module.account.data.datasource.remote

import com.prilanor.export.account.entity.UserEntity
import com.prilanor.export.account.entity.UserWalletEntity
import com.prilanor.module.account.data.datasource.remote.api.AccountHttpApi
import com.prilanor.module.basic.http.ApiServiceLazy
import com.prilanor.module.basic.isI18N

class AccountRemoteDataSourceImpl: AccountRemoteDataSource {

    /**
     * Obtained through the ApiServiceLazy property delegate for AccountHttpApi, and every method
     * below goes through this one instance.
     */
    private val httpApi by ApiServiceLazy<AccountHttpApi>(AccountHttpApi::class.java)

    override suspend fun getUserWalletInfoAwait(): Result<UserWalletEntity> {
        return try {
            Result.success(httpApi.getUserWalletInfo())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun loginWithPhone(
        phone: String,
        code: String
    ): Result<UserEntity> {
        return try {
            Result.success(httpApi.loginWithPhone(phone, code))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun wechatLoginAwait(
        code: String,
        activateTime: Long
    ): Result<UserEntity> {
        return try {
            Result.success(
                httpApi.wechatLogin(
                    code,
                    activateTime
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun guestLoginAwait(
        accountToken: String,
        activateTime: Long
    ): Result<UserEntity> {
        // The same accountToken value is passed as both of the first two endpoint arguments.
        return try {
            Result.success(
                httpApi.guestLogin(
                    accountToken,
                    accountToken,
                    activateTime
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun loginWithOneKey(token: String): Result<UserEntity> {
        return try {
            Result.success(httpApi.loginWithOneKey(token))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun bindWithPhone(
        code: String,
        phone: String
    ): Result<UserEntity> {
        return try {
            Result.success(httpApi.bindWithPhone(code, phone))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun logoffUser(): Result<Unit> {
        return try {
            // The endpoint's response is discarded. The result is success(Unit) whenever the
            // chosen call returns without throwing.
            if (isI18N()) {
                httpApi.logoffUserI18N()
            } else {
                httpApi.logoffUser()
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getNewestUserInfoAwait(): Result<UserEntity> {
        return try {
            Result.success(httpApi.getNewestUserInfo())
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
