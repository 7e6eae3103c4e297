/*
 * Abstract binding base for a summary card. Its constructor accepts seven views but keeps none of
 * them, passing only the component, the root and the field count to ViewDataBinding.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBinding extends ViewDataBinding {
    protected SummaryCardBinding(Object _bindingComponent, View _view, int _localFieldCount, CardView cardView, TextView denno, TextView dispatchDate, TextView dispatchTitle, TextView order, TextView orderDate, View separator) {
        super(_bindingComponent, _view, _localFieldCount);
    }
}
