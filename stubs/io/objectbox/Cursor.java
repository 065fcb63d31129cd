// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox;

import io.objectbox.relation.ToMany;
import java.io.Closeable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;
    private static final Map<Long, Cursor<?>> open = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> record;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        open.put(cursor, this);
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    public void close() {
        open.remove(cursor);
    }

    protected <TARGET> Cursor<TARGET> getRelationTargetCursor(Class<TARGET> targetClass) {
        return tx.createCursor(targetClass);
    }

    @SuppressWarnings("unchecked")
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> orders, Class<TARGET> targetClass) {
        if (orders instanceof ToMany && ((ToMany<TARGET>) orders).internalCheckApplyToDbRequired()) {
            try (Cursor<TARGET> targetCursor = getRelationTargetCursor(targetClass)) {
                ((ToMany<TARGET>) orders).internalApplyToDb(this, targetCursor);
            }
        }
    }

    /** Adds the (property id, value) pairs whose id is not 0 to the record; PUT_FLAG_COMPLETE stores it under key (0: a new id). */
    private static long collect(long cursor, long key, int flags, Object... idsAndValues) {
        // In the library the collect calls write natively into the transaction. Here the values
        // only gather per cursor handle until a call with PUT_FLAG_COMPLETE stores the whole
        // record.
        Cursor<?> c = open.get(cursor);
        if ((flags & PUT_FLAG_FIRST) != 0 || c.record == null) c.record = new HashMap<>();
        for (int i = 0; i < idsAndValues.length; i += 2)
            if ((Integer) idsAndValues[i] != 0) c.record.put((Integer) idsAndValues[i], idsAndValues[i + 1]);
        if ((flags & PUT_FLAG_COMPLETE) == 0) return 0;
        Map<Integer, Object> record = c.record;
        c.record = null;
        return c.boxStoreForEntities.boxFor(c.entityInfo.getEntityClass()).store(key, record);
    }

    protected static long collect313311(long cursor, long keyIfComplete, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
                                        int idBA1, byte[] valueBA1,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
                                        int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBA1, valueBA1,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2, idInt3, valueInt3,
                idFloat1, valueFloat1, idDouble1, valueDouble1);
    }

    protected static long collect400000(long cursor, long keyIfComplete, int flags, int idStr1, String valueStr1,
                                        int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyIfComplete, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected static long collect004000(long cursor, long keyIfComplete, int flags, int idLong1, long valueLong1,
                                        int idLong2, long valueLong2, int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(cursor, keyIfComplete, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4);
    }
}
