/*
 * Describes the LocationDetails entity to the store. It covers the entity's name, numeric entity
 * id, three properties with their ordinals and ids, id property, id getter and cursor factory,
 * plus the to-one link to LocationMaster. One shared instance, __INSTANCE, is passed into every
 * Property and RelationInfo. The interface methods only return these static fields.
 */
package com.rennero.locationtracker.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Entity Meta data.
 */
public final class LocationDetails_ implements EntityInfo<LocationDetails> {

    // Constants for class fields
    public static final LocationDetails_ __INSTANCE = new LocationDetails_();
    public static final String __DB_NAME = "LocationDetails";
    /**
     * Matches the entity id 2 given to LocationDetails in LocationObjectBoxModel.
     */
    public static final int __ENTITY_ID = 2;
    public static final String __ENTITY_NAME = "LocationDetails";
    public static final Class<LocationDetails> __ENTITY_CLASS = LocationDetails.class;
    public static final CursorFactory<LocationDetails> __CURSOR_FACTORY = new LocationDetailsCursor.Factory();
    /**
     * The arguments are (entity, ordinal, id, type, name, ...). The ordinal is the index in
     * __ALL_PROPERTIES and the id matches LocationObjectBoxModel; for example, locationData is
     * ordinal 1 and id 2. __INSTANCE is declared above these so it is already set when they are
     * built.
     */
    public static final Property<LocationDetails> id =
            new Property<LocationDetails>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<LocationDetails> locationData =
            new Property<LocationDetails>(__INSTANCE, 1, 2, String.class, "locationData");
    @Internal
    static final LocationDetailsIdGetter __ID_GETTER = new LocationDetailsIdGetter();
    public static final Property<LocationDetails> locationMasterId =
            new Property<LocationDetails>(__INSTANCE, 2, 3, long.class, "locationMasterId", true);
    @SuppressWarnings("unchecked")
    public static final Property<LocationDetails>[] __ALL_PROPERTIES = new Property[]{
            id,
            locationData,
            locationMasterId
    };
    public static final Property<LocationDetails> __ID_PROPERTY = id;
    /**
     * The to-one link is stored in locationMasterId, and the getter hands the store each object's
     * own ToOne field to reach the target through.
     */
    public static final RelationInfo<LocationDetails, LocationMaster> locationMaster =
            new RelationInfo<LocationDetails, LocationMaster>(__INSTANCE,
                            LocationMaster_.__INSTANCE, locationMasterId,
                    new ToOneGetter<LocationDetails>() {
                        @Override
                        public ToOne<LocationMaster> getToOne(LocationDetails entity) {
                            return entity.locationMaster;
                        }
                    }
            );

    /**
     * Returns the shared static array itself, not a copy, so a caller that changes it changes it
     * for every later call.
     */
    @SuppressWarnings("unchecked")

    @Override
    public Property<LocationDetails>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocationDetails> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<LocationDetails> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LocationDetails> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LocationDetails> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class LocationDetailsIdGetter implements IdGetter<LocationDetails> {
        @Override
        public long getId(LocationDetails object) {
            return object.getId();
        }
    }


}
