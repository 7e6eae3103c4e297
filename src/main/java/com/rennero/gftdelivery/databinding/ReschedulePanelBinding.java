/*
 * Holds five views of the reschedule layout as public final fields for callers to use after the
 * implementation maps them by id. It declares no bindable variables.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Reschedule sheet: the bill line, the date grid, the time field and the reschedule button.
 */
public abstract class ReschedulePanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    @NonNull
    public final GridView layoutGrid;

    @NonNull
    public final EditText edtTextOption;

    /**
     * viewLast is typed only as View, so callers get no widget methods from it.
     */
    @NonNull
    public final View viewLast;

    @NonNull
    public final Button btnReschdule;

    /**
     * Each argument is stored unchanged in the field of the same name, and the implementation
     * passes them in id order, slots 1 to 5.
     */
    protected ReschedulePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText,
            GridView layoutGrid,
            EditText edtTextOption,
            View viewLast,
            Button btnReschdule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.layoutGrid = layoutGrid;
        this.edtTextOption = edtTextOption;
        this.viewLast = viewLast;
        this.btnReschdule = btnReschdule;
    }
}
