/*
 * Holds the views of one session list item, a card with date, time, number, name and total texts.
 * It also declares bindable Sessions and SessionListener fields.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.SessionListener;
import com.rennero.gftdelivery.model.Sessions;

public abstract class SessionItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView sessionNumber;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView sessionTotal;

  @Bindable
  protected Sessions session;

  @Bindable
  protected SessionListener sessionStatus;

  /**
   * The account image is accepted but not stored. textSessionId is exposed as sessionName, and
   * textSessionTotal as sessionTotal.
   */
  protected SessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageAccount, TextView sessionDate, TextView sessionTime,
      TextView sessionNumber, TextView textSessionId, TextView textSessionTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.sessionDate = sessionDate;
    this.sessionTime = sessionTime;
    this.sessionNumber = sessionNumber;
    this.sessionName = textSessionId;
    this.sessionTotal = textSessionTotal;
  }
}
