// Stand-in for RemoteMessage: data from the bundle's keys, notification from gcm.n.title / gcm.n.body.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only gcm. and google. keys are dropped here, whereas Firebase's getData also drops
            // from, message_type and collapse_key.
            if (value != null && !key.startsWith("gcm.") && !key.startsWith("google.")) data.put(key, value.toString());
        }
        String title = bundle.getString("gcm.n.title"), body = bundle.getString("gcm.n.body");
        notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
