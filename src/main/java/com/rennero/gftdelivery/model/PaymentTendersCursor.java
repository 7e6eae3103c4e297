/*
 * Writes PaymentTenders entities into an ObjectBox store through a native cursor. ObjectBox uses
 * the nested Factory to wrap a native cursor handle of a transaction in this class. put then
 * gathers the entity's properties, stores them in one native collect call and writes the resulting
 * id back to the entity. The property ids are read once from PaymentTenders_ so that put can
 * address each column by its id.
 */
package com.rennero.gftdelivery.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PaymentTendersCursor extends Cursor<PaymentTenders> {

    @Internal
    static final class Factory implements CursorFactory<PaymentTenders> {
        @Override
        public Cursor<PaymentTenders> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new PaymentTendersCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Reads the id from an entity for getId.
     */
    private static final PaymentTenders_.PaymentTendersIdGetter ID_GETTER = PaymentTenders_.__ID_GETTER;

    private final static int __ID_tenderName = PaymentTenders_.tenderName.id;
    private final static int __ID_tenderType = PaymentTenders_.tenderType.id;
    private final static int __ID_status = PaymentTenders_.status.id;
    private final static int __ID_tenderId = PaymentTenders_.tenderId.id;
    private final static int __ID_isSelected = PaymentTenders_.isSelected.id;
    private final static int __ID_tenderTypeId = PaymentTenders_.tenderTypeId.id;

    public PaymentTendersCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentTenders_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PaymentTenders entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PaymentTenders entity) {
        String tenderName = entity.getTenderName();
        // A null string is passed with property id 0, which leaves that property out of the write
        // instead of storing null.
        int tenderNamePropertyId = tenderName != null ? __ID_tenderName : 0;
        String tenderType = entity.getTenderType();
        int tenderTypePropertyId = tenderType != null ? __ID_tenderType : 0;
        String status = entity.getStatus();
        int statusPropertyId = status != null ? __ID_status : 0;

        // tenderId, tenderTypeId and isSelected go into long slots, with isSelected as 1 or 0.
        // Slots with id 0 and zero or null values are unused. An entity id of 0 makes ObjectBox
        // assign a new id.
        long id = collect313311(cursor, entity.getId(), 3, tenderNamePropertyId, tenderName, tenderTypePropertyId, tenderType, statusPropertyId, status, 0, null, __ID_tenderId, entity.getTenderId(), __ID_tenderTypeId, entity.getTenderTypeId(), __ID_isSelected, entity.isSelected() ? 1L : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back lets a later put update the same object instead of inserting it
        // again.
        entity.setId(id);
        return id;
    }
}
