/*
 * Describes the PaymentTenders entity to the ObjectBox store: its name, entity id, Java class,
 * seven stored properties, cursor factory and key getter. Each interface method returns one of
 * these static values, so the store and any query built on these Property fields work from the
 * same definition.
 */
package com.rennero.gftdelivery.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PaymentTenders_ implements EntityInfo<PaymentTenders> {

    public static final String __DB_NAME = "PaymentTenders";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "PaymentTenders";

    public static final Class<PaymentTenders> __ENTITY_CLASS = PaymentTenders.class;

    public static final CursorFactory<PaymentTenders> __CURSOR_FACTORY = new PaymentTendersCursor.Factory();

    @Internal
    static final PaymentTenders_.PaymentTendersIdGetter __ID_GETTER = new PaymentTenders_.PaymentTendersIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because each Property constructor receives
     * it as its owner. Static fields are initialized in textual order, so moving it below them
     * would hand them null.
     */
    public final static PaymentTenders_ __INSTANCE = new PaymentTenders_();

    /**
     * The arguments are owner, ordinal, property id, type, field name, key flag and database name.
     * Only id carries the key flag. Ordinals run 0 to 6 and property ids run 1 to 7, so
     * tenderName, for example, has ordinal 2 and id 3.
     */
    public final static Property<PaymentTenders> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<PaymentTenders> tenderId = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "tenderId");

    public final static Property<PaymentTenders> tenderName = new Property<>(__INSTANCE, 2, 3, String.class, "tenderName");

    public final static Property<PaymentTenders> tenderType = new Property<>(__INSTANCE, 3, 4, String.class, "tenderType");

    public final static Property<PaymentTenders> tenderTypeId = new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "tenderTypeId");

    public final static Property<PaymentTenders> status = new Property<>(__INSTANCE, 5, 6, String.class, "status");

    public final static Property<PaymentTenders> isSelected = new Property<>(__INSTANCE, 6, 7, Boolean.TYPE,"isSelected");

    @SuppressWarnings("unchecked")
    public final static Property<PaymentTenders>[] __ALL_PROPERTIES = new Property[]{id, tenderId, tenderName, tenderType,tenderTypeId,status,isSelected};

    public final static Property<PaymentTenders> __ID_PROPERTY = id;

    @Override
    public Property<PaymentTenders>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PaymentTenders> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PaymentTenders> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PaymentTenders> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Returns the same text as __DB_NAME, so a rename has to change both places.
        return "PaymentTenders";
    }

    @Override
    public Class<PaymentTenders> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID; the two must be changed together.
        return 5;
    }

    @Override
    public String getEntityName() {
        return "PaymentTenders";
    }

    @Internal
    static final class PaymentTendersIdGetter implements IdGetter<PaymentTenders> {
        public long getId(PaymentTenders object) {
            return object.getId();
        }
    }
}
