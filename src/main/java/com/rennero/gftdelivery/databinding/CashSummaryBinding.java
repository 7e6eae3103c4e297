/*
 * Adds nothing to ViewDataBinding; its constructor forwards the component, root and field count
 * unchanged.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Payment method screen; it exposes no views.
 */
public abstract class CashSummaryBinding extends ViewDataBinding {
    protected CashSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
