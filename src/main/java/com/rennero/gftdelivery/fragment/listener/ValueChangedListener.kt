/*
 * Callback interface that delivers a single integer when a value changes.
 */
package com.rennero.gftdelivery.fragment.listener

interface ValueChangedListener {
        fun onValueChanged(value: Int)
    }
