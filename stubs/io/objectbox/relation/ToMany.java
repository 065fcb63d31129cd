// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox.relation;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Property;
import io.objectbox.exception.DbException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A to-many backlink: loads the targets pointing at the source on first use; added and removed ones are written by the source's put. */
public class ToMany<TARGET> extends AbstractList<TARGET> {
    private final Object entity;
    private final RelationInfo<Object, TARGET> relationInfo;
    private List<TARGET> entities;
    private final List<TARGET> added = new ArrayList<>();
    private final List<TARGET> removed = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public ToMany(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        this.entity = sourceEntity;
        this.relationInfo = (RelationInfo<Object, TARGET>) relationInfo;
    }

    @SuppressWarnings("unchecked")
    private List<TARGET> entities() {
        if (entities == null) {
            long id = relationInfo.sourceInfo.getIdGetter().getId(entity);
            if (id == 0) return entities = new ArrayList<>();
            BoxStore store;
            try {
                store = (BoxStore) entity.getClass().getField("__boxStore").get(entity);
            } catch (ReflectiveOperationException e) {
                store = null;
            }
            if (store == null) throw new DbException("Cannot resolve relation for detached objects, call box.attach(object) beforehand.");
            // Targets are found by a query on targetIdProperty here, where ObjectBox loads
            // backlink targets through its native cursor.
            entities = store.boxFor(relationInfo.targetInfo.getEntityClass()).query()
                    .equal((Property<TARGET>) relationInfo.targetIdProperty, id).build().find();
        }
        return entities;
    }

    @Override
    public TARGET get(int index) {
        return entities().get(index);
    }

    @Override
    public int size() {
        return entities().size();
    }

    @Override
    public void add(int index, TARGET target) {
        entities().add(index, target);
        removed.removeIf(t -> t == target);
        added.add(target);
    }

    @Override
    public TARGET remove(int index) {
        TARGET target = entities().remove(index);
        added.removeIf(t -> t == target);
        removed.add(target);
        return target;
    }

    @Override
    public TARGET set(int index, TARGET target) {
        TARGET old = remove(index);
        add(index, target);
        return old;
    }

    public boolean internalCheckApplyToDbRequired() {
        return !added.isEmpty() || !removed.isEmpty();
    }

    public void internalApplyToDb(Cursor<?> sourceCursor, Cursor<TARGET> targetCursor) {
        for (TARGET target : added) {
            relationInfo.backlinkToOneGetter.getToOne(target).setTarget(entity);
            targetCursor.put(target);
        }
        for (TARGET target : removed) {
            relationInfo.backlinkToOneGetter.getToOne(target).setTarget(null);
            if (relationInfo.targetInfo.getIdGetter().getId(target) != 0) targetCursor.put(target);
        }
        added.clear();
        removed.clear();
    }
}
