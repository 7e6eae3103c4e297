/*
 * Writes LocationDetails objects into the store. put first saves the linked LocationMaster when
 * its ToOne needs it. It then sends the id, the locationData string and the master's target id in
 * one native call and copies the returned id back into the object. Factory lets the store create a
 * cursor for each transaction.
 */
package com.rennero.locationtracker.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class LocationDetailsCursor extends Cursor<LocationDetails> {
    private static final LocationDetails_.LocationDetailsIdGetter ID_GETTER = LocationDetails_.__ID_GETTER;


    /**
     * These are property ids read from LocationDetails_, not ordinals: 2 for locationData and 3
     * for locationMasterId.
     */
    private final static int __ID_locationData = LocationDetails_.locationData.id;
    private final static int __ID_locationMasterId = LocationDetails_.locationMasterId.id;


    public LocationDetailsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocationDetails_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LocationDetails entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(LocationDetails entity) {
        // First, put related entities (referenced by ToOne)
        // to determine their target IDs for their backlinks (ToOne).
        ToOne<LocationMaster> locationMaster = entity.locationMaster;
        if (locationMaster != null && locationMaster.internalRequiresPutTarget()) {
            Cursor<LocationMaster> targetCursor = getRelationTargetCursor(LocationMaster.class);
            try {
                locationMaster.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally so the related cursor is released even when writing the target
                // throws.
                targetCursor.close();
            }
        }


        String locationData = entity.getLocationData();
        // A null string is sent with id 0, the same as the padding slots in the call below.
        int __id1 = locationData != null ? __ID_locationData : 0;


        // Everything goes in this single call with flag 3 and the object's current id. The
        // returned id is the one the store holds, and setId below keeps the object in step with
        // it.
        long assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, locationData, 0, null, 0, null,
                0, null, __ID_locationMasterId, entity.locationMaster.getTargetId(), 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0f, 0, 0);
        entity.setId(assignedId);
        attachEntity(entity);
        return assignedId;
    }
    private void attachEntity(LocationDetails entity) {
        entity.__boxStore = boxStoreForEntities;
    }


    @Internal
    static final class Factory implements CursorFactory<LocationDetails> {
        @Override
        public Cursor<LocationDetails> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocationDetailsCursor(tx, cursor, boxStore);
        }
    }
}
