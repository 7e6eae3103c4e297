/*
 * Holds the views of one session row and two bindable variables: the Sessions data and a
 * SessionListener handler. The constructor stores seven views, and two extra fields,
 * txtSessionName and txtRemarks, reuse the views held in txtStatus and txtName. The setters for
 * both variables are abstract, so storing and rebinding happen in subclasses, while the getters
 * return whatever was stored.
 */
package com.rennero.gftdelivery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.activity.callbacks.SessionListener;
import com.rennero.gftdelivery.model.Sessions;

public abstract class SessionItemBinding2 extends ViewDataBinding {
  /**
   * Stays null until a subclass setter assigns it; getSessions returns it unchanged.
   */
  @Bindable
  protected Sessions mSessions;

  @Bindable
  protected SessionListener mHandler;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtAmount;

  /**
   * txtSessionName is the same view as txtStatus and txtRemarks is the same as txtName, because
   * both pairs are set from one argument each.
   */
  @NonNull public final TextView txtSessionName;
  @NonNull public final TextView txtRemarks;

  protected SessionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout detailsLayout, TextView date, TextView txtTime,
      TextView userName, TextView userStatus, TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.detailsLayout = detailsLayout;
    this.txtDate = date;
    this.txtTime = txtTime;
    this.txtName = userName;
    this.txtStatus = userStatus;
    this.txtAmount = amount;
    this.txtSessionName = userStatus;
    this.txtRemarks = userName;
  }

  /**
   * Both setters accept null, as the annotations allow.
   */
  public abstract void setSessions(@Nullable Sessions sessions);

  public abstract void setHandler(@Nullable SessionListener handler);

  @Nullable
  public Sessions getSessions() {
    return mSessions;
  }

  @Nullable
  public SessionListener getHandler() {
    return mHandler;
  }
}
