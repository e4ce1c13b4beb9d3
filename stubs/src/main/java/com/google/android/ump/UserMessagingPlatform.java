// Stand-in for Google UMP (not served). No form is shown: consent stays not given unless a test's own call
// (giveConsent / refuseConsent) chooses what the user answers when the form comes up. On consent the
// form writes IABTCF_PurposeConsents to the default SharedPreferences, as the real SDK does.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

public final class UserMessagingPlatform {

    private static final Device DEVICE = new Device();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return DEVICE;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (!DEVICE.updated) {
            listener.onConsentFormDismissed(new FormError(1, "Consent info was not requested"));
            return;
        }
        if (DEVICE.formAvailable && !DEVICE.canRequestAds) {
            DEVICE.answer(activity);
        }
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (DEVICE.status != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            listener.onConsentFormDismissed(new FormError(2, "Privacy options form is not required"));
            return;
        }
        DEVICE.answer(activity);
        listener.onConsentFormDismissed(null);
    }

    /** The user will consent to every purpose when the form comes up. */
    public static void giveConsent() {
        DEVICE.answer = Boolean.TRUE;
    }

    /** The user will refuse every purpose when the form comes up. */
    public static void refuseConsent() {
        DEVICE.answer = Boolean.FALSE;
    }

    /** The next consent-info request fails with this error (null: succeeds). */
    public static void failNextUpdate(FormError error) {
        DEVICE.updateError = error;
    }

    /** Whether a consent form is published for the app. */
    public static void setFormAvailable(boolean available) {
        DEVICE.formAvailable = available;
    }

    /** Forget the device's consent state. */
    public static void reset() {
        DEVICE.answer = null;
        DEVICE.updateError = null;
        DEVICE.formAvailable = true;
        DEVICE.updated = false;
        DEVICE.canRequestAds = false;
        DEVICE.status = ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    private static final class Device implements ConsentInformation {
        Boolean answer;
        FormError updateError;
        boolean formAvailable = true;
        boolean updated;
        boolean canRequestAds;
        PrivacyOptionsRequirementStatus status = PrivacyOptionsRequirementStatus.UNKNOWN;

        void answer(Activity activity) {
            if (answer == null) return;
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("IABTCF_PurposeConsents", answer ? "1111111111" : "0000000000").apply();
            canRequestAds = answer;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            FormError error = updateError;
            updateError = null;
            if (error != null) {
                onFailure.onConsentInfoUpdateFailure(error);
                return;
            }
            updated = true;
            status = PrivacyOptionsRequirementStatus.REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return canRequestAds;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return formAvailable;
        }
    }
}
