// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entityInfoList = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) { this.model = model; }

    /**
     * Ignored; the library uses these to place its database files.
     */
    public BoxStoreBuilder name(String name) { return this; }

    public BoxStoreBuilder androidContext(Object context) { return this; }

    public void entity(EntityInfo<?> entityInfo) { entityInfoList.add(entityInfo); }

    public BoxStore build() { return new BoxStore(this); }
}
