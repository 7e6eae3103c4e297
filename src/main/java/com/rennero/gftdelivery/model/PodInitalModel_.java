/*
 * Describes the PodInitalModel entity to the ObjectBox store: database name, entity id 4, Java
 * class, six properties, cursor factory and key getter. PodInitalModelCursor takes its property
 * ids and key getter from here. The interface methods return these static values.
 */
package com.rennero.gftdelivery.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PodInitalModel_ implements EntityInfo<PodInitalModel> {

    public static final String __DB_NAME = "PodInitalModel";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "PodInitalModel";

    public static final Class<PodInitalModel> __ENTITY_CLASS = PodInitalModel.class;

    public static final CursorFactory<PodInitalModel> __CURSOR_FACTORY = new PodInitalModelCursor.Factory();

    @Internal
    static final PodInitalModel_.PodInitalModelIdGetter __ID_GETTER = new PodInitalModel_.PodInitalModelIdGetter();

    /**
     * Declared before the Property fields that receive it, since static fields are set in textual
     * order.
     */
    public final static PodInitalModel_ __INSTANCE = new PodInitalModel_();

    /**
     * The arguments are owner, ordinal, property id, type, field name, key flag and database name;
     * id is the key. Ordinals 0 to 5 map to ids 1 to 6, so viewType has ordinal 5 and id 6.
     * viewType is also the only int among the non-key properties.
     */
    public final static Property<PodInitalModel> id = new Property<>(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");

    public final static Property<PodInitalModel> fileContent = new Property<>(__INSTANCE, 1, 2, String.class, "fileContent");

    public final static Property<PodInitalModel> fileUrl = new Property<>(__INSTANCE, 2, 3, String.class, "fileUrl");

    public final static Property<PodInitalModel> billNo = new Property<>(__INSTANCE, 3, 4, String.class, "billNo");

    public final static Property<PodInitalModel> sourceType = new Property<>(__INSTANCE, 4, 5, String.class, "sourceType");

    public final static Property<PodInitalModel> viewType = new Property<>(__INSTANCE, 5, 6, Integer.TYPE, "viewType");

    @SuppressWarnings("unchecked")
    public final static Property<PodInitalModel>[] __ALL_PROPERTIES = new Property[]{
            id, fileContent, fileUrl, billNo, sourceType, viewType
    };

    public final static Property<PodInitalModel> __ID_PROPERTY = id;

    @Override
    public Property<PodInitalModel>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PodInitalModel> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<PodInitalModel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<PodInitalModel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        // Same text as __DB_NAME; change both together.
        return "PodInitalModel";
    }

    @Override
    public Class<PodInitalModel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID.
        return 4;
    }

    @Override
    public String getEntityName() {
        return "PodInitalModel";
    }

    @Internal
    static final class PodInitalModelIdGetter implements IdGetter<PodInitalModel> {
        public long getId(PodInitalModel object) {
            // Throws NullPointerException for a null object, since getId is called on it directly.
            return object.getId();
        }
    }

}
