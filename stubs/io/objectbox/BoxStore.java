// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox;

import io.objectbox.exception.DbException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        String model = new String(builder.model, StandardCharsets.UTF_8);
        for (EntityInfo<?> info : builder.entityInfoList) {
            if (!model.contains("entity " + info.getEntityName() + " " + info.getEntityId() + " "))
                throw new DbException("Entity " + info.getEntityName() + " (" + info.getEntityId() + ") is not in the model");
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return box;
    }
}
