// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox;

import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;
import io.objectbox.relation.RelationInfo;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/** Keeps each object as its record (property id to value), as the cursor collected it, by id. */
public class Box<T> {
    private final BoxStore store;
    final EntityInfo<T> info;
    private final TreeMap<Long, Map<Integer, Object>> records = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public long put(T entity) {
        synchronized (store) {
            Cursor<T> cursor = new Transaction(store).createCursor(info.getEntityClass());
            try {
                return cursor.put(entity);
            } finally {
                cursor.close();
            }
        }
    }

    public boolean remove(long id) {
        synchronized (store) {
            return records.remove(id) != null;
        }
    }

    public void removeAll() {
        synchronized (store) {
            records.clear();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Objects whose record matches, in id order; used by Query. */
    public List<T> internalFind(Predicate<Map<Integer, Object>> where) {
        synchronized (store) {
            List<T> found = new ArrayList<>();
            for (Map<Integer, Object> record : records.values()) if (where.test(record)) found.add(read(record));
            return found;
        }
    }

    long store(long id, Map<Integer, Object> record) {
        // Id 0 gets the next id after the highest seen, and any other id is kept as given, whereas
        // the library throws for an unknown id above its sequence unless the id is assignable.
        if (id == 0) id = ++lastId;
        else lastId = Math.max(lastId, id);
        for (Property<T> p : info.getAllProperties()) if (p.isId) record.put(p.id, id);
        records.put(id, record);
        return id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private T read(Map<Integer, Object> record) {
        try {
            Class<T> type = info.getEntityClass();
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Object value = record.get(p.id);
                if (value == null) continue;
                if (p.isVirtual) {
                    for (Field f : info.getClass().getFields()) {
                        Object r = f.get(null);
                        if (r instanceof RelationInfo && ((RelationInfo) r).targetIdProperty == p && ((RelationInfo) r).toOneGetter != null)
                            ((RelationInfo) r).toOneGetter.getToOne(entity).setTargetId(((Number) value).longValue());
                    }
                } else if (p.converterClass != null) {
                    field(type, p.name).set(entity, p.converterClass.getDeclaredConstructor().newInstance().convertToEntityProperty(cast(value, p.type)));
                } else {
                    Field f = field(type, p.name);
                    f.set(entity, cast(value, f.getType()));
                }
            }
            Field boxStore = field(type, "__boxStore");
            if (boxStore != null) boxStore.set(entity, store);
            return entity;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new DbException("Cannot read " + info.getEntityName() + ": " + e);
        }
    }

    private static Field field(Class<?> type, String name) {
        for (; type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    private static Object cast(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        return value;
    }
}
