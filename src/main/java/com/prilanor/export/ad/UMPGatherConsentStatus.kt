package com.prilanor.export.ad

/**
 * 收集广告合规同意的结果
 */
sealed class UMPGatherConsentStatus {

    /** 合规信息更新失败，或没有可展示的表单 */
    data class UpdateInitFailure(val isPrivacyOptionsRequired: Boolean, val hasConsentForPurposeOne: Boolean) : UMPGatherConsentStatus()

    /** 表单展示失败，或用户没有同意 */
    data class RequireConsentFailure(val isPrivacyOptionsRequired: Boolean, val hasConsentForPurposeOne: Boolean) : UMPGatherConsentStatus()

    /** 用户已同意 */
    object RequireConsentSuccess : UMPGatherConsentStatus()
}
