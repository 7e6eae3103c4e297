/*
 * A MovementMethod that handles no key, touch, trackball or generic motion event: every handler
 * returns false, and initialize only puts the selection at offset 0. One shared instance is
 * created lazily by the companion's getter, and the private constructor keeps callers on that
 * instance.
 */
package com.rennero.gftdelivery.view

import android.text.Selection
import android.text.Spannable
import android.text.method.MovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method that disables all movement within the text view.
 */
class NoOpMovementMethod private constructor() : MovementMethod {

    companion object {
        private var sInstance: NoOpMovementMethod? = null

        /**
         * Builds the instance on the first read and returns that same object on later reads.
         */
        val instance: MovementMethod?
            get() {
                if (sInstance == null) {
                    sInstance = NoOpMovementMethod()
                }

                return sInstance
            }
    }

    override fun initialize(widget: TextView, text: Spannable) {
        // Collapses the selection to the start of the text whenever this method is attached.
        Selection.setSelection(text, 0)
    }

    override fun onKeyDown(widget: TextView, text: Spannable, keyCode: Int, event: KeyEvent): Boolean {
        // Returning false reports the event as not consumed by this movement method, so the text
        // is not moved or scrolled here.
        return false
    }

    override fun onKeyUp(widget: TextView, text: Spannable, keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    override fun onKeyOther(view: TextView, text: Spannable, event: KeyEvent): Boolean {
        return false
    }

    override fun onTouchEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
        return false
    }

    override fun onTrackballEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
        return false
    }

    override fun onGenericMotionEvent(widget: TextView, text: Spannable, event: MotionEvent): Boolean {
        return false
    }

    override fun onTakeFocus(widget: TextView, text: Spannable, direction: Int) {

    }

    /**
     * False tells the TextView that the user cannot place the selection at arbitrary positions.
     */
    override fun canSelectArbitrarily(): Boolean {
        return false
    }


}
