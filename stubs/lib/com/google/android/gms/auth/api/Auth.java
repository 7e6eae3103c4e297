// Stand-in for Play services' Auth: the hint picker is a pending intent nothing here answers (the host may, with a Credential).
package com.google.android.gms.auth.api;

import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api CREDENTIALS_API = new Api();

    public static final CredentialsApi CredentialsApi = (client, request) -> {
        if (!client.hasApi(CREDENTIALS_API)) throw new IllegalStateException("CREDENTIALS_API not added");
        Intent intent = new Intent(HintRequest.class.getName())
                .putExtra("phoneNumberIdentifierSupported", request.isPhoneNumberIdentifierSupported());
        return PendingIntent.getActivity(client.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    };
}
