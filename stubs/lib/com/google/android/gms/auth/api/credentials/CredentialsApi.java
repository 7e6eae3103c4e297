// Stand-in for Play services' CredentialsApi (phone-number hint picker).
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;
import com.google.android.gms.common.api.GoogleApiClient;

public interface CredentialsApi {
    PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request);
}
