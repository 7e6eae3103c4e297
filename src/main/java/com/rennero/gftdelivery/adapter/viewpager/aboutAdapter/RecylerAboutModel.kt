/*
 * Holds the text for a single about row. It is nullable, null by default, and kept by @Keep during
 * code shrinking.
 */
package com.rennero.gftdelivery.adapter.viewpager.aboutAdapter

import androidx.annotation.Keep

@Keep
data class RecylerAboutModel(
    var data: String?=null,

    )
