// Stand-in for Play services' HintRequest.
package com.google.android.gms.auth.api.credentials;

/**
 * Keeps only the phone-number flag; Play services' builder also offers email and account-type
 * options.
 */
public final class HintRequest {
    private final boolean phoneNumberIdentifierSupported;

    HintRequest(boolean phoneNumberIdentifierSupported) {
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    }

    public boolean isPhoneNumberIdentifierSupported() {
        return phoneNumberIdentifierSupported;
    }

    public static final class Builder {
        private boolean phone;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            phone = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(phone);
        }
    }
}
