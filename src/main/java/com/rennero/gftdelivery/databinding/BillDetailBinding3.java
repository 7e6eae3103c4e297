/*
 * Wires a bill-detail layout to a DeliveryBills object. The constructor collects the layout's 40
 * view slots through mapBindings, passes them in a fixed order to the superclass, clears the
 * marker tags on the bound views, and then calls invalidateAll to schedule a first pass.
 * executeBindings copies the bill number, tray number, three amounts and the item list from mBill
 * into views through BindingAdapters and TextViewBindingAdapter. mDirtyFlags is the shared state,
 * guarded by synchronized(this): invalidateAll sets it and executeBindings takes it and clears it.
 * This class never assigns mBill, and setVariable accepts no id.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.gftdelivery.R;

public class BillDetailBinding3 extends BillsLayoutBinding {
  /**
   * Null because the layout brings in no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 8 to 39 are filled from these ids;
   * slots 0 to 7 hold the root and the views that mapBindings finds through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.rl_heading, 8);
    sViewsWithIds.put(R.ViewIds.toolbar, 9);
    sViewsWithIds.put(R.ViewIds.progressbar, 10);
    sViewsWithIds.put(R.ViewIds.list_header, 11);
    sViewsWithIds.put(R.ViewIds.item_checkbox, 12);
    sViewsWithIds.put(R.ViewIds.text_itemName, 13);
    sViewsWithIds.put(R.ViewIds.text_itemModifiedQty, 14);
    sViewsWithIds.put(R.ViewIds.text_itemQty, 15);
    sViewsWithIds.put(R.ViewIds.rl_traydetails, 16);
    sViewsWithIds.put(R.ViewIds.txt_paymentType, 17);
    sViewsWithIds.put(R.ViewIds.ll_totalamt, 18);
    sViewsWithIds.put(R.ViewIds.ll_list_header, 19);
    sViewsWithIds.put(R.ViewIds.itemOptions, 20);
    sViewsWithIds.put(R.ViewIds.img_search, 21);
    sViewsWithIds.put(R.ViewIds.img_scan, 22);
    sViewsWithIds.put(R.ViewIds.label_itemlist, 23);
    sViewsWithIds.put(R.ViewIds.searchView, 24);
    sViewsWithIds.put(R.ViewIds.view1, 25);
    sViewsWithIds.put(R.ViewIds.view2, 26);
    sViewsWithIds.put(R.ViewIds.txt_noItem, 27);
    sViewsWithIds.put(R.ViewIds.ll_bottomLayout, 28);
    sViewsWithIds.put(R.ViewIds.ll_layoutAmt, 29);
    sViewsWithIds.put(R.ViewIds.ll_collectedAmt, 30);
    sViewsWithIds.put(R.ViewIds.title_payableAmt, 31);
    sViewsWithIds.put(R.ViewIds.ll_returnAmt, 32);
    sViewsWithIds.put(R.ViewIds.title_returnAmt, 33);
    sViewsWithIds.put(R.ViewIds.ll_calculateAmt, 34);
    sViewsWithIds.put(R.ViewIds.title_collectedAmt, 35);
    sViewsWithIds.put(R.ViewIds.ll_button, 36);
    sViewsWithIds.put(R.ViewIds.btn_pickup, 37);
    sViewsWithIds.put(R.ViewIds.btn_noshow, 38);
    sViewsWithIds.put(R.ViewIds.btn_deliver, 39);
  }

  public BillDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 40 is the array length and must be one more than the highest slot used, here 39 for
    // btn_deliver; a smaller value would leave later views out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  private BillDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order, so the slot
    // at each position must match the view type the layout declares there; a mismatch throws
    // ClassCastException when the layout is inflated.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[39]
        , (android.widget.Button) bindings[38]
        , (android.widget.Button) bindings[37]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.CheckBox) bindings[12]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[36]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ProgressBar) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.appcompat.widget.SearchView) bindings[24]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[33]
        , (androidx.appcompat.widget.Toolbar) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[26]
        );
    // Clearing the tags removes the markers that mapBindings used to find these views by index,
    // leaving their tags free for other uses.
    this.billsContainer.setTag(null);
    this.billsRecycler.setTag(null);
    this.totalLabel.setTag(null);
    this.statusLabel.setTag(null);
    this.successLabel.setTag(null);
    this.errorLabel.setTag(null);
    this.emptyLabel.setTag(null);
    this.countLabel.setTag(null);
    // Stores this binding on the root view so a later lookup from that view returns this same
    // instance.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every pending bit with 0x4. executeBindings tests mask 0x5, so 0x4 & 0x5 =
        // 0x4 is nonzero and the full bill block runs.
        mDirtyFlags = 0x4L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as a pending binding, whichever bit it is.
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the flags and zeroing them under one lock means a bit set by another thread during
    // this pass stays for the next pass and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String billAmtAmount = null;
        java.util.List<com.rennero.gftdelivery.model.entity.Items> itemsListBill = null;
        float billAmt = 0f;
        float billReturnAmt = 0f;
        float billTotalAmt = 0f;
        com.rennero.gftdelivery.model.entity.DeliveryBills bill = this.mBill;
        java.lang.String billAmtError = null;

        // The bill is read only when bit 0x1 or 0x4 is set and mBill is non-null. A null bill
        // leaves the locals at null and 0f.
        if ((dirtyFlags & 0x5L) != 0 && bill != null) {
            // read bill.totalAmount
            billAmt = bill.getTotalAmount();
            // read bill.returnItemNetAmt
            billReturnAmt = bill.getReturnItemNetAmt();
            // read bill.billNo
            billAmtAmount = bill.getBillNo();
            // read bill.trayNo
            billAmtError = bill.getTrayNo();
            // read bill.amountPayable
            billTotalAmt = bill.getAmountPayable();
            // read bill.getItemsList()
            itemsListBill = bill.getItemsList();
        }
        // This test has no null check, so a null bill still pushes null texts, 0f amounts and a
        // null item list into the views and clears what was shown before.
        if ((dirtyFlags & 0x5L) != 0) {
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindItemList(this.billsRecycler, itemsListBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLabel, billAmtAmount);
            // The amount payable goes to both statusLabel and successLabel.
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindObjectText(this.statusLabel, billTotalAmt);
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindObjectText(this.successLabel, billTotalAmt);
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindObjectText(this.errorLabel, billReturnAmt);
            com.rennero.gftdelivery.adapter.binding.BindingAdapters.bindObjectText(this.emptyLabel, billAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabel, billAmtError);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so no variable can be set through this generic path.
        return false;
    }
}
