/*
 * Describes the PickupAddressDetailsForMarketPlace entity to the ObjectBox store: database name,
 * entity id 3, Java class, nine properties, cursor factory and key getter.
 * PickupAddressDetailsForMarketPlaceCursor reads each Property's id from here to label the values
 * it writes, and takes __ID_GETTER for its getId. Changing a property id here therefore changes
 * what the cursor writes. The interface methods return these static values, with the name and
 * entity id also repeated as literals.
 */
package com.rennero.gftdelivery.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PickupAddressDetailsForMarketPlace_ implements EntityInfo<PickupAddressDetailsForMarketPlace> {

    public static final String __DB_NAME = "PickupAddressDetailsForMarketPlace";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "PickupAddressDetailsForMarketPlace";

    public static final Class<PickupAddressDetailsForMarketPlace> __ENTITY_CLASS = PickupAddressDetailsForMarketPlace.class;

    public static final CursorFactory<PickupAddressDetailsForMarketPlace> __CURSOR_FACTORY = new PickupAddressDetailsForMarketPlaceCursor.Factory();

    @Internal
    static final PickupAddressDetailsForMarketPlace_.PickupAddressDetailsForMarketPlaceIdGetter __ID_GETTER = new PickupAddressDetailsForMarketPlace_.PickupAddressDetailsForMarketPlaceIdGetter();

    /**
     * Must stay above the Property fields, which take it as their owner, because static fields are
     * initialized from top to bottom.
     */
    public final static PickupAddressDetailsForMarketPlace_ __INSTANCE = new PickupAddressDetailsForMarketPlace_();

    /**
     * The arguments are owner, ordinal, property id, Java type, field name, key flag and database
     * name. Only id carries the key flag.
     */
    public final static Property<PickupAddressDetailsForMarketPlace> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    /**
     * Property ids run one above the ordinals: integrationAccountId has ordinal 1 and id 2, and
     * shopName has ordinal 8 and id 9. integrationAccountId is the only int; every other non-key
     * property is a String.
     */
    public final static Property<PickupAddressDetailsForMarketPlace> integrationAccountId = new Property<>(__INSTANCE, 1, 2, Integer.TYPE, "integrationAccountId");

    public final static Property<PickupAddressDetailsForMarketPlace> latitude = new Property<>(__INSTANCE, 2, 3, String.class, "latitude");

    public final static Property<PickupAddressDetailsForMarketPlace> longitude = new Property<>(__INSTANCE, 3, 4, String.class, "longitude");

    public final static Property<PickupAddressDetailsForMarketPlace> mobileNo = new Property<>(__INSTANCE, 4, 5, String.class, "mobileNo");

    public final static Property<PickupAddressDetailsForMarketPlace> outletCustomerId = new Property<>(__INSTANCE, 5, 6, String.class, "outletCustomerId");

    public final static Property<PickupAddressDetailsForMarketPlace> shopAddress = new Property<>(__INSTANCE, 6, 7, String.class, "shopAddress");

    public final static Property<PickupAddressDetailsForMarketPlace> shopArea = new Property<>(__INSTANCE, 7, 8, String.class, "shopArea");

    public final static Property<PickupAddressDetailsForMarketPlace> shopName = new Property<>(__INSTANCE, 8, 9, String.class, "shopName");

    @SuppressWarnings("unchecked")
    public final static Property<PickupAddressDetailsForMarketPlace>[] __ALL_PROPERTIES = new Property[]{
            id, integrationAccountId, latitude, longitude,
            mobileNo, outletCustomerId, shopAddress, shopArea,shopName
    };

    public final static Property<PickupAddressDetailsForMarketPlace> __ID_PROPERTY = id;

    @Override
    public Property<PickupAddressDetailsForMarketPlace>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PickupAddressDetailsForMarketPlace> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PickupAddressDetailsForMarketPlace> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PickupAddressDetailsForMarketPlace> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Same text as __DB_NAME; both need updating together.
        return "PickupAddressDetailsForMarketPlace";
    }

    @Override
    public Class<PickupAddressDetailsForMarketPlace> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 3;
    }

    @Override
    public String getEntityName() {
        return "PickupAddressDetailsForMarketPlace";
    }

    @Internal
    static final class PickupAddressDetailsForMarketPlaceIdGetter implements IdGetter<PickupAddressDetailsForMarketPlace> {
        /**
         * Supplies the key used by the cursor's getId. A null object throws NullPointerException,
         * since getId is called on it directly.
         */
        public long getId(PickupAddressDetailsForMarketPlace object) {
            return object.getId();
        }
    }

}
