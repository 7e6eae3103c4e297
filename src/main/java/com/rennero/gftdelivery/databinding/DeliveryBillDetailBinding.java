/*
 * Binds the delivery bill detail screen from one DeliveryBills variable. setDeliveryBills stores
 * the bill, sets dirty bit 0x2, notifies observers and requests a rebind; invalidateAll sets 0x10
 * instead. When either bit is present, executeBindings reads the bill's location, number, amounts,
 * contact details and item list, computes a few flags, and pushes them through BindingAdapters and
 * TextViewBindingAdapter. A null bill binds as empty values. setSelection only stores its
 * listener.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.activity.BillListActions;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.model.entity.DeliveryBills;
import com.rennero.gftdelivery.model.entity.Items;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

public class DeliveryBillDetailBinding extends BillDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids mapped to slots 9 to 23; slots 1 to 8 are absent because mapBindings fills them from
    // views tagged for binding. The constructor's eight setTag(null) calls, plus the one on the
    // root, clear those tags.
    sViewsWithIds.put(R.id.rl_heading, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.progressbar, 11);
    sViewsWithIds.put(R.id.rl_middle_layout, 12);
    sViewsWithIds.put(R.id.list_header, 13);
    sViewsWithIds.put(R.id.text_itemName, 14);
    sViewsWithIds.put(R.id.text_itemModifiedQty, 15);
    sViewsWithIds.put(R.id.text_itemQty, 16);
    sViewsWithIds.put(R.id.rl_traydetails, 17);
    sViewsWithIds.put(R.id.ll_totalamt, 18);
    sViewsWithIds.put(R.id.rl_billAddress, 19);
    sViewsWithIds.put(R.id.ll_locationIcon, 20);
    sViewsWithIds.put(R.id.view1, 21);
    sViewsWithIds.put(R.id.view2, 22);
    sViewsWithIds.put(R.id.btn_deliver, 23);
  }

  @NonNull
  private final CoordinatorLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public DeliveryBillDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // 24 is the array length: slots 0 to 23.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
  }

  private DeliveryBillDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[23], (ImageView) bindings[6],
        (LinearLayout) bindings[13], (LinearLayout) bindings[20], (LinearLayout) bindings[18],
        (ProgressBar) bindings[11], (RecyclerView) bindings[7], (RelativeLayout) bindings[19],
        (AppBarLayout) bindings[9], (RelativeLayout) bindings[12], (RelativeLayout) bindings[17],
        (TextView) bindings[1], (TextView) bindings[15], (TextView) bindings[14],
        (TextView) bindings[16], (Toolbar) bindings[10], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3],
        (TextView) bindings[2], (View) bindings[21], (View) bindings[22]);
    this.backImage.setTag(null);
    this.mRootLayout = (CoordinatorLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.listRecycler.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.countText.setTag(null);
    this.totalText.setTag(null);
    this.amountText.setTag(null);
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10, inside the 0x12 mask, so the first pass binds every view from the current
      // deliveryBills, even when it is null.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSelection(@Nullable BillListActions Selection) {
    // Stores the listener without setting a dirty bit or requesting a rebind.
    this.selection = Selection;
  }

  @Override
  public void setDeliveryBills(@Nullable DeliveryBills DeliveryBills) {
    this.deliveryBills = DeliveryBills;
    synchronized (this) {
      // Bit 0x2 also falls in the 0x12 mask. notifyPropertyChanged informs this binding's
      // observers, then requestRebind schedules executeBindings.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryBills deliveryBills = this.deliveryBills;
    float totalAmount = 0;
    String titleTextText = null;
    boolean customerLocationLengthMoreThan5 = false;
    String customerMobile;
    String customerAddress;
    int billItemsSize;
    boolean amountPayableZero;
    if ((dirtyFlags & 0x12L) != 0) {
      String customerLocation;
      String billNo;
      float amountPayable;
      List<Items> billItems;
      // A null bill binds as null text, zero amounts and an item count of 0.
      if (deliveryBills != null) {
        customerLocation = deliveryBills.getCustomerLocation();
        billNo = deliveryBills.getBillNo();
        totalAmount = deliveryBills.getTotalAmount();
        customerMobile = deliveryBills.getCustomerMobile();
        customerAddress = deliveryBills.getCustomerAddress();
        amountPayable = deliveryBills.getAmountPayable();
        billItems = deliveryBills.getItemsList();
      } else {
        customerLocation = null;
        billNo = null;
        customerMobile = null;
        customerAddress = null;
        billItems = null;
        totalAmount = 0;
        amountPayable = 0;
      }

      // Example: a location of "Lane 12" (7 chars) sets the flag below to true, and bindHideIf
      // receives true for backImage. A location of "ABC", or null (length 0), leaves it false.
      int customerLocationLength = customerLocation != null ? customerLocation.length() : 0;
      // The bill number is formatted into the R.string.billNo resource, read through titleText's
      // resources.
      titleTextText = String
          .format(titleText.getResources().getString(R.string.billNo), billNo);
      // This is an exact float comparison, so only an amountPayable of exactly 0 sets the flag
      // passed to bindHideIf for amountText.
      amountPayableZero = amountPayable == 0;
      if (billItems != null) {
        billItemsSize = billItems.size();
      } else {
        billItemsSize = 0;
      }
      if (customerLocationLength > 5) {
        customerLocationLengthMoreThan5 = true;
      }
    } else {
      // These defaults apply when neither 0x10 nor 0x2 is set; the views below are then left
      // untouched.
      customerMobile = null;
      customerAddress = null;
      amountPayableZero = false;
      billItemsSize = 0;
    }
    if ((dirtyFlags & 0x12L) != 0) {
      BindingAdapters.bindHideIf(this.backImage, customerLocationLengthMoreThan5);
      // The same item count drives both listRecycler and totalText, through bindHideIfZeroInt and
      // bindShowIfZero respectively.
      BindingAdapters.bindHideIfZeroInt(this.listRecycler, billItemsSize);
      TextViewBindingAdapter.setText(this.titleText, titleTextText);
      TextViewBindingAdapter.setText(this.subtitleText, customerAddress);
      TextViewBindingAdapter.setText(this.countText, customerMobile);
      BindingAdapters.bindShowIfZero(this.totalText, billItemsSize);
      BindingAdapters.bindHideIf(this.amountText, amountPayableZero);
      BindingAdapters.bindObjectText(this.dateText, totalAmount);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 17 is the id setDeliveryBills passes to notifyPropertyChanged. Any other id returns false
    // and leaves the binding unchanged.
    if (17 == variableId) {
      setDeliveryBills((DeliveryBills) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
