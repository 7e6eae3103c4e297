/*
 * Fills one item row from an `Items` value: name, quantities, batch number, expiry and customer
 * offer texts, plus the quantity field's enabled state and background. `setItem` (variable id 20)
 * stores the item, sets dirty bit `0x1` and requests a rebind, while `invalidateAll` sets bit
 * `0x4`. On a later `executeBindings`, either bit triggers one pass that reads every item field
 * and pushes all values to the views. A null item leaves every value at its default, such as zero,
 * null, false or an empty length.
 */
package com.rennero.gftdelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennero.gftdelivery.R;
import com.rennero.gftdelivery.adapter.binding.BindingAdapters;
import com.rennero.gftdelivery.model.entity.Items;

public class ItemDataBindingImpl extends ItemDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 are located by id, while slots 0–7 are the tagged views that carry
        // expressions.
        sViewsWithIds.put(R.id.ll_itemData, 8);
        sViewsWithIds.put(R.id.item_checkbox, 9);
    }

    public ItemDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With 10 slots, the indexes are: 0 `llMain`, 1 name, 2 batch, 3 expiry, 4 delivered qty,
        // 5 item qty, 6 quantity field, 7 offer, 8 `llItemData`, 9 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (CheckBox) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Only views that were found through their binding tag get the tag cleared, and the
        // checkbox and `llItemData`, found by id, are left alone.
        this.etQuantity.setTag(null);
        this.llMain.setTag(null);
        this.txtCustomerOffer.setTag(null);
        this.txtBatchNo.setTag(null);
        this.txtDeliveredQty.setTag(null);
        this.txtExpiry.setTag(null);
        this.txtItemName.setTag(null);
        this.txtItemQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable Items Item) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit `0x1` means the item changed.
            mDirtyFlags |= 0x1L;
        }
        // Property id 20 matches the id that `setVariable` routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a `setItem` arriving mid-pass sets a
        // fresh bit and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float itemItemQty = 0.0f;
        String itemItemExpiry = null;
        String txtBatchNoAndroidStringTextBatchNo = null;
        String txtExpiryAndroidStringTextExpiry = null;
        float itemDeliveredItemQty = 0.0f;
        String txtDeliveredQtyAndroidStringTextDeliveredQty = null;
        boolean itemChecked = false;
        int itemCustomerOfferLength = 0;
        boolean hasCustomerOffer = false;
        int itemBatchNoLength = 0;
        String txtCustomerOfferItemCustomerOffer = null;
        java.lang.String itemCustomerOffer = null;
        float itemQtyToDeliver = 0.0f;
        int itemExpiryLength = 0;
        java.lang.String itemBatchNo = null;
        com.rennero.gftdelivery.model.entity.Items item = mItem;
        java.lang.String itemItemName = null;

        // The mask `0x5` covers the item bit `0x1` and the invalidate-all bit `0x4`.
        if ((dirtyFlags & 0x5L) != 0) {



                // If the item is null, the getters are skipped, so strings stay null, floats stay
                // 0, checked stays false, and every derived length below is 0.
                if (item != null) {
                    // read item.qtyToDeliver
                    itemQtyToDeliver = item.getQtyToDeliver();
                    // read item.batchNo
                    itemBatchNo = item.getBatchNo();
                    // read item.customerOffer
                    itemCustomerOffer = item.getCustomerOffer();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.expiry
                    itemItemExpiry = item.getExpiry();
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.deliveredItemQty
                    itemDeliveredItemQty = item.getDeliveredItemQty();
                    // read item.itemQty
                    itemItemQty = item.getItemQty();
                }


                // read (item.batchNo) != (null) ? (item.batchNo).length() : 0
                itemBatchNoLength = (itemBatchNo) != (null) ? itemBatchNo.length() : 0;
                // The batch and expiry texts are formatted even when their values are null; the
                // matching lengths are passed separately to the zero-check adapters.
                txtBatchNoAndroidStringTextBatchNo = java.lang.String.format(txtBatchNo.getResources().getString(R.string.text_batch_no), itemBatchNo);
                txtExpiryAndroidStringTextExpiry = java.lang.String.format(txtExpiry.getResources().getString(R.string.text_expiry), itemItemExpiry);
                txtDeliveredQtyAndroidStringTextDeliveredQty = java.lang.String.format(txtDeliveredQty.getResources().getString(R.string.text_delivered_qty), itemDeliveredItemQty);
                // read (item.customerOffer) != (null) ? (item.customerOffer).length() : 0
                itemCustomerOfferLength = (itemCustomerOffer) != (null) ? itemCustomerOffer.length() : 0;
                // read (item.expiry) != (null) ? (item.expiry).length() : 0
                itemExpiryLength = (itemItemExpiry) != (null) ? itemItemExpiry.length() : 0;
                // read ((item.customerOffer) != (null) ? (item.customerOffer).length() : 0) > (0)
                hasCustomerOffer = (itemCustomerOfferLength) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(hasCustomerOffer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                if (hasCustomerOffer) {

                    txtCustomerOfferItemCustomerOffer = itemCustomerOffer;
                }
                else {

                    // read @string/error_no_offers_available
                    txtCustomerOfferItemCustomerOffer = txtCustomerOffer.getResources().getString(R.string.error_no_offers_available);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The whole item is passed, which may be null, so the adapter picks the background
            // itself.
            BindingAdapters.bindBackgroundByQty(this.etQuantity, item);
            // The quantity field is editable only for a checked item, and a null item leaves it
            // disabled.
            this.etQuantity.setEnabled(itemChecked);
            BindingAdapters.bindFloatText(this.etQuantity, itemQtyToDeliver);
            // Each optional text first passes its length (or the delivered quantity) to a
            // zero-check adapter, then its text is set.
            BindingAdapters.bindHideIfZeroInt(this.txtCustomerOffer, itemCustomerOfferLength);
            TextViewBindingAdapter.setText(this.txtCustomerOffer, txtCustomerOfferItemCustomerOffer);
            BindingAdapters.bindHideIfZeroInt(this.txtBatchNo, itemBatchNoLength);
            TextViewBindingAdapter.setText(this.txtBatchNo, txtBatchNoAndroidStringTextBatchNo);
            BindingAdapters.bindHideIfZeroFloat(this.txtDeliveredQty, itemDeliveredItemQty);
            TextViewBindingAdapter.setText(this.txtDeliveredQty, txtDeliveredQtyAndroidStringTextDeliveredQty);
            BindingAdapters.bindHideIfZeroInt(this.txtExpiry, itemExpiryLength);
            TextViewBindingAdapter.setText(this.txtExpiry, txtExpiryAndroidStringTextExpiry);
            TextViewBindingAdapter.setText(this.txtItemName, itemItemName);
            BindingAdapters.bindObjectText(this.txtItemQty, itemItemQty);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with `0x4`, which falls inside the `0x5` mask, so the
                // next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            // The cast accepts null, but an object that is not an `Items` throws
            // `ClassCastException`.
            setItem((Items) variable);
        } else {
            // Any id other than 20 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }
}
