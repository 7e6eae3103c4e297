/*
 * Wraps a mutable list of about entries that starts empty. @Keep preserves the class during code
 * shrinking.
 */
package com.rennero.gftdelivery.adapter.viewpager.aboutAdapter

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class AboutRecyclerModel(
    var  arraylistofAbout:ArrayList<RecylerAboutModel> =ArrayList()

    )
