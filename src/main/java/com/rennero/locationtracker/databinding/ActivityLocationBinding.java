/*
 * Holds the location screen's views, passed in once by the constructor, and two bound flags.
 * Subclasses implement the setters to store a flag and schedule a rebind; the getters only return
 * the stored flag, which is false until first set.
 */
package com.rennero.locationtracker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Location tracking screen: start and stop, the online status, the trip figures and the
 * permission switches. trackingActive picks the button shown; bottomLayoutVisible shows the
 * switches.
 */
public abstract class ActivityLocationBinding extends ViewDataBinding {
    @NonNull
    public final View anchorView;

    @NonNull
    public final Switch autoStartSwitch;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final Switch batterySwitchBox;

    /**
     * Its visibility follows bottomLayoutVisible on each rebind.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Switch gpsSwitch;

    @NonNull
    public final Switch locationSwitchBox;

    @NonNull
    public final Button startButton;

    @NonNull
    public final LinearLayout statusBackground;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Button stopButton;

    @NonNull
    public final RelativeLayout toggleButton;

    @NonNull
    public final ImageView toggleImage;

    @NonNull
    public final TextView txtStartDateTime;

    @NonNull
    public final TextView txtTravelledDuration;

    @NonNull
    public final TextView txtTravelledKm;

    /**
     * Written by the subclass setter before it marks its dirty bit, so the rebind reads the new
     * value.
     */
    @Bindable
    protected boolean mTrackingActive;

    /**
     * Read on each rebind to show or hide bottomLayout.
     */
    @Bindable
    protected boolean mBottomLayoutVisible;

    /**
     * _localFieldCount goes to the base class; the view arguments are assigned in the same order
     * to the fields of the same names.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View anchorView, Switch autoStartSwitch, ImageView backImage, Switch batterySwitchBox,
            LinearLayout bottomLayout, Switch gpsSwitch, Switch locationSwitchBox, Button startButton,
            LinearLayout statusBackground, TextView statusText, Button stopButton, RelativeLayout toggleButton,
            ImageView toggleImage, TextView txtStartDateTime, TextView txtTravelledDuration, TextView txtTravelledKm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorView = anchorView;
        this.autoStartSwitch = autoStartSwitch;
        this.backImage = backImage;
        this.batterySwitchBox = batterySwitchBox;
        this.bottomLayout = bottomLayout;
        this.gpsSwitch = gpsSwitch;
        this.locationSwitchBox = locationSwitchBox;
        this.startButton = startButton;
        this.statusBackground = statusBackground;
        this.statusText = statusText;
        this.stopButton = stopButton;
        this.toggleButton = toggleButton;
        this.toggleImage = toggleImage;
        this.txtStartDateTime = txtStartDateTime;
        this.txtTravelledDuration = txtTravelledDuration;
        this.txtTravelledKm = txtTravelledKm;
    }

    /**
     * The subclass turns this into a swap of startButton and stopButton visibility on the next
     * rebind.
     */
    public abstract void setTrackingActive(boolean trackingActive);

    /**
     * Returns the last value set, with no rebind.
     */
    public boolean getTrackingActive() {
        return mTrackingActive;
    }

    /**
     * True shows bottomLayout; false sets it to GONE.
     */
    public abstract void setBottomLayoutVisible(boolean bottomLayoutVisible);

    public boolean getBottomLayoutVisible() {
        return mBottomLayoutVisible;
    }
}
