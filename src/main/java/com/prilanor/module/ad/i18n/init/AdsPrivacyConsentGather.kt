/*
 * Wraps the Google User Messaging Platform consent flow in suspend functions that return a
 * UMPGatherConsentStatus. gatherConsentAwait runs the steps in a fixed order: it refreshes the
 * consent info, checks that a form is available, loads and shows the form if one is required, and
 * then judges the result. That judgement uses the SDK's canRequestAds and the first character of
 * the IABTCF_PurposeConsents string in the default shared preferences. Each callback-based SDK
 * call becomes a suspension through suspendCancellableCoroutine and is resumed from its callback.
 * showPrivacyOptionsFromAwait reopens the privacy options form later, and one shared instance is
 * handed out by the companion's getInstance.
 */
package com.prilanor.module.ad.i18n.init

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.prilanor.android.componentization.AutoWired
import com.prilanor.android.logcat.Logcat
import com.prilanor.export.ad.UMPGatherConsentStatus
import com.prilanor.export.config.ConfigAPI
import com.prilanor.module.basic.extension.safeResume
import com.prilanor.module.config.provider.ConfigAPIServiceProvider
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The constructor is private, so instances come only from getInstance. The context is used only
 * while constructing, to obtain the consent information and the default shared preferences.
 */
class AdsPrivacyConsentGather private constructor(context: Context) {

    @AutoWired
    @Transient
    private var configAPI: ConfigAPI? = ConfigAPIServiceProvider.getInstance()

    private val logcat = Logcat.obtain("i18nAdsPrivacyGather")

    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /**
     * Returns settings only when the config reports a debug build; otherwise null is handed to the
     * request builder. The settings force the EEA debug geography and register a hashed test
     * device id.
     */
    private fun createConsentDebugSettingsIfNeed(activity: Activity): ConsentDebugSettings? {
        if (!configAPI!!.isDebug) {
            return null
        }

        return ConsentDebugSettings.Builder(activity)
            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
            .addTestDeviceHashedId("339F6E7CCA009EE534B39AB1F2B7BDFF")
            .build()
    }

    /**
     * Each early return maps one failed step to a status. For example, suppose the update
     * succeeds, a form is available and the form closes without error, but the purpose string
     * starts with '0'. The method then falls through to RequireConsentFailure(true, false).
     */
    suspend fun gatherConsentAwait(activity: Activity): UMPGatherConsentStatus {
        if (!requestConsentInfoUpdateAwait(activity)) {
            return UMPGatherConsentStatus.UpdateInitFailure(isPrivacyOptionsRequired, hasConsentForPurposeOne)
        }
        // An update that succeeded still yields UpdateInitFailure when the SDK reports no form to
        // show.
        val canShowForm = isConsentFormAvailable
        if (!canShowForm) {
            return UMPGatherConsentStatus.UpdateInitFailure(isPrivacyOptionsRequired, hasConsentForPurposeOne)
        }
        val formShowSuccess = loadAndShowConsentFormIfRequiredAwait(activity)
        if (!formShowSuccess) {
            return UMPGatherConsentStatus.RequireConsentFailure(isPrivacyOptionsRequired, hasConsentForPurposeOne)
        }
        if (hasConsentForPurposeOne && canRequestAds) {
            return UMPGatherConsentStatus.RequireConsentSuccess
        }
        // The flags here are fixed values and are not read from the current consent state.
        return UMPGatherConsentStatus.RequireConsentFailure(true, false)
    }

    /**
     * Resolves to true from the success callback and false from the error callback. Callers read
     * the updated state afterwards through the properties below.
     */
    suspend fun requestConsentInfoUpdateAwait(activity: Activity): Boolean {
        // 设置请求参数
        val params = ConsentRequestParameters.Builder()
            .setConsentDebugSettings(createConsentDebugSettingsIfNeed(activity))
            .build()

        return suspendCancellableCoroutine { continuation ->
            // 请求更新合规信息
            consentInformation.requestConsentInfoUpdate(activity, params, {
                logcat.d(
                    """requestConsentInfoUpdateAwait { 
                        |canRequestAds : $canRequestAds, 
                        |isPrivacyOptionsRequired : $isPrivacyOptionsRequired 
                        |isConsentFormAvailable : $isConsentFormAvailable 
                        |privacyOptionsRequirementStatus : ${consentInformation.privacyOptionsRequirementStatus} 
                        |purposesConsents : $purposesConsents 
                        |}""".trimMargin())
                // The state is logged before resuming, so the log shows the values as they stood
                // right after the update.
                continuation.safeResume(true)
            }, { error: FormError ->
                // Handle the error.
                logcat.w("""requestConsentInfoUpdateAwait error { 
                        |requestConsentError : { code : ${error.errorCode}, message : ${error.message} } 
                        |canRequestAds : $canRequestAds, 
                        |isPrivacyOptionsRequired : $isPrivacyOptionsRequired 
                        |isConsentFormAvailable : $isConsentFormAvailable 
                        |privacyOptionsRequirementStatus : ${consentInformation.privacyOptionsRequirementStatus} 
                        |purposesConsents : $purposesConsents 
                        |}""".trimMargin())
                continuation.safeResume(false)
            })
        }
    }

    /**
     * Resolves to true when the SDK calls back without an error, whether or not a form was
     * actually shown.
     */
    private suspend fun loadAndShowConsentFormIfRequiredAwait(activity: Activity): Boolean =
        suspendCancellableCoroutine { continuation ->
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                logcat.d(
                    """loadAndShowConsentFormIfRequiredAwait { 
                        |canRequestAds : $canRequestAds, 
                        |isPrivacyOptionsRequired : $isPrivacyOptionsRequired 
                        |isConsentFormAvailable : $isConsentFormAvailable 
                        |privacyOptionsRequirementStatus : ${consentInformation.privacyOptionsRequirementStatus} 
                        |purposesConsents : $purposesConsents 
                        | fromError : { code : ${loadAndShowError?.errorCode}, message : ${loadAndShowError?.message}} }""".trimMargin())
                // A null error means consent was gathered or no form was needed.
                if (loadAndShowError == null) {
                    // Consent has been gathered.
                    continuation.safeResume(true)
                } else {
                    continuation.safeResume(false)
                }
            }
        }

    /**
     * Only REQUIRED counts; any other requirement status gives false.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * If the form closes without error, the result is success only when purpose one has consent;
     * otherwise it is a failure that carries the current requirement flag. A form error always
     * gives RequireConsentFailure(false, false).
     */
    suspend fun showPrivacyOptionsFromAwait(activity: Activity): UMPGatherConsentStatus =
        suspendCancellableCoroutine { continuation ->
            UserMessagingPlatform.showPrivacyOptionsForm(activity) { error ->
                logcat.d(
                    """showPrivacyOptionsFromAwait { 
                        |canRequestAds : $canRequestAds, 
                        |isPrivacyOptionsRequired : $isPrivacyOptionsRequired 
                        |isConsentFormAvailable : $isConsentFormAvailable 
                        |privacyOptionsRequirementStatus : ${consentInformation.privacyOptionsRequirementStatus} 
                        |purposesConsents : $purposesConsents 
                        | fromError : { code : ${error?.errorCode}, message : ${error?.message}} }""".trimMargin())
                if (error == null) {
                    if (hasConsentForPurposeOne) {
                        continuation.safeResume(UMPGatherConsentStatus.RequireConsentSuccess)
                    } else {
                        continuation.safeResume(
                            UMPGatherConsentStatus.RequireConsentFailure(
                                isPrivacyOptionsRequired, false
                            )
                        )
                    }
                } else {
                    logcat.e("code : ${error.errorCode}, message : ${error.message}")
                    continuation.safeResume(
                        UMPGatherConsentStatus.RequireConsentFailure(
                            false, false
                        )
                    )
                }

            }
        }

    private val sharedPref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Falls back to an empty string when the key is absent or stored as null, so callers never see
     * null.
     */
    private val purposesConsents: String
        get() = sharedPref.getString("IABTCF_PurposeConsents", "") ?: ""

    /**
     *  TCF 字符串的第一位对应于 [使用数据进行个人资料编辑]。
     *  如果用户给予其同意，该位应设置为 1。
     */
    private val hasConsentForPurposeOne: Boolean
        get() = if (purposesConsents.isBlank()) {
            // A blank string, for example before any TCF data has been written, counts as no
            // consent. A string such as "1011" gives true because only its first character is
            // checked.
            false
        } else {
            // 此处值为0 或 1， 0 代表不同意， 1 代表同意。
            purposesConsents.first() == '1'
        }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isConsentFormAvailable: Boolean
        get() = consentInformation.isConsentFormAvailable

    companion object {

        private var instance: AdsPrivacyConsentGather? = null

        fun getInstance(context: Context): AdsPrivacyConsentGather {
            // This is a double-checked lock: the first caller's context builds the instance, and
            // the contexts passed in later calls are ignored.
            return instance ?: synchronized(this) {
                instance ?: AdsPrivacyConsentGather(context).also { instance = it }
            }
        }
    }
}
