/*
 * Writes LocationMaster objects into the store in five native calls that together make one put.
 * Four collect400000 calls carry sixteen strings, four at a time. A final collect313311 call
 * carries the last two strings, the boolean, the double distance and the entity id, and returns
 * the stored id. That id is copied back, the store is attached to the object, and pending changes
 * to its locationDetails list are then applied. Property ids are cached from LocationMaster_ in
 * static fields.
 */
package com.rennero.locationtracker.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class LocationMasterCursor extends Cursor<LocationMaster> {
    /**
     * Each value is a property id, not an ordinal. direction is 19 and chargePercentage 20 because
     * no property has id 18, so these differ from positions in __ALL_PROPERTIES.
     */
    private final static int __ID_sessionId = LocationMaster_.sessionId.id;
    private final static int __ID_customerId = LocationMaster_.customerId.id;
    private final static int __ID_date = LocationMaster_.date.id;
    private final static int __ID_endDateTime = LocationMaster_.endDateTime.id;
    private final static int __ID_endLatitude = LocationMaster_.endLatitude.id;
    private final static int __ID_endLongitude = LocationMaster_.endLongitude.id;
    private final static int __ID_outletId = LocationMaster_.outletId.id;
    private final static int __ID_salesManId = LocationMaster_.salesManId.id;
    private final static int __ID_skewCode = LocationMaster_.skewCode.id;
    private final static int __ID_startDateTime = LocationMaster_.startDateTime.id;
    private final static int __ID_startLatitude = LocationMaster_.startLatitude.id;
    private final static int __ID_startLongitude = LocationMaster_.startLongitude.id;
    private final static int __ID_currentLatitude = LocationMaster_.currentLatitude.id;
    private final static int __ID_currentLongitude = LocationMaster_.currentLongitude.id;
    private final static int __ID_trackTime = LocationMaster_.trackTime.id;
    private final static int __ID_direction = LocationMaster_.direction.id;
    private final static int __ID_chargePercentage = LocationMaster_.chargePercentage.id;
    private final static int __ID_speed = LocationMaster_.speed.id;
    private final static int __ID_isInSamePlace = LocationMaster_.isInSamePlace.id;
    private final static int __ID_distance = LocationMaster_.distance.id;
    private static final LocationMaster_.LocationMasterIdGetter ID_GETTER = LocationMaster_.__ID_GETTER;

    public LocationMasterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationMaster_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LocationMaster entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LocationMaster entity) {
        String sessionId = entity.getSessionId();
        // Each null string swaps its property id for 0, giving the same 0/null pair used for empty
        // slots.
        int __id1 = sessionId != null ? __ID_sessionId : 0;
        String customerId = entity.getCustomerId();
        int __id2 = customerId != null ? __ID_customerId : 0;
        String date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;
        String endDateTime = entity.getEndDateTime();
        int __id4 = endDateTime != null ? __ID_endDateTime : 0;

        // Only this first batch passes PUT_FLAG_FIRST. None of the string batches carries the
        // entity id (they send 0); the id goes in only with the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, sessionId, __id2, customerId, __id3, date, __id4, endDateTime);


        String endLatitude = entity.getEndLatitude();
        int __id6 = endLatitude != null ? __ID_endLatitude : 0;
        String endLongitude = entity.getEndLongitude();
        int __id7 = endLongitude != null ? __ID_endLongitude : 0;
        String outletId = entity.getOutletId();
        int __id8 = outletId != null ? __ID_outletId : 0;
        String salesManId = entity.getSalesManId();
        int __id9 = salesManId != null ? __ID_salesManId : 0;

        // Middle batches pass 0 for both the id and the flag. They must stay between the
        // PUT_FLAG_FIRST call and the final collect313311 call.
        collect400000(cursor, 0, 0, __id6, endLatitude, __id7, endLongitude, __id8, outletId, __id9,
                salesManId);

        String skewCode = entity.getSkewCode();
        int __id10 = skewCode != null ? __ID_skewCode : 0;
        String startDateTime = entity.getStartDateTime();
        int __id11 = startDateTime != null ? __ID_startDateTime : 0;
        String startLatitude = entity.getStartLatitude();
        int __id12 = startLatitude != null ? __ID_startLatitude : 0;
        String startLongitude = entity.getStartLongitude();
        int __id13 = startLongitude != null ? __ID_startLongitude : 0;

        collect400000(cursor, 0, 0, __id10, skewCode, __id11, startDateTime, __id12, startLatitude, __id13, startLongitude);

        String currentLatitude = entity.getCurrentLatitude();
        int __id14 = currentLatitude != null ? __ID_currentLatitude : 0;
        String currentLongitude = entity.getCurrentLongitude();
        int __id15 = currentLongitude != null ? __ID_currentLongitude : 0;
        String trackTime = entity.getTrackTime();
        int __id16 = trackTime != null ? __ID_trackTime : 0;
        String direction = entity.getDirection();
        int __id17 = direction != null ? __ID_direction : 0;

        collect400000(cursor, 0, 0, __id14, currentLatitude, __id15, currentLongitude, __id16, trackTime, __id17, direction);

        String chargePercentage = entity.getChargePercentage();
        int __id18 = chargePercentage != null ? __ID_chargePercentage : 0;
        String speed = entity.getSpeed();
        int __id19 = speed != null ? __ID_speed : 0;

        // This is the closing call. Two strings fill string slots and the other two are padded as
        // 0/null. isInSamePlace is sent as 1 or 0 in an integer slot, and distance goes in the
        // double slot at the end. Only this call returns the assigned id.
        long assignedId = collect313311(cursor, entity.getId(), 2,
                __id18, chargePercentage, __id19, speed, 0, null, 0, null,
                __ID_isInSamePlace, entity.isInSamePlace() ? 1 : 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0f, __ID_distance, entity.getDistance());

        entity.setId(assignedId);
        attachEntity(entity);
        // Runs only after setId, so the master already has its stored id when its locationDetails
        // list, linked through LocationDetails.locationMasterId, is written.
        checkApplyToManyToDb(entity.locationDetails, LocationDetails.class);
        return assignedId;
    }

    private void attachEntity(LocationMaster entity) {
        entity.__boxStore = boxStoreForEntities;
    }


    @Internal
    static final class Factory implements CursorFactory<LocationMaster> {
        @Override
        public Cursor<LocationMaster> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocationMasterCursor(tx, cursor, boxStore);
        }
    }
}
