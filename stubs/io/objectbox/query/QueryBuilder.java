// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import java.util.Map;
import java.util.function.Predicate;

public class QueryBuilder<T> {
    private final Box<T> box;
    private Predicate<Map<Integer, Object>> where = record -> true;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        where = where.and(record -> record.get(property.id) instanceof Number && ((Number) record.get(property.id)).longValue() == value);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, where);
    }
}
