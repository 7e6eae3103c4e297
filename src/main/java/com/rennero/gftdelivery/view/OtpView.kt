/*
 * An edit text that switches its input type to numbers when built, so the keyboard offers digits.
 */
package com.rennero.gftdelivery.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Digit entry field for a one-time password.
 */
class OtpView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
