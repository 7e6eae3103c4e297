// What a real device has before any app starts (the host's part): its id and its signed build.
// Tests and the console call boot() before the app is created (they load the app lazily).
package com.rennero.host

import android.provider.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild

object Device {
    fun boot(): android.app.Application {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f1c0a9e5d7b2468")
        ShadowBuild.setTags("release-keys")
        return RuntimeEnvironment.getApplication()
    }
}
