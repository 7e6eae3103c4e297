/*
 * Describes the ObjectBox schema for five entities and turns it into a BoxStoreBuilder. getModel
 * feeds one ModelBuilder through a builder method per entity. Each of those methods declares the
 * entity's local id and UID, its highest property id, and every property with a type code, an
 * id/UID pair and optional flags, then closes with entityDone. build serialises the result to
 * bytes. builder wraps those bytes in a BoxStoreBuilder and registers each entity's info object,
 * so the schema and the registered entities must describe the same five types. ObjectBox matches
 * stored data by these ids and UIDs, so changing one makes it treat an entity or property as a
 * different one.
 */
package com.rennero.gftdelivery.model;

import com.rennero.gftdelivery.model.entity.DeliveryBills_;
import com.rennero.gftdelivery.model.entity.Items_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {
    /**
     * Declares the DeliveryBills entity and its two relations on the shared modelBuilder.
     */
    static private void buildEntityDeliveryBills(ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DeliveryBills");
        // Local id 2 plus this UID identify DeliveryBills. Relations in this model name their
        // target entities by such id/UID pairs.
        entityBuilder.id(2, 2424864986488655403L);
        // This must name the highest property id in use together with that property's UID; 31 and
        // its UID match deliveredDateTime below.
        entityBuilder.lastPropertyId(31, 5356961680014116732L);
        // DeliveryBills is the only one of the five entities that is given entity flags.
        entityBuilder.flags(1);
        io.objectbox.ModelBuilder.PropertyBuilder propertyBuilder;
        // Each property takes a name and a type code. In every entity here, the id property is
        // declared first and marked with flags 1.
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 6361791168674240325L);
        propertyBuilder.flags(1);
        entityBuilder.property("billId", 5).id(2, 4744400738941751350L);
        entityBuilder.property("billNo", 9).id(3, 6594217336229186666L);
        entityBuilder.property("amountPayable", 7).id(4, 8623369396578480564L);
        propertyBuilder = entityBuilder.property("sessionId", 5);
        propertyBuilder.id(5, 5123217795607158050L);
        // sessionId and pickUpImageList are the only DeliveryBills properties with flags 2; Items
        // uses the same flag on returnItemQty.
        propertyBuilder.flags(2);
        entityBuilder.property("deliveryDate", 9).id(6, 142668542784184092L);
        entityBuilder.property("deliveryStatus", 9).id(7, 2053721130472139000L);
        entityBuilder.property("deliveryTime", 9).id(8, 376461477433012181L);
        entityBuilder.property("deliveryBoyId", 5).id(9, 6790412500160431903L);
        entityBuilder.property("totalAmount", 7).id(10, 4210991494278441406L);
        entityBuilder.property("trayNo", 9).id(11, 1568718827735722443L);
        entityBuilder.property("customerId", 5).id(12, 2389612522570027793L);
        entityBuilder.property("customerName", 9).id(13, 1694292614434558181L);
        entityBuilder.property("customerAddress", 9).id(14, 2019036068132206675L);
        entityBuilder.property("customerMobile", 9).id(15, 5701585064632881850L);
        entityBuilder.property("customerLocation", 9).id(16, 9134301092037617753L);
        entityBuilder.property("reason", 9).id(17, 615884723082005445L);
        entityBuilder.property("returnItemNetAmt", 7).id(18, 3062076984329581647L);
        entityBuilder.property("timeStamp", 9).id(19, 8903730103290237472L);
        entityBuilder.property("allowCredit", 1).id(20, 7941706274674270514L);
        entityBuilder.property("paymentRefNo", 9).id(21, 5764816052464849275L);
        entityBuilder.property("shippingId", 9).id(22, 3080120609357694083L);
        entityBuilder.property("vehicleList", 9).id(23, 6468298904790144031L);
        entityBuilder.property("companyCode", 9).id(24, 1226541913475448706L);
        // Property ids need not follow declaration order: pickUpImageList holds id 26, while
        // collectedAmount, declared after it, holds 25. Only the id/UID pairs matter.
        propertyBuilder = entityBuilder.property("pickUpImageList", 30);
        propertyBuilder.id(26, 6316302602946239239L);
        propertyBuilder.flags(2);
        entityBuilder.property("collectedAmount", 7).id(25, 3766757756845786576L);
        entityBuilder.property("tenderName", 9).id(27, 3227403849250663088L);
        entityBuilder.property("shippinglatitude", 9).id(28, 1013364562948465076L);
        entityBuilder.property("shippinglongitude", 9).id(29, 5152652058357759613L);
        entityBuilder.property("billDate", 9).id(30, 2447790012731570094L);
        entityBuilder.property("deliveredDateTime", 9).id(31, 5356961680014116732L);
        // Relation id 1 targets entity id 1 with UID 6609232209566814132, the same pair
        // buildEntityItems gives Items, so this target pair must stay in step with that entity.
        entityBuilder.relation("itemsList", 1, 7616606532062173098L, 1, 6609232209566814132L);
        // Relation id 2 targets entity id 3, whose UID matches the one declared in
        // buildEntityPickupAddressDetailsForMarketPlace.
        entityBuilder.relation("pickupAddressDetails", 2, 6923251367801302916L, 3, 8224345673628619677L);
        // Ends the DeliveryBills definition so the modelBuilder can move on to the next entity;
        // every builder method here ends the same way.
        entityBuilder.entityDone();
    }

    /**
     * Declares the Items entity, local id 1, which DeliveryBills.itemsList points at.
     */
    static private void buildEntityItems(ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Items");
        entityBuilder.id(1, 6609232209566814132L);
        // 27 pairs with returnItemCounts, the highest property id here. No Items property uses id
        // 5, so ids may have gaps as well as appear out of order.
        entityBuilder.lastPropertyId(27, 6067730771996247106L);
        io.objectbox.ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 928853098191204824L);
        propertyBuilder.flags(1);
        entityBuilder.property("billId", 5).id(2, 7289816012411060457L);
        entityBuilder.property("customerId", 5).id(3, 4024735332475400677L);
        entityBuilder.property("itemId", 5).id(4, 7043507476430984160L);
        // serialNo carries id 22 although it is declared fourth; expiryDate and remainPass
        // likewise carry 24 and 23 out of sequence.
        entityBuilder.property("serialNo", 5).id(22, 4834653576626511459L);
        entityBuilder.property("itemPrice", 7).id(6, 4673264860552036555L);
        entityBuilder.property("itemNetAmount", 7).id(7, 3176230972988256849L);
        entityBuilder.property("itemName", 9).id(8, 984709464241805137L);
        entityBuilder.property("itemQty", 7).id(9, 1610797778113127245L);
        entityBuilder.property("itemEANCode", 9).id(10, 158301092896525317L);
        propertyBuilder = entityBuilder.property("returnItemQty", 7);
        propertyBuilder.id(11, 3896797012497109440L);
        propertyBuilder.flags(2);
        entityBuilder.property("deliveredItemQty", 7).id(12, 8660341586745018041L);
        entityBuilder.property("delivered", 5).id(13, 2517773460395962012L);
        entityBuilder.property("batchNo", 9).id(14, 6803798902493481076L);
        entityBuilder.property("expiry", 9).id(15, 5916736667794432042L);
        entityBuilder.property("expiryDate", 9).id(24, 1532032543083675381L);
        entityBuilder.property("customerOffer", 9).id(16, 5749511558328166768L);
        entityBuilder.property("remainPass", 9).id(23, 1426480787044420781L);
        entityBuilder.property("qtyToDeliver", 7).id(17, 556288663936871244L);
        entityBuilder.property("deliveredQuantity", 7).id(18, 5393496915614901831L);
        entityBuilder.property("checked", 1).id(19, 849451036441185532L);
        entityBuilder.property("notDeliveredTag", 9).id(20, 1507375324902303083L);
        entityBuilder.property("position", 5).id(21, 7248475971888277055L);
        entityBuilder.property("selectedReturnFunction", 5).id(25, 8411683050841791313L);
        entityBuilder.property("returnValues", 9).id(26, 8116645440779480853L);
        entityBuilder.property("returnItemCounts", 7).id(27, 6067730771996247106L);
        entityBuilder.entityDone();
    }

    /**
     * Declares PaymentTenders with entity id 5, the highest entity id, which getModel repeats in
     * lastEntityId.
     */
    static private void buildEntityPaymentTenders(ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PaymentTenders");
        entityBuilder.id(5, 7143797286666008498L);
        // 7 pairs with isSelected, the last property declared.
        entityBuilder.lastPropertyId(7, 4263248995796511011L);
        io.objectbox.ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 5934246233347984970L);
        propertyBuilder.flags(1);
        entityBuilder.property("tenderId", 5).id(2, 9102304946451989679L);
        entityBuilder.property("tenderName", 9).id(3, 7036323366095993633L);
        entityBuilder.property("tenderType", 9).id(4, 5610421201499815475L);
        entityBuilder.property("tenderTypeId", 5).id(5, 1718430165796990564L);
        entityBuilder.property("status", 9).id(6, 5272705559160355698L);
        entityBuilder.property("isSelected", 1).id(7, 4263248995796511011L);
        entityBuilder.entityDone();
    }

    /**
     * Declares PickupAddressDetailsForMarketPlace, entity id 3, the target of
     * DeliveryBills.pickupAddressDetails; it has no relations of its own.
     */
    static private void buildEntityPickupAddressDetailsForMarketPlace(ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PickupAddressDetailsForMarketPlace");
        entityBuilder.id(3, 8224345673628619677L);
        // 9 pairs with shopName, the last property declared.
        entityBuilder.lastPropertyId(9, 5390254700359905736L);
        io.objectbox.ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 4541318765290495474L);
        propertyBuilder.flags(1);
        entityBuilder.property("integrationAccountId", 5).id(2, 5845582414541606726L);
        entityBuilder.property("latitude", 9).id(3, 7434067540968853640L);
        entityBuilder.property("longitude", 9).id(4, 4067437949712999495L);
        entityBuilder.property("mobileNo", 9).id(5, 1297500089371555425L);
        entityBuilder.property("outletCustomerId", 9).id(6, 4180487293560871071L);
        entityBuilder.property("shopAddress", 9).id(7, 3938474503838855185L);
        entityBuilder.property("shopArea", 9).id(8, 750548350851280287L);
        entityBuilder.property("shopName", 9).id(9, 5390254700359905736L);
        entityBuilder.entityDone();
    }

    /**
     * Declares PodInitalModel, entity id 4, with file content, URL, bill number, source type and
     * view type properties and no relations.
     */
    static private void buildEntityPodInitalModel(ModelBuilder modelBuilder) {
        io.objectbox.ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PodInitalModel");
        entityBuilder.id(4, 7167572327560610229L);
        // 6 pairs with viewType, the last property declared.
        entityBuilder.lastPropertyId(6, 3420063357067258090L);
        io.objectbox.ModelBuilder.PropertyBuilder propertyBuilder;
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1129477152983134055L);
        propertyBuilder.flags(1);
        entityBuilder.property("fileContent", 9).id(2, 7390477501190086367L);
        entityBuilder.property("fileUrl", 9).id(3, 4943962183310926582L);
        entityBuilder.property("billNo", 9).id(4, 849634466056663318L);
        entityBuilder.property("sourceType", 9).id(5, 7211466207471047375L);
        entityBuilder.property("viewType", 5).id(6, 3420063357067258090L);
        entityBuilder.entityDone();
    }

    /**
     * Returns a fresh BoxStoreBuilder for this schema; callers call build on it to open the store.
     */
    public static BoxStoreBuilder builder() {
        // getModel runs again on every call, so each builder gets a newly built model byte array.
        final BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the info object of each of the five entities. These classes must describe the
        // same entities, ids and properties that getModel declares.
        builder.entity(DeliveryBills_.__INSTANCE);
        builder.entity(Items_.__INSTANCE);
        builder.entity(PaymentTenders_.__INSTANCE);
        builder.entity(PickupAddressDetailsForMarketPlace_.__INSTANCE);
        builder.entity(PodInitalModel_.__INSTANCE);
        return builder;
    }

    /**
     * Serialises the whole model. Entities and relations refer to each other by id and UID, not by
     * call order, which is why DeliveryBills can name Items before Items is declared.
     */
    private static byte[] getModel() {
        final ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id, 5, and its UID, matching PaymentTenders.
        modelBuilder.lastEntityId(5, 7143797286666008498L);
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(3, 6272683670003163049L);
        MyObjectBox.buildEntityDeliveryBills(modelBuilder);
        MyObjectBox.buildEntityItems(modelBuilder);
        MyObjectBox.buildEntityPaymentTenders(modelBuilder);
        MyObjectBox.buildEntityPickupAddressDetailsForMarketPlace(modelBuilder);
        MyObjectBox.buildEntityPodInitalModel(modelBuilder);
        // Turns the collected definitions into the byte form that BoxStoreBuilder takes.
        return modelBuilder.build();
    }
}
