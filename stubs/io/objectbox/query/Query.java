// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox.query;

import io.objectbox.Box;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {
    private final Box<T> box;
    private final Predicate<Map<Integer, Object>> where;

    Query(Box<T> box, Predicate<Map<Integer, Object>> where) {
        this.box = box;
        this.where = where;
    }

    public List<T> find() {
        return box.internalFind(where);
    }

    public T findFirst() {
        List<T> found = find();
        return found.isEmpty() ? null : found.get(0);
    }
}
