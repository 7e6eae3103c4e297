/*
 * Writes Items objects into an ObjectBox store through a native cursor handle. put gathers fields
 * through the entity's getters and passes them to the base Cursor in six collect calls. The first
 * opens the record with PUT_FLAG_FIRST, the middle ones add strings and numbers with flags 0, and
 * the last passes the entity's id with PUT_FLAG_COMPLETE and returns the id the store assigned.
 * Property ids come from the Items_ metadata class. Unlike DeliveryBillsCursor, put writes back
 * the id but sets no store reference and applies no relation lists.
 */
package com.rennero.gftdelivery.model.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ItemsCursor extends Cursor<Items> {
    private static final Items_.ItemsIdGetter ID_GETTER = Items_.__ID_GETTER;

    /**
     * These cached property ids from Items_ are each paired with a value in put; a pair with id 0
     * writes nothing.
     */
    private static final int __ID_billId = Items_.billId.id;
    private static final int __ID_customerId = Items_.customerId.id;
    private static final int __ID_itemId = Items_.itemId.id;
    private static final int __ID_serialNo = Items_.serialNo.id;
    private static final int __ID_itemPrice = Items_.itemPrice.id;
    private static final int __ID_itemNetAmount = Items_.itemNetAmount.id;
    private static final int __ID_itemName = Items_.itemName.id;
    private static final int __ID_itemQty = Items_.itemQty.id;
    private static final int __ID_itemEANCode = Items_.itemEANCode.id;
    private static final int __ID_returnItemQty = Items_.returnItemQty.id;
    private static final int __ID_deliveredItemQty = Items_.deliveredItemQty.id;
    private static final int __ID_delivered = Items_.delivered.id;
    private static final int __ID_batchNo = Items_.batchNo.id;
    private static final int __ID_expiry = Items_.expiry.id;
    private static final int __ID_expiryDate = Items_.expiryDate.id;
    private static final int __ID_customerOffer = Items_.customerOffer.id;
    private static final int __ID_remainPass = Items_.remainPass.id;
    private static final int __ID_qtyToDeliver = Items_.qtyToDeliver.id;
    private static final int __ID_deliveredQuantity = Items_.deliveredQuantity.id;
    private static final int __ID_checked = Items_.checked.id;
    private static final int __ID_notDeliveredTag = Items_.notDeliveredTag.id;
    private static final int __ID_position = Items_.position.id;
    private static final int __ID_selectedReturnFunction = Items_.selectedReturnFunction.id;
    private static final int __ID_returnValues = Items_.returnValues.id;
    private static final int __ID_returnItemCounts = Items_.returnItemCounts.id;

    /**
     * Wraps a native cursor handle opened within tx; Factory builds these instances for the store.
     */
    public ItemsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Items_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Items entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(Items entity) {
        // A null string maps to property id 0, which leaves that slot out of the record, so the
        // value is absent rather than empty.
        String itemName = entity.getItemName();
        int __id10 = itemName != null ? __ID_itemName : 0;
        String itemEANCode = entity.getItemEANCode();
        int __id11 = itemEANCode != null ? __ID_itemEANCode : 0;
        String batchNo = entity.getBatchNo();
        int __id13 = batchNo != null ? __ID_batchNo : 0;
        String expiry = entity.getExpiry();
        int __id14 = expiry != null ? __ID_expiry : 0;

        // Only this first call carries PUT_FLAG_FIRST; each later call adds to the same open
        // record.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id10, itemName, __id11, itemEANCode, __id13, batchNo, __id14, expiry);

        String expiryDate = entity.getExpiryDate();
        int __id15 = expiryDate != null ? __ID_expiryDate : 0;
        String customerOffer = entity.getCustomerOffer();
        int __id16 = customerOffer != null ? __ID_customerOffer : 0;
        String remainPass = entity.getRemainPass();
        int __id17 = remainPass != null ? __ID_remainPass : 0;
        String notDeliveredTag = entity.getNotDeliveredTag();
        int __id19 = notDeliveredTag != null ? __ID_notDeliveredTag : 0;


        collect400000(this.cursor, 0, 0,
                __id15, expiryDate, __id16, customerOffer, __id17, remainPass, __id19, notDeliveredTag);


        String returnValues = entity.getReturnValues();
        int __id21 = returnValues != null ? __ID_returnValues : 0;

        // This middle call passes key 0 and flags 0 and carries returnValues in its first string
        // pair, then three unused pairs, then billId through position and itemPrice.
        collect313311(this.cursor, 0, 0,
                __id21, returnValues,
                0, null,
                0, null,
                0, null,
                __ID_billId, entity.getBillId(),
                __ID_customerId, entity.getCustomerId(),
                __ID_itemId, entity.getItemId(),              //long
                __ID_serialNo, entity.getSerialNo(),
                __ID_delivered, entity.getDelivered(),
                __ID_position, entity.getPosition(),
                __ID_itemPrice, entity.getItemPrice(),
                0, 0);


        // returnItemQty is a boxed Float; checking __id5 first keeps a null from being unboxed,
        // which would throw NullPointerException.
        Float returnItemQty = entity.getReturnItemQty();
        int __id5 = returnItemQty != null ? __ID_returnItemQty : 0;
        // checked is stored as 1 or 0, alongside selectedReturnFunction and the amount and
        // quantity values.
        collect002033(this.cursor, 0, 0,
                __ID_selectedReturnFunction, entity.getSelectedReturnFunction(),
                __ID_checked, entity.getChecked() ? 1 : 0,
                __ID_itemNetAmount, entity.getItemNetAmount(),
                __ID_itemQty, entity.getItemQty(),
                __id5, __id5 != 0 ? returnItemQty : 0,
                0, 0,
                0, 0,
                0, 0);

        // A second batch of the same shape carries the delivery quantities; its first two pairs
        // are unused.
        collect002033(this.cursor, 0, 0,
                0, 0,
                0, 0,
                __ID_deliveredItemQty, entity.getDeliveredItemQty(),
                __ID_qtyToDeliver, entity.getQtyToDeliver(),
                __ID_deliveredQuantity, entity.getDeliveredQuantity(),
                0, 0,
                0, 0,
                0, 0);

        // The closing call sends returnItemCounts as its only value. An id of 0 on a new Items
        // lets the store assign one, and a nonzero id targets that existing record.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE ,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __ID_returnItemCounts, entity.getReturnItemCounts(),
                0, 0);

        // Stores the assigned id on the entity, so a later put of the same object updates this
        // record.
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<Items> {
        /**
         * Stateless; each call wraps the given handle in a new ItemsCursor.
         */
        @Override
        public Cursor<Items> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ItemsCursor(tx, cursor, boxStore);
        }
    }
}
