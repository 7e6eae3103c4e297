/*
 * Describes the LocationMaster entity to the store. It covers the entity's name, entity id,
 * twenty-one properties with their ordinals and ids, id property and getter, and cursor factory.
 * It also holds the to-many link to LocationDetails, built from their locationMasterId property.
 * The single __INSTANCE is passed into every Property and RelationInfo, and each interface method
 * returns one of these static fields.
 */
package com.rennero.locationtracker.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Entity Meta data.
 */
public final class LocationMaster_ implements EntityInfo<LocationMaster> {

    /**
     * Declared before every Property so the instance passed to them is already set during static
     * initialisation.
     */
    public static final LocationMaster_ __INSTANCE = new LocationMaster_();


    public static final String __DB_NAME = "LocationMaster";
    /**
     * Matches the entity id 1 given to LocationMaster in LocationObjectBoxModel; LocationDetails
     * uses 2.
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "LocationMaster";
    public static final Class<LocationMaster> __ENTITY_CLASS = LocationMaster.class;
    public static final CursorFactory<LocationMaster> __CURSOR_FACTORY = new LocationMasterCursor.Factory();
    /**
     * The arguments are (entity, ordinal, id, type, name, ...). The ordinal is the index in
     * __ALL_PROPERTIES, and the id is the one LocationObjectBoxModel registers and
     * LocationMasterCursor writes with.
     */
    public static final Property<LocationMaster> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<LocationMaster> sessionId =
            new Property<>(__INSTANCE, 1, 2, String.class, "sessionId");
    public static final Property<LocationMaster> customerId =
            new Property<>(__INSTANCE, 2, 3, String.class, "customerId");
    public static final Property<LocationMaster> date =
            new Property<>(__INSTANCE, 3, 4, String.class, "date");
    public static final Property<LocationMaster> endDateTime =
            new Property<>(__INSTANCE, 5, 6, String.class, "endDateTime");
    public static final Property<LocationMaster> endLatitude =
            new Property<>(__INSTANCE, 6, 7, String.class, "endLatitude");
    public static final Property<LocationMaster> endLongitude =
            new Property<>(__INSTANCE, 7, 8, String.class, "endLongitude");
    public static final Property<LocationMaster> outletId =
            new Property<>(__INSTANCE, 8, 9, String.class, "outletId");
    public static final Property<LocationMaster> salesManId =
            new Property<>(__INSTANCE, 9, 10, String.class, "salesManId");
    public static final Property<LocationMaster> skewCode =
            new Property<>(__INSTANCE, 10, 11, String.class, "skewCode");
    public static final Property<LocationMaster> startDateTime =
            new Property<>(__INSTANCE, 11, 12, String.class, "startDateTime");
    public static final Property<LocationMaster> startLatitude =
            new Property<>(__INSTANCE, 12, 13, String.class, "startLatitude");
    public static final Property<LocationMaster> startLongitude =
            new Property<>(__INSTANCE, 13, 14, String.class, "startLongitude");
    public static final Property<LocationMaster> currentLatitude =
            new Property<>(__INSTANCE, 14, 15, String.class, "currentLatitude");
    public static final Property<LocationMaster> currentLongitude =
            new Property<>(__INSTANCE, 15, 16, String.class, "currentLongitude");
    public static final Property<LocationMaster> trackTime =
            new Property<>(__INSTANCE, 16, 17, String.class, "trackTime");
    /**
     * Ordinal 17 but id 19: no property has id 18, so from direction on, ids run two above
     * ordinals instead of one.
     */
    public static final Property<LocationMaster> direction =
            new Property<>(__INSTANCE, 17, 19, String.class, "direction");
    public static final Property<LocationMaster> chargePercentage =
            new Property<>(__INSTANCE, 18, 20, String.class, "chargePercentage");
    public static final Property<LocationMaster> speed =
            new Property<>(__INSTANCE, 19, 21, String.class, "speed");
    /**
     * distance is ordinal 4 and id 5, between date and endDateTime, matching its place in
     * __ALL_PROPERTIES and in the model even though it is declared lower down.
     */
    public static final Property<LocationMaster> distance =
            new Property<>(__INSTANCE, 4, 5, double.class, "distance");
    /**
     * isInSamePlace has the highest id, 22, which LocationObjectBoxModel also records as this
     * entity's last property id.
     */
    public static final Property<LocationMaster> isInSamePlace =
            new Property<>(__INSTANCE, 20, 22, boolean.class, "isInSamePlace");
    @Internal
    static final LocationMasterIdGetter __ID_GETTER = new LocationMasterIdGetter();
    /**
     * If this order changes, the ordinals given above must change with it, since each equals the
     * property's index here.
     */
    @SuppressWarnings("unchecked")

    public static final Property<LocationMaster>[] __ALL_PROPERTIES = new Property[]{
            id,
            sessionId,
            customerId,
            date,
            distance,
            endDateTime,
            endLatitude,
            endLongitude,
            outletId,
            salesManId,
            skewCode,
            startDateTime,
            startLatitude,
            startLongitude,
            currentLatitude,
            currentLongitude,
            trackTime,
            direction,
            chargePercentage,
            speed,
            isInSamePlace
    };
    public static final Property<LocationMaster> __ID_PROPERTY = id;
    /**
     * Backlink: the master has no stored property for its locationDetails list; it is found
     * through LocationDetails_.locationMasterId. The to-many getter returns the master's list, and
     * the to-one getter returns each detail's ToOne field.
     */
    public static final RelationInfo<LocationMaster, LocationDetails> locationDetails =
            new RelationInfo<>(__INSTANCE, LocationDetails_.__INSTANCE,
                    new ToManyGetter<LocationMaster>() {
                        @Override
                        public List<LocationDetails> getToMany(LocationMaster entity) {
                            return entity.locationDetails;
                        }
                    }, LocationDetails_.locationMasterId,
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
    public Property<LocationMaster>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocationMaster> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<LocationMaster> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<LocationMaster> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LocationMaster> getEntityClass() {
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
    static final class LocationMasterIdGetter implements IdGetter<LocationMaster> {
        @Override
        public long getId(LocationMaster object) {
            return object.getId();
        }
    }


}
