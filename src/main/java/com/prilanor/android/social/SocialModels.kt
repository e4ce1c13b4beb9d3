/*
 * Plain data for sharing and auth. ShareEntity is Serializable, with nullable fields that are
 * filled according to its type. AuthInfo pairs a Platform with the code returned by an SDK.
 */
package com.prilanor.android.social

import com.prilanor.android.system.Platform
import java.io.Serializable

/** 分享内容的类型 */
enum class ShareType {
    Link, Photo, Video
}

/**
 * 分享内容：链接分享用 title、content、webUrl，文件分享用 imageUri/imageFile 或 videoUri
 */
class ShareEntity(var type: ShareType) : Serializable {
    var title: String? = null
    var content: String? = null
    var webUrl: String? = null
    var imageUri: String? = null
    var imageFile: String? = null
    var videoUri: String? = null
}

/** 授权范围 */
enum class AuthScopeType {
    Base, UserInfo
}

/** 授权结果 */
data class AuthInfo(val platform: Platform, val code: String) : Serializable
