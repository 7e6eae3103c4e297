/*
 * Describes the Items entity to the ObjectBox runtime: one shared instance exposes the database
 * and entity names, the entity id, a cursor factory and an id getter, plus one Property constant
 * per persisted field. Query code names fields through these static Property constants. The
 * EntityInfo getters only return the static fields, so every caller gets the same objects. The
 * Property constants are built from __INSTANCE, so the order in which the statics are initialized
 * matters.
 */
package com.rennero.gftdelivery.model.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Items". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Items_ implements EntityInfo<Items> {

    /**
     * Name of the stored entity, returned by getDbName; here it is the same text as __ENTITY_NAME.
     */
    public static final String __DB_NAME = "Items";

    /**
     * Numeric entity id that getEntityId reports; together with __DB_NAME it identifies this
     * entity in the store model.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "Items";

    public static final Class<Items> __ENTITY_CLASS = Items.class;

    /**
     * Shared factory that getCursorFactory hands out for creating ItemsCursor instances.
     */
    public static final CursorFactory<Items> __CURSOR_FACTORY = new ItemsCursor.Factory();

    @Internal
    static final ItemsIdGetter __ID_GETTER = new ItemsIdGetter();

    /**
     * Must stay declared before the Property fields: Java initializes statics in textual order, so
     * moving it below them would pass null as the owner of every Property.
     */
    public final static Items_ __INSTANCE = new Items_();

    /**
     * The arguments are owner, position in __ALL_PROPERTIES, property id, Java type and name. The
     * extra true marks this as the id property, and __ID_PROPERTY points back to it.
     */
    public static final Property<Items> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<Items> billId = new Property<>(__INSTANCE, 1, 2, int.class, "billId");

    public static final Property<Items> customerId = new Property<>(__INSTANCE, 2, 3, int.class, "customerId");

    public static final Property<Items> itemId = new Property<>(__INSTANCE, 3, 4, int.class, "itemId");

    /**
     * The property id is separate from the position: serialNo sits at position 4 but carries id
     * 22, so the two numbers do not have to follow each other.
     */
    public static final Property<Items> serialNo = new Property<>(__INSTANCE, 4, 22, int.class, "serialNo");

    public static final Property<Items> itemPrice = new Property<>(__INSTANCE, 5, 6, float.class, "itemPrice");

    public static final Property<Items> itemNetAmount = new Property<>(__INSTANCE, 6, 7, float.class, "itemNetAmount");

    public static final Property<Items> itemName = new Property<>(__INSTANCE, 7, 8, String.class, "itemName");

    public static final Property<Items> itemQty = new Property<>(__INSTANCE, 8, 9, float.class, "itemQty");

    public static final Property<Items> itemEANCode = new Property<>(__INSTANCE, 9, 10, String.class, "itemEANCode");

    /**
     * Declared with the boxed Float type, unlike the other quantity fields, so the Java type of
     * this column admits null.
     */
    public static final Property<Items> returnItemQty = new Property<>(__INSTANCE, 10, 11, Float.class, "returnItemQty");

    public static final Property<Items> deliveredItemQty = new Property<>(__INSTANCE, 11, 12, float.class, "deliveredItemQty");

    public static final Property<Items> delivered = new Property<>(__INSTANCE, 12, 13, int.class, "delivered");

    public static final Property<Items> batchNo = new Property<>(__INSTANCE, 13, 14, String.class, "batchNo");

    public static final Property<Items> expiry = new Property<>(__INSTANCE, 14, 15, String.class, "expiry");

    public static final Property<Items> expiryDate = new Property<>(__INSTANCE, 15, 24, String.class, "expiryDate");

    public static final Property<Items> customerOffer = new Property<>(__INSTANCE, 16, 16, String.class, "customerOffer");

    public static final Property<Items> remainPass = new Property<>(__INSTANCE, 17, 23, String.class, "remainPass");

    public static final Property<Items> qtyToDeliver = new Property<>(__INSTANCE, 18, 17, float.class, "qtyToDeliver");

    public static final Property<Items> deliveredQuantity = new Property<>(__INSTANCE, 19, 18, float.class, "deliveredQuantity");

    public static final Property<Items> checked = new Property<>(__INSTANCE, 20, 19, boolean.class, "checked");

    public static final Property<Items> notDeliveredTag = new Property<>(__INSTANCE, 21, 20, String.class, "notDeliveredTag");

    public static final Property<Items> position = new Property<>(__INSTANCE, 22, 21, int.class, "position");

    public static final Property<Items> selectedReturnFunction = new Property<>(__INSTANCE, 23, 25, int.class, "selectedReturnFunction");

    public static final Property<Items> returnValues = new Property<>(__INSTANCE, 24, 26, String.class, "returnValues");

    public static final Property<Items> returnItemCounts = new Property<>(__INSTANCE, 25, 27, float.class, "returnItemCounts");

    /**
     * The array order must match each Property's position argument, from id at 0 to
     * returnItemCounts at 25, because getAllProperties returns this array as it is.
     */
    @SuppressWarnings("unchecked")
    public static final Property<Items>[] __ALL_PROPERTIES = new Property[]{
            id,
            billId,
            customerId,
            itemId,
            serialNo,
            itemPrice,
            itemNetAmount,
            itemName,
            itemQty,
            itemEANCode,
            returnItemQty,
            deliveredItemQty,
            delivered,
            batchNo,
            expiry,
            expiryDate,
            customerOffer,
            remainPass,
            qtyToDeliver,
            deliveredQuantity,
            checked,
            notDeliveredTag,
            position,
            selectedReturnFunction,
            returnValues,
            returnItemCounts
    };

    public static final Property<Items> __ID_PROPERTY = id;

    @Override
    public Property<Items>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Items> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Items> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Items> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Items> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class ItemsIdGetter implements IdGetter<Items> {
        /**
         * Reads the id straight from the entity through getId, with no null check on the object
         * passed in.
         */
        @Override
        public long getId(Items object) {
            return object.getId();
        }
    }

}
