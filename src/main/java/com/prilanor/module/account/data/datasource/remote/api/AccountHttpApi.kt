/*
 * Retrofit declarations of the account endpoints. Paths are relative to the base URL the Retrofit
 * instance is built with.
 */
package com.prilanor.module.account.data.datasource.remote.api

import com.prilanor.export.account.entity.UserEntity
import com.prilanor.export.account.entity.UserWalletEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** 账号服务端接口 */
interface AccountHttpApi {

    /**
     * These are suspend functions returning bodies rather than Response wrappers, so a non-2xx
     * reply throws an HttpException to the caller.
     */
    @GET("user/wallet")
    suspend fun getUserWalletInfo(): UserWalletEntity

    /**
     * Retrofit rejects Field parameters without FormUrlEncoded. Each field goes into the request
     * body as a name-value pair.
     */
    @FormUrlEncoded
    @POST("user/login/phone")
    suspend fun loginWithPhone(@Field("phone") phone: String, @Field("code") code: String): UserEntity

    @FormUrlEncoded
    @POST("user/login/wechat")
    suspend fun wechatLogin(@Field("code") code: String, @Field("activateTime") activateTime: Long): UserEntity

    /**
     * Sends both a token field and an accountToken field, along with the activation time.
     */
    @FormUrlEncoded
    @POST("user/login/guest")
    suspend fun guestLogin(
        @Field("token") token: String,
        @Field("accountToken") accountToken: String,
        @Field("activateTime") activateTime: Long,
    ): UserEntity

    @FormUrlEncoded
    @POST("user/login/onekey")
    suspend fun loginWithOneKey(@Field("token") token: String): UserEntity

    @FormUrlEncoded
    @POST("user/bind/phone")
    suspend fun bindWithPhone(@Field("code") code: String, @Field("phone") phone: String): UserEntity

    /**
     * The logoff endpoints send no body and still return a user entity.
     */
    @POST("user/logoff")
    suspend fun logoffUser(): UserEntity

    @POST("user/logoff/i18n")
    suspend fun logoffUserI18N(): UserEntity

    @GET("user/info")
    suspend fun getNewestUserInfo(): UserEntity
}
