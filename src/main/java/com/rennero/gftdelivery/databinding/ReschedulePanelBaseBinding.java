/*
 * Abstract binding for a reschedule panel layout. It holds three boolean view-state flags for
 * subclasses and keeps public references to the reschedule button, the bottom RelativeLayout and
 * the ConstraintLayout named clsmainLayot. Subclasses pass every view to the constructor, which
 * forwards the component, root and field count to ViewDataBinding before storing those three
 * views.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReschedulePanelBaseBinding extends ViewDataBinding {
    /**
     * The loading, enabled and visible flags all start false and are protected, so only subclasses
     * and code in this package can set them.
     */
    @Bindable
    protected boolean loadingFlag;

    @Bindable
    protected boolean enabledFlag;

    @Bindable
    protected boolean visibleFlag;

    @NonNull
    public final Button btnReschdule;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ConstraintLayout clsmainLayot;

    /**
     * Views must arrive in the declared order; swapping two arguments of the same type still
     * compiles but stores the wrong view in btnReschdule, bottomLayout or clsmainLayot.
     */
    protected ReschedulePanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView customerAddressText, RelativeLayout customerLayout
        , Button btnCancel, RelativeLayout actionLayout
        , Button btnReschdule, TextView dateText
        , TextView rescheduleTimeText, ImageView delivery
        , ImageView directionImage, TextView resetDateText
        , LinearLayout detailLayout, RelativeLayout mainLayout
        , NestedScrollView dataLayout, LinearLayout customerDetailLayout
        , RelativeLayout reasonLayout, TextView reasonText
        , RelativeLayout bottomLayout, ProgressBar progressBar
        , RecyclerView reasonRecycler
        , RecyclerView slotRecycler
        , RelativeLayout rescheduleLayout, ImageView ticketImage
        , ConstraintLayout clsmainLayot
        , ImageView customerNotAvailableImage, TextView headingText
        , ImageView closeImage, RelativeLayout topLayout
        , TextView titleText, TextView subtitleText
        , TextView reasonLabel, TextView slotLabel
        , TextView timeText, TextView noteText
        , View divider, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReschdule = btnReschdule;
        this.bottomLayout = bottomLayout;
        this.clsmainLayot = clsmainLayot;
    }
}
