/*
 * Holds a RecyclerView and two TextViews of a list layout, each reachable under two field names
 * because the constructor stores each kept argument twice.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull public final RecyclerView rvRecylcerData;
  @NonNull public final TextView basicSettingLabelText;
  @NonNull public final TextView basicSettingDescriptionText;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView noDataRv, LinearLayout container, TextView fullscreenTitle,
      TextView fullscreenContentControls) {
    super(_bindingComponent, _root, _localFieldCount);
    // recyclerView and rvRecylcerData are one view. titleText and basicSettingDescriptionText
    // share fullscreenTitle, while subtitleText and basicSettingLabelText share
    // fullscreenContentControls.
    this.recyclerView = noDataRv;
    this.titleText = fullscreenTitle;
    this.subtitleText = fullscreenContentControls;
    this.rvRecylcerData = noDataRv;
    this.basicSettingLabelText = fullscreenContentControls;
    this.basicSettingDescriptionText = fullscreenTitle;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;
}
