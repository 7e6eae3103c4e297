/*
 * Writes a PodInitalModel object into the ObjectBox store through a native cursor handle, using
 * property ids cached from PodInitalModel_. put sends the four string fields in an opening call,
 * then viewType and the key in a completing call. It stores the returned key on the entity.
 */
package com.rennero.gftdelivery.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class PodInitalModelCursor extends Cursor<PodInitalModel> {
    private static final PodInitalModel_.PodInitalModelIdGetter ID_GETTER = PodInitalModel_.__ID_GETTER;

    private static final int __ID_fileContent = PodInitalModel_.fileContent.id;
    private static final int __ID_fileUrl = PodInitalModel_.fileUrl.id;
    private static final int __ID_billNo = PodInitalModel_.billNo.id;
    private static final int __ID_sourceType = PodInitalModel_.sourceType.id;
    private static final int __ID_viewType = PodInitalModel_.viewType.id;

    public PodInitalModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PodInitalModel_.__INSTANCE, boxStore);
    }

    public long getId(PodInitalModel entity) {
        return ID_GETTER.getId(entity);
    }

    @SuppressWarnings("UnusedAssignment")
    public long put(PodInitalModel entity) {
        String fileContent = entity.getFileContent();
        // A null string gets property id 0, so the collect call leaves it out of this put.
        int __id1 = fileContent != null ? __ID_fileContent : 0;
        String fileUrl = entity.getFileUrl();
        int __id2 = fileUrl != null ? __ID_fileUrl : 0;
        String billNo = entity.getBillNo();
        int __id3 = billNo != null ? __ID_billNo : 0;
        String sourceType = entity.getSourceType();
        int __id4 = sourceType != null ? __ID_sourceType : 0;

        // Opening call with key 0 and PUT_FLAG_FIRST; the record is finished only by the next
        // call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1,
                fileContent, __id2, fileUrl, __id3, billNo, __id4, sourceType);

        // Completing call: viewType, an int, goes in the first of four long slots and the other
        // three are unused. An entity id of 0 makes the store assign a new key.
        long __assignedId = collect004000(cursor, entity.getId(),
                PUT_FLAG_COMPLETE, __ID_viewType, entity.getViewType(),
                0, 0, 0, 0, 0, 0);
        // Storing the assigned key lets a later put update this record rather than add another.
        entity.setId(__assignedId);

        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<PodInitalModel> {
        public Cursor<PodInitalModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PodInitalModelCursor(tx, cursor, boxStore);
        }
    }

}
