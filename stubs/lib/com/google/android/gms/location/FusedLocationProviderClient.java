// Stand-in for Play services' fused location provider: fixes come from Android's LocationManager providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager lm;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> names = new ArrayList<>(lm.getAllProviders());
        names.remove(LocationManager.PASSIVE_PROVIDER);
        return names;
    }

    public Task<Location> getLastLocation() {
        Location best = null;
        for (String p : providers()) {
            Location l = lm.getLastKnownLocation(p);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        // The task is already complete when returned, unlike Play services, where the task from
        // getLastLocation finishes later.
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        // One fused fix from all providers: the same fix from a second provider is dropped.
        Location[] prev = {null};
        LocationListener listener = l -> {
            Location p = prev[0];
            if (p != null && p.getElapsedRealtimeNanos() == l.getElapsedRealtimeNanos() && p.distanceTo(l) == 0f) return;
            prev[0] = l;
            callback.onLocationResult(LocationResult.create(Collections.singletonList(l)));
        };
        // Priority and interval are ignored here. Each provider except the passive one is asked at
        // the fastest interval, whereas Play services picks its sources by priority.
        for (String p : providers()) lm.requestLocationUpdates(p, request.getFastestInterval(), 0f, listener, looper);
        listeners.put(callback, listener);
        // Like the fused provider, hand over a fix already known before the first new one arrives.
        Location last = getLastLocation().getResult();
        if (last != null) new Handler(looper).post(() -> {
            if (listeners.get(callback) == listener) listener.onLocationChanged(last);
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) lm.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
