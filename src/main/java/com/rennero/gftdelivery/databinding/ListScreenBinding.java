/*
 * An abstract binding for a list screen that exposes list, loading, empty-state and retry views,
 * and declares loading, empty and refreshing flags as bindable. The constructor receives many
 * layout views but stores only some of them. It then assigns six more fields that point at views
 * already held by other fields, or at the `txtYettoPickupRight` argument. Code using either name
 * of an alias pair works on the same view object.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final NestedScrollView loadingState;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtInfoMessage;

  @NonNull
  public final TextView txtYettoTitle;

  @NonNull
  public final RelativeLayout yettoDeliveryFinalLayout;

  /**
   * These bindable flags have no setters or getters in this class, so only a subclass writes them.
   */
  @Bindable
  protected boolean mLoading;

  @Bindable
  protected boolean mEmpty;

  @Bindable
  protected boolean mRefreshing;

  /**
   * Each of these six fields is set from a constructor argument that is already stored under
   * another name, except `crossImageView`, whose source argument has no other field.
   */
  @NonNull public final TextView rescheduleTime;
  @NonNull public final TextView rescheduleDate;
  @NonNull public final Button submitButton;
  @NonNull public final ImageView crossImageView;
  @NonNull public final NestedScrollView constraintParent;
  @NonNull public final ProgressBar progressBar;

  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityList, Button btnRetry, TextView emptyMessage,
      LinearLayout errorLayout, EditText filterSearchText, NestedScrollView loadingState,
      RelativeLayout loadingView, ProgressBar progress, RecyclerView recyclerView,
      TextView txtFooterMessage, TextView txtHeaderMessage, ImageView txtYettoPickupRight,
      TextView txtYettoTitle, ImageView view, TextView txtSubTitle, TextView txtInfoMessage,
      TextView txtNoteMessage, View viewOne, View viewTwo,
      RelativeLayout yettoDeliveryFinalLayout, LinearLayout yettoDeliveryLayout,
      ImageView yettoDeliveryRight) {
    // Arguments such as `activityList`, `errorLayout`, `filterSearchText`, `loadingView` and the
    // header/footer texts are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.emptyMessage = emptyMessage;
    this.loadingState = loadingState;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.txtYettoTitle = txtYettoTitle;
    this.txtInfoMessage = txtInfoMessage;
    this.yettoDeliveryFinalLayout = yettoDeliveryFinalLayout;
    // `rescheduleTime` is the same `TextView` as `emptyMessage`, so setting text through one
    // changes the other.
    this.rescheduleTime = emptyMessage;
    this.rescheduleDate = txtInfoMessage;
    // `submitButton` and `btnRetry` are one button, so a click listener set on either replaces the
    // other's.
    this.submitButton = btnRetry;
    this.crossImageView = txtYettoPickupRight;
    // `constraintParent` and `loadingState` are the same `NestedScrollView`, and `progressBar` and
    // `progress` are the same `ProgressBar`.
    this.constraintParent = loadingState;
    this.progressBar = progress;
  }
}
