/*
 * Describes the DeliveryBills entity to ObjectBox: one Property per stored field, plus the id
 * property and getter, the cursor factory and two to-many relations. Cursors such as
 * DeliveryBillsCursor read property ids from these constants. The EntityInfo methods return shared
 * static instances, so the store and its queries all see one description. Static fields initialise
 * in textual order, so __INSTANCE exists before the properties that take it, and the static block
 * builds the property array and the relations once every property is set.
 */
package com.rennero.gftdelivery.model.entity;

import com.rennero.gftdelivery.model.PickupAddressDetailsForMarketPlace;
import com.rennero.gftdelivery.model.PickupAddressDetailsForMarketPlace_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class DeliveryBills_ implements EntityInfo<DeliveryBills> {

    public static final Class<DeliveryBills> __ENTITY_CLASS = DeliveryBills.class;
    /**
     * Handed to the store through getCursorFactory; every DeliveryBillsCursor is created by this
     * one Factory.
     */
    public static final CursorFactory<DeliveryBills> __CURSOR_FACTORY = new DeliveryBillsCursor.Factory();
    @Internal
    static final DeliveryBillsIdGetter __ID_GETTER = new DeliveryBillsIdGetter();
    /**
     * Must stay declared before the Property fields, because each one passes __INSTANCE to its
     * constructor and would otherwise receive null during class initialisation.
     */
    public static final DeliveryBills_ __INSTANCE = new DeliveryBills_();
    public static final Property<DeliveryBills>[] __ALL_PROPERTIES;
    /**
     * The arguments are owner, ordinal (position in __ALL_PROPERTIES), property id, Java type and
     * name; only id adds the flag marking it as the id property, with "id" as its stored name.
     */
    public static final Property<DeliveryBills> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DeliveryBills> billId = new Property<>(__INSTANCE, 1, 2, int.class, "billId");
    public static final Property<DeliveryBills> billNo = new Property<>(__INSTANCE, 2, 3, String.class, "billNo");
    public static final Property<DeliveryBills> amountPayable = new Property<>(__INSTANCE, 3, 4, float.class, "amountPayable");
    public static final Property<DeliveryBills> sessionId = new Property<>(__INSTANCE, 4, 5, Integer.class, "sessionId");
    public static final Property<DeliveryBills> deliveryDate = new Property<>(__INSTANCE, 5, 6, String.class, "deliveryDate");
    public static final Property<DeliveryBills> deliveryStatus = new Property<>(__INSTANCE, 6, 7, String.class, "deliveryStatus");
    public static final Property<DeliveryBills> deliveryTime = new Property<>(__INSTANCE, 7, 8, String.class, "deliveryTime");
    public static final Property<DeliveryBills> deliveryBoyId = new Property<>(__INSTANCE, 8, 9, int.class, "deliveryBoyId");
    public static final Property<DeliveryBills> totalAmount = new Property<>(__INSTANCE, 9, 10, float.class, "totalAmount");
    public static final Property<DeliveryBills> trayNo = new Property<>(__INSTANCE, 10, 11, String.class, "trayNo");
    public static final Property<DeliveryBills> customerId = new Property<>(__INSTANCE, 11, 12, int.class, "customerId");
    public static final Property<DeliveryBills> customerName = new Property<>(__INSTANCE, 12, 13, String.class, "customerName");
    public static final Property<DeliveryBills> customerAddress = new Property<>(__INSTANCE, 13, 14, String.class, "customerAddress");
    public static final Property<DeliveryBills> customerMobile = new Property<>(__INSTANCE, 14, 15, String.class, "customerMobile");
    public static final Property<DeliveryBills> customerLocation = new Property<>(__INSTANCE, 15, 16, String.class, "customerLocation");
    public static final Property<DeliveryBills> reason = new Property<>(__INSTANCE, 16, 17, String.class, "reason");
    public static final Property<DeliveryBills> returnItemNetAmt = new Property<>(__INSTANCE, 17, 18, float.class, "returnItemNetAmt");
    public static final Property<DeliveryBills> timeStamp = new Property<>(__INSTANCE, 18, 19, String.class, "timeStamp");
    public static final Property<DeliveryBills> allowCredit = new Property<>(__INSTANCE, 19, 20, boolean.class, "allowCredit");
    public static final Property<DeliveryBills> paymentRefNo = new Property<>(__INSTANCE, 20, 21, String.class, "paymentRefNo");
    public static final Property<DeliveryBills> shippingId = new Property<>(__INSTANCE, 21, 22, String.class, "shippingId");
    public static final Property<DeliveryBills> vehicleList = new Property<>(__INSTANCE, 22, 23, String.class, "vehicleList");
    public static final Property<DeliveryBills> companyCode = new Property<>(__INSTANCE, 23, 24, String.class, "companyCode");
    /**
     * Ordinal and property id differ here: pickUpImageList has ordinal 24 and id 26, while
     * collectedAmount below has ordinal 25 and id 25. Code that indexes __ALL_PROPERTIES must
     * therefore use ordinals, and cursor writes must use ids.
     */
    public static final Property<DeliveryBills> pickUpImageList = new Property<>(__INSTANCE, 24, 26, List.class, "pickUpImageList");
    public static final Property<DeliveryBills> collectedAmount = new Property<>(__INSTANCE, 25, 25, Float.TYPE, "collectedAmount");
    public static final Property<DeliveryBills> tenderName = new Property<>(__INSTANCE, 26, 27, String.class, "tenderName");
    public static final Property<DeliveryBills> shippinglatitude = new Property<>(__INSTANCE, 27, 28, String.class, "shippinglatitude");
    public static final Property<DeliveryBills> shippinglongitude = new Property<>(__INSTANCE, 28, 29, String.class, "shippinglongitude");
    public static final Property<DeliveryBills> billDate = new Property<>(__INSTANCE, 29, 30, String.class, "billDate");
    public static final Property<DeliveryBills> deliveredDateTime = new Property<>(__INSTANCE, 30, 31, String.class, "deliveredDateTime");
    /**
     * Both relation fields are declared without values and are assigned in the static block below.
     */
    public static final RelationInfo<DeliveryBills, Items> itemsList;
    public static final RelationInfo<DeliveryBills, PickupAddressDetailsForMarketPlace> pickupAddressDetails;
    /**
     * Declared after id, so it holds the id property rather than null.
     */
    public static final Property<DeliveryBills> __ID_PROPERTY = id;

    @Override
    public Property<DeliveryBills>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DeliveryBills> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DeliveryBills> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DeliveryBills> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static {
        // The order of this array must follow each Property's ordinal, from 0 for id to 30 for
        // deliveredDateTime, 31 entries in all.
        __ALL_PROPERTIES = new Property[]{
                id,
                billId,
                billNo,
                amountPayable,
                sessionId,
                deliveryDate,
                deliveryStatus,
                deliveryTime,
                deliveryBoyId,
                totalAmount,
                trayNo,
                customerId,
                customerName,
                customerAddress,
                customerMobile,
                customerLocation,
                reason,
                returnItemNetAmt,
                timeStamp,
                allowCredit,
                paymentRefNo,
                shippingId,
                vehicleList,
                companyCode,
                pickUpImageList,
                collectedAmount,
                tenderName,
                shippinglatitude,
                shippinglongitude,
                billDate,
                deliveredDateTime
        };

        // Links DeliveryBills to Items as relation 1. Its getter returns the entity's own list,
        // the same list DeliveryBillsCursor.put passes to checkApplyToManyToDb.
        itemsList = new RelationInfo<>(__INSTANCE, Items_.__INSTANCE,
                new ToManyGetter<DeliveryBills>() {
                    @Override
                    public List<Items> getToMany(DeliveryBills entity) {
                        return entity.getItemsList();
                    }
                }, 1);
        // Has the same shape for the pickup address list, registered as relation 2.
        pickupAddressDetails = new RelationInfo<>(__INSTANCE, PickupAddressDetailsForMarketPlace_.__INSTANCE,
                new ToManyGetter<DeliveryBills>() {
                    @Override
                    public List<PickupAddressDetailsForMarketPlace> getToMany(DeliveryBills entity) {
                        return entity.getPickupAddressDetails();
                    }
                }, 2);
    }

    @Override
    public Class<DeliveryBills> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // __DB_NAME, __ENTITY_NAME and __ENTITY_ID are constant literals, so reading them here is
        // not affected by their being declared after the static block.
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        // Entity id 2 identifies DeliveryBills in the store's model; it is separate from the
        // property ids above.
        return __ENTITY_ID;
    }

    public static final String __DB_NAME = "DeliveryBills";

    public static final String __ENTITY_NAME = "DeliveryBills";

    public static final int __ENTITY_ID = 2;

    @Internal
    static final class DeliveryBillsIdGetter implements IdGetter<DeliveryBills> {
        @Override
        public long getId(DeliveryBills object) {
            return object.getId();
        }
    }
}
