package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Heading chip of the bill list filters; the same views as DashboardItemBinding.
 */
public abstract class AbstractDashboardBinding extends DashboardItemBinding {

    protected AbstractDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dashboardHolder, TextView txtDashBoard) {
        super(_bindingComponent, _root, _localFieldCount, dashboardHolder, txtDashBoard);
    }
}
