/*
 * Writes a PickupAddressDetailsForMarketPlace object into the ObjectBox store through a native
 * cursor handle. Property ids are read once from the PickupAddressDetailsForMarketPlace_ metadata.
 * put sends the fields in two calls: the first opens the record, and the second finishes it and
 * returns the key. That key is then stored back on the entity.
 */
package com.rennero.gftdelivery.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PickupAddressDetailsForMarketPlaceCursor extends Cursor<PickupAddressDetailsForMarketPlace> {
    private static final PickupAddressDetailsForMarketPlace_.PickupAddressDetailsForMarketPlaceIdGetter ID_GETTER = PickupAddressDetailsForMarketPlace_.__ID_GETTER;

    /**
     * Cached property ids. Each one equals the id of the matching Property in the metadata class,
     * such as 3 for latitude.
     */
    private static final int __ID_latitude = PickupAddressDetailsForMarketPlace_.latitude.id;
    private static final int __ID_longitude = PickupAddressDetailsForMarketPlace_.longitude.id;
    private static final int __ID_mobileNo = PickupAddressDetailsForMarketPlace_.mobileNo.id;
    private static final int __ID_outletCustomerId = PickupAddressDetailsForMarketPlace_.outletCustomerId.id;
    private static final int __ID_shopAddress = PickupAddressDetailsForMarketPlace_.shopAddress.id;
    private static final int __ID_shopArea = PickupAddressDetailsForMarketPlace_.shopArea.id;
    private static final int __ID_shopName = PickupAddressDetailsForMarketPlace_.shopName.id;
    private static final int __ID_integrationAccountId = PickupAddressDetailsForMarketPlace_.integrationAccountId.id;

    public PickupAddressDetailsForMarketPlaceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PickupAddressDetailsForMarketPlace_.__INSTANCE, boxStore);
    }

    public long getId(PickupAddressDetailsForMarketPlace entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("UnusedAssignment")
    public long put(PickupAddressDetailsForMarketPlace entity) {
        String latitude = entity.getLatitude();
        // A null string gets property id 0, which tells the collect call to skip that value rather
        // than write it.
        int __id1 = latitude != null ? __ID_latitude : 0;
        String longitude = entity.getLongitude();
        int __id2 = longitude != null ? __ID_longitude : 0;
        String mobileNo = entity.getMobileNo();
        int __id3 = mobileNo != null ? __ID_mobileNo : 0;
        String outletCustomerId = entity.getOutletCustomerId();
        int __id4 = outletCustomerId != null ? __ID_outletCustomerId : 0;

        // First half of the put, carrying four strings, key 0 and PUT_FLAG_FIRST. The record is
        // not finished until the completing call below.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1,
                latitude, __id2, longitude, __id3, mobileNo, __id4, outletCustomerId);

        String shopAddress = entity.getShopAddress();
        int __id5 = shopAddress != null ? __ID_shopAddress : 0;
        String shopArea = entity.getShopArea();
        int __id6 = shopArea != null ? __ID_shopArea : 0;
        String shopName = entity.getShopName();
        int __id7 = shopName != null ? __ID_shopName : 0;

        // Completing call with the entity's own key; an id of 0 makes the store assign a new one.
        // The remaining three strings fill the string slots and the byte-array slot is unused.
        // integrationAccountId, an int, travels in the first long slot, and every other slot gets
        // id 0 and is skipped.
        long __assignedId = collect313311(cursor, entity.getId(),
                PUT_FLAG_COMPLETE, __id5, shopAddress,
                __id6, shopArea, __id7, shopName, 0, null, __ID_integrationAccountId, entity.getIntegrationAccountId(),
                0, 0L, 0, 0L, 0, 0,
                0, 0, 0, 0, 0, 0f, 0, 0);
        // Writing the assigned key back means a later put of the same object updates this record
        // instead of adding a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<PickupAddressDetailsForMarketPlace> {
        /**
         * Called by the store through PickupAddressDetailsForMarketPlace_.__CURSOR_FACTORY with a
         * transaction and a native cursor handle.
         */
        public Cursor<PickupAddressDetailsForMarketPlace> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PickupAddressDetailsForMarketPlaceCursor(tx, cursor, boxStore);
        }
    }
}
