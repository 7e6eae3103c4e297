// Stand-in for Play services' LocationSettingsResponse: the answer when location settings are met.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
