/*
 * Builds the binary schema for the store and returns a BoxStoreBuilder made from it. Each entity,
 * property and index gets a small id paired with a long value, and the highest ids are recorded.
 * The LocationDetails_ and LocationMaster_ meta instances are then registered. The small ids here
 * are the same ones the meta classes and cursors use.
 */
package com.rennero.locationtracker.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class LocationObjectBoxModel {

    private static void addLocationDetailsEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationDetails");
        // Entity id 2 with its long value is the same pair passed to lastEntityId in createModel,
        // since 2 is the highest entity id.
        entityBuilder.id(2, 392792249036503675L);
        // Repeats the id and long value of locationMasterId, the highest property id of this
        // entity.
        entityBuilder.lastPropertyId(3, 7181696502074059051L);
        entityBuilder.flags(1);
        ModelBuilder.PropertyBuilder propertyBuilder;
        // The second argument is a type code. Across both entities the long id properties get 6,
        // every String property 9, distance (a double) 8 and isInSamePlace (a boolean) 1.
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 6912726116106764080L);
        propertyBuilder.flags(1);
        propertyBuilder = entityBuilder.property("locationData", 9);
        propertyBuilder.id(2, 5347618290461474514L);
        // A relation property: the target entity name and the ToOne field name are given with type
        // code 11. indexId 1 gives it the only index in the model, and that pair is repeated by
        // lastIndexId.
        propertyBuilder = entityBuilder.property("locationMasterId", "LocationMaster", "locationMaster", 11);
        propertyBuilder.id(3, 7181696502074059051L);
        propertyBuilder.flags(1544);
        propertyBuilder.indexId(1, 3696929899832197665L);
        entityBuilder.entityDone();
    }

    private static void addLocationMasterEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("LocationMaster");
        entityBuilder.id(1, 335394618874402743L);
        // 22, paired with isInSamePlace's long value, is the highest property id below; no
        // property takes id 18.
        entityBuilder.lastPropertyId(22, 8462684646477654540L);
        ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 8943208139030809230L);
        propertyBuilder.flags(1);
        propertyBuilder = entityBuilder.property("sessionId", 9);
        propertyBuilder.id(2, 5264441677320012516L);
        propertyBuilder = entityBuilder.property("customerId", 9);
        propertyBuilder.id(3, 5232272730976860798L);
        propertyBuilder = entityBuilder.property("date", 9);
        propertyBuilder.id(4, 7461040288816399156L);
        propertyBuilder = entityBuilder.property("distance", 8);
        propertyBuilder.id(5, 4623089660650134413L);
        propertyBuilder = entityBuilder.property("endDateTime", 9);
        propertyBuilder.id(6, 1695547839504566015L);
        propertyBuilder = entityBuilder.property("endLatitude", 9);
        propertyBuilder.id(7, 8629140845335566514L);
        propertyBuilder = entityBuilder.property("endLongitude", 9);
        propertyBuilder.id(8, 8242956058893344404L);
        propertyBuilder = entityBuilder.property("outletId", 9);
        propertyBuilder.id(9, 407084618619774006L);
        propertyBuilder = entityBuilder.property("salesManId", 9);
        propertyBuilder.id(10, 2586210094290365242L);
        propertyBuilder = entityBuilder.property("skewCode", 9);
        propertyBuilder.id(11, 2747337699398855430L);
        propertyBuilder = entityBuilder.property("startDateTime", 9);
        propertyBuilder.id(12, 4977513339199620250L);
        propertyBuilder = entityBuilder.property("startLatitude", 9);
        propertyBuilder.id(13, 2623992628080682279L);
        propertyBuilder = entityBuilder.property("startLongitude", 9);
        propertyBuilder.id(14, 2985608667135388569L);
        propertyBuilder = entityBuilder.property("currentLatitude", 9);
        propertyBuilder.id(15, 6211327101982276199L);
        propertyBuilder = entityBuilder.property("currentLongitude", 9);
        propertyBuilder.id(16, 3111132416805041651L);
        propertyBuilder = entityBuilder.property("trackTime", 9);
        propertyBuilder.id(17, 4403200282849049920L);
        propertyBuilder = entityBuilder.property("direction", 9);
        propertyBuilder.id(19, 900602363223163984L);
        propertyBuilder = entityBuilder.property("chargePercentage", 9);
        propertyBuilder.id(20, 2992220535235514179L);
        propertyBuilder = entityBuilder.property("speed", 9);
        propertyBuilder.id(21, 402232123078204312L);
        propertyBuilder = entityBuilder.property("isInSamePlace", 1);
        propertyBuilder.id(22, 8462684646477654540L);
        entityBuilder.entityDone();
    }

    public static BoxStoreBuilder createModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // These last-used ids match the highest ones added below: entity 2, index 1, and no
        // relation entries, hence 0 for both parts.
        modelBuilder.lastEntityId(2, 392792249036503675L);
        modelBuilder.lastIndexId(1, 3696929899832197665L);
        modelBuilder.lastRelationId(0, 0);
        addLocationDetailsEntity(modelBuilder);
        addLocationMasterEntity(modelBuilder);
        // Entities must be added before build() turns them into bytes, and the meta instances are
        // registered on the resulting builder afterwards.
        byte[] modelBytes = modelBuilder.build();
        BoxStoreBuilder model = new BoxStoreBuilder(modelBytes);
        model.entity(LocationDetails_.__INSTANCE);
        model.entity(LocationMaster_.__INSTANCE);
        return model;
    }

}
