/*
 * Drives one consent gatherer through a sequence of platform outcomes and checks the status each
 * gather call returns and the flags it exposes afterwards. The platform is reset once and then
 * reconfigured before each step. The same gatherer object is used throughout, so each step also
 * shows it reporting the new outcome rather than the previous one. The last two steps repeat the
 * check through the privacy options entry point.
 */
package com.prilanor.module.ad

import android.app.Activity
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.prilanor.export.ad.UMPGatherConsentStatus
import com.prilanor.module.ad.i18n.init.AdsPrivacyConsentGather
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun gatherConsentFollowsTheUsersAnswer() = runBlocking {
        // Starts from the platform's reset state, which the later steps change one at a time.
        UserMessagingPlatform.reset()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gather = AdsPrivacyConsentGather.getInstance(activity.application)

        // The following step sets no new failure yet gets a different status, so this failure
        // affects only this one gather call.
        UserMessagingPlatform.failNextUpdate(FormError(3, "offline"))
        assertEquals(UMPGatherConsentStatus.UpdateInitFailure(false, false), gather.gatherConsentAwait(activity))

        UserMessagingPlatform.setFormAvailable(false)
        assertEquals(UMPGatherConsentStatus.UpdateInitFailure(true, false), gather.gatherConsentAwait(activity))

        UserMessagingPlatform.setFormAvailable(true)
        // With a form available but no consent given, gathering reports RequireConsentFailure and
        // ads stay disallowed.
        assertEquals(UMPGatherConsentStatus.RequireConsentFailure(true, false), gather.gatherConsentAwait(activity))
        assertFalse(gather.canRequestAds)

        UserMessagingPlatform.giveConsent()
        // After consent is given, the same gatherer reports success, and all three flags read
        // true.
        assertEquals(UMPGatherConsentStatus.RequireConsentSuccess, gather.gatherConsentAwait(activity))
        assertTrue(gather.canRequestAds)
        assertTrue(gather.isPrivacyOptionsRequired)
        assertTrue(gather.isConsentFormAvailable)

        UserMessagingPlatform.refuseConsent()
        // Opening privacy options reports through the same status type as gathering: failure after
        // refusal, and success once consent is given again.
        assertEquals(UMPGatherConsentStatus.RequireConsentFailure(true, false), gather.showPrivacyOptionsFromAwait(activity))
        UserMessagingPlatform.giveConsent()
        assertEquals(UMPGatherConsentStatus.RequireConsentSuccess, gather.showPrivacyOptionsFromAwait(activity))
    }
}
