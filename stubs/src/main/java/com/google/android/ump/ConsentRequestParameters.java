// Stand-in for Google UMP (not served): the parameters of a consent-info request.
package com.google.android.ump;

public final class ConsentRequestParameters {

    public final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(ConsentDebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    /**
     * Unlike Google UMP's builder, this one has no setTagForUnderAgeOfConsent.
     */
    public static final class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugSettings);
        }
    }
}
