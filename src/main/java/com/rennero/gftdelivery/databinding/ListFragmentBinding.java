/*
 * Abstract binding base for a list screen with header, form, chart and progress sections. It keeps
 * five containers as public fields and holds a bindable ValueChangedListener.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.fragment.listener.ValueChangedListener;

public abstract class ListFragmentBinding extends ViewDataBinding {
    /**
     * No setter is declared in this class, so the listener stays null until a subclass assigns it.
     */
    @Bindable
    protected ValueChangedListener viewModel;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Fields take their values from parameters with different names: container_progress becomes
     * progressLayout, content becomes headerLayout, formLayout becomes footerLayout, and
     * chartLayout becomes bottomLayout. The remaining views are received but not stored.
     */
    protected ListFragmentBinding(Object _bindingComponent, View _view, int _localFieldCount, TextView bottom, TextView btn_delivery, LinearLayout chartLayout, LinearLayout containerInner, RelativeLayout container_progress, LinearLayout content, View divider, LinearLayout formLayout, LinearLayout mainLayout, ProgressBar progress, TextView progressText, RelativeLayout progress_layout, ScrollView scrollView, TextView text) {
        super(_bindingComponent, _view, _localFieldCount);
        this.mainLayout = mainLayout;
        this.progressLayout = container_progress;
        this.headerLayout = content;
        this.footerLayout = formLayout;
        this.bottomLayout = chartLayout;
    }
}
