/*
 * Abstract base for the proof-of-delivery screen binding. Its constructor hands the binding
 * component, the root view and the observable field count to ViewDataBinding and keeps no view
 * references.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PodLayoutBinding extends ViewDataBinding {
  protected PodLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hideData, RelativeLayout podScreenLay, RecyclerView recylcerPOD,
      Spinner spinnerLay, TextView uploadedPod, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
