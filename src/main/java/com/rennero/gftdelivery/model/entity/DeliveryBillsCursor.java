/*
 * Writes DeliveryBills objects into an ObjectBox store through a native cursor handle. put reads
 * each field through the entity's getters and passes the values to the base Cursor in batches of
 * typed collect calls. The first call opens the record with PUT_FLAG_FIRST and the middle calls
 * add more properties. The last call passes the entity's current id with PUT_FLAG_COMPLETE and
 * returns the id the store assigned. Property ids, the id getter and the Factory that builds this
 * cursor all come from the DeliveryBills_ metadata class; after the write the entity gets its
 * store reference and its two to-many lists are applied.
 */
package com.rennero.gftdelivery.model.entity;

import com.rennero.gftdelivery.model.PickupAddressDetailsForMarketPlace;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class DeliveryBillsCursor extends Cursor<DeliveryBills> {
    /**
     * A shared, stateless getter from the metadata class; getId goes through it, so id reads here
     * match DeliveryBills_.getIdGetter().
     */
    private static final DeliveryBills_.DeliveryBillsIdGetter ID_GETTER = DeliveryBills_.__ID_GETTER;

    /**
     * Each constant caches the store property id (the third Property argument in DeliveryBills_),
     * not its ordinal; for example __ID_pickUpImageList is 26 while that property's ordinal is 24.
     */
    private static final int __ID_billId = DeliveryBills_.billId.id;
    private static final int __ID_billNo = DeliveryBills_.billNo.id;
    private static final int __ID_amountPayable = DeliveryBills_.amountPayable.id;
    private static final int __ID_sessionId = DeliveryBills_.sessionId.id;
    private static final int __ID_deliveryDate = DeliveryBills_.deliveryDate.id;
    private static final int __ID_deliveryStatus = DeliveryBills_.deliveryStatus.id;
    private static final int __ID_deliveryTime = DeliveryBills_.deliveryTime.id;
    private static final int __ID_deliveryBoyId = DeliveryBills_.deliveryBoyId.id;
    private static final int __ID_totalAmount = DeliveryBills_.totalAmount.id;
    private static final int __ID_trayNo = DeliveryBills_.trayNo.id;
    private static final int __ID_customerId = DeliveryBills_.customerId.id;
    private static final int __ID_customerName = DeliveryBills_.customerName.id;
    private static final int __ID_customerAddress = DeliveryBills_.customerAddress.id;
    private static final int __ID_customerMobile = DeliveryBills_.customerMobile.id;
    private static final int __ID_customerLocation = DeliveryBills_.customerLocation.id;
    private static final int __ID_reason = DeliveryBills_.reason.id;
    private static final int __ID_returnItemNetAmt = DeliveryBills_.returnItemNetAmt.id;
    private static final int __ID_timeStamp = DeliveryBills_.timeStamp.id;
    private static final int __ID_allowCredit = DeliveryBills_.allowCredit.id;
    private static final int __ID_paymentRefNo = DeliveryBills_.paymentRefNo.id;
    private static final int __ID_shippingId = DeliveryBills_.shippingId.id;
    private static final int __ID_vehicleList = DeliveryBills_.vehicleList.id;
    private static final int __ID_companyCode = DeliveryBills_.companyCode.id;
    private static final int __ID_pickUpImageList = DeliveryBills_.pickUpImageList.id;
    private static final int __ID_collectedAmount = DeliveryBills_.collectedAmount.id;
    private static final int __ID_tenderName = DeliveryBills_.tenderName.id;
    private static final int __ID_shippinglatitude = DeliveryBills_.shippinglatitude.id;
    private static final int __ID_shippinglongitude = DeliveryBills_.shippinglongitude.id;
    private static final int __ID_billDate = DeliveryBills_.billDate.id;
    private static final int __ID_deliveredDateTime = DeliveryBills_.deliveredDateTime.id;

    /**
     * Only wraps a native cursor handle opened within tx; instances come from Factory whenever the
     * store needs a cursor for this entity.
     */
    public DeliveryBillsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DeliveryBills_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DeliveryBills entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DeliveryBills entity) {
        // A null list gets property id 0, so the first collect call still opens the record with
        // PUT_FLAG_FIRST but writes no list value.
        List<String> pickUpImageList = entity.getPickUpImageList();
        int __id26 = pickUpImageList != null ? __ID_pickUpImageList : 0;

        collectStringList(this.cursor, 0, PUT_FLAG_FIRST, __id26, pickUpImageList);

        // Every nullable value follows this pattern: a null string maps to id 0, which leaves its
        // slot out of the record, while a non-null billNo is written under __ID_billNo, which is
        // 3.
        String billNo = entity.getBillNo();
        int __id3 = billNo != null ? __ID_billNo : 0;
        String deliveryDate = entity.getDeliveryDate();
        int __id6 = deliveryDate != null ? __ID_deliveryDate : 0;
        String deliveryStatus = entity.getDeliveryStatus();
        int __id7 = deliveryStatus != null ? __ID_deliveryStatus : 0;
        String deliveryTime = entity.getDeliveryTime();
        int __id8 = deliveryTime != null ? __ID_deliveryTime : 0;

        // Each collect400000 takes up to four string slots; middle calls pass flags 0, so the
        // record stays open until the final call.
        collect400000(this.cursor, 0, 0,
                __id3, billNo, __id6, deliveryDate, __id7, deliveryStatus, __id8, deliveryTime);

        String trayNo = entity.getTrayNo();
        int __id11 = trayNo != null ? __ID_trayNo : 0;
        String customerName = entity.getCustomerName();
        int __id13 = customerName != null ? __ID_customerName : 0;
        String customerAddress = entity.getCustomerAddress();
        int __id14 = customerAddress != null ? __ID_customerAddress : 0;
        String customerMobile = entity.getCustomerMobile();
        int __id15 = customerMobile != null ? __ID_customerMobile : 0;

        collect400000(this.cursor, 0, 0,
                __id11, trayNo, __id13, customerName, __id14, customerAddress, __id15, customerMobile);

        String customerLocation = entity.getCustomerLocation();
        int __id16 = customerLocation != null ? __ID_customerLocation : 0;
        String reason = entity.getReason();
        int __id17 = reason != null ? __ID_reason : 0;
        String timeStamp = entity.getTimeStamp();
        int __id18 = timeStamp != null ? __ID_timeStamp : 0;
        String paymentRefNo = entity.getPaymentRefNo();
        int __id21 = paymentRefNo != null ? __ID_paymentRefNo : 0;

        collect400000(this.cursor, 0, 0,
                __id16, customerLocation, __id17, reason, __id18, timeStamp, __id21, paymentRefNo);

        String shippingId = entity.getShippingId();
        int __id22 = shippingId != null ? __ID_shippingId : 0;
        String vehicleList = entity.getVehicleList();
        int __id23 = vehicleList != null ? __ID_vehicleList : 0;
        String companyCode = entity.getCompanyCode();
        int __id24 = companyCode != null ? __ID_companyCode : 0;
        String tenderName = entity.getTenderName();
        int __id27 = tenderName != null ? __ID_tenderName : 0;

        collect400000(this.cursor, 0, 0,
                __id22, shippingId, __id23, vehicleList, __id24, companyCode, __id27, tenderName);

        String shippinglatitude = entity.getShippinglatitude();
        int __id28 = shippinglatitude != null ? __ID_shippinglatitude : 0;
        String shippinglongitude = entity.getShippinglongitude();
        int __id29 = shippinglongitude != null ? __ID_shippinglongitude : 0;
        String billDate = entity.getBillDate();
        int __id30 = billDate != null ? __ID_billDate : 0;
        String deliveredDateTime = entity.getDeliveredDateTime();
        int __id31 = deliveredDateTime != null ? __ID_deliveredDateTime : 0;

        collect400000(this.cursor, 0, 0,
                __id28, shippinglatitude, __id29, shippinglongitude, __id30, billDate, __id31, deliveredDateTime);

        // sessionId is a boxed Integer; testing __id5 before using it keeps a null from being
        // unboxed, which would throw NullPointerException, and puts 0 in a slot whose id is 0
        // anyway.
        Integer sessionId = entity.getSessionId();
        int __id5 = sessionId != null ? __ID_sessionId : 0;

        // The first two pairs carry the whole-number values billId and sessionId and the next
        // three carry the float amounts; the trailing pairs with id 0 are unused slots.
        collect002033(this.cursor, 0, 0,
                __ID_billId, entity.getBillId(),
                __id5, __id5 != 0 ? sessionId : 0,
                __ID_amountPayable, entity.getAmountPayable(),
                __ID_totalAmount, entity.getTotalAmount(),
                __ID_returnItemNetAmt, entity.getReturnItemNetAmt(),
                0, 0,
                0, 0,
                0, 0);

        // Passing getId() with PUT_FLAG_COMPLETE closes the record. An id of 0 on a new entity
        // gets a fresh id from the store, while a nonzero id targets that existing record.
        // allowCredit is stored as 1 or 0.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_deliveryBoyId, entity.getDeliveryBoyId(),
                __ID_customerId, entity.getCustomerId(),
                __ID_allowCredit, entity.getAllowCredit() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                __ID_collectedAmount, entity.getCollectedAmount(),
                0, 0);

        // Writes the assigned id back, so a later put of the same object updates this record
        // instead of adding another.
        entity.setId(__assignedId);

        // These steps run only after the id is known, so the items and pickup-detail lists are
        // applied for a bill that is already stored; each checkApplyToManyToDb call gets the list
        // together with its target class.
        attachEntity(entity);
        checkApplyToManyToDb(entity.getItemsList(), Items.class);
        checkApplyToManyToDb(entity.getPickupAddressDetails(), PickupAddressDetailsForMarketPlace.class);
        return __assignedId;
    }

    /**
     * Sets the entity's __boxStore field to the store this cursor writes for, so the entity keeps
     * a reference to that store.
     */
    private void attachEntity(DeliveryBills entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Internal
    static final class Factory implements CursorFactory<DeliveryBills> {
        @Override
        public Cursor<DeliveryBills> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DeliveryBillsCursor(tx, cursor, boxStore);
        }
    }
}
