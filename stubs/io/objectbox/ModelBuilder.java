// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/** Writes the model as text lines ("entity <name> <id> <uid>", "property ...", ...) that BoxStore checks the entities against. */
public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    private ModelBuilder add(Object... parts) {
        for (Object part : parts) model.append(part).append(' ');
        model.append('\n');
        return this;
    }

    public ModelBuilder lastEntityId(int id, long uid) { return add("lastEntityId", id, uid); }

    public ModelBuilder lastIndexId(int id, long uid) { return add("lastIndexId", id, uid); }

    public ModelBuilder lastRelationId(int id, long uid) { return add("lastRelationId", id, uid); }

    public EntityBuilder entity(String name) { return new EntityBuilder(name); }

    /**
     * Gives UTF-8 text, not the FlatBuffers model the library builds, and this stub's BoxStore
     * searches that text for entity lines.
     */
    public byte[] build() { return model.toString().getBytes(StandardCharsets.UTF_8); }

    public class EntityBuilder {
        private final String name;

        EntityBuilder(String name) { this.name = name; }

        public EntityBuilder id(int id, long uid) { add("entity", name, id, uid); return this; }

        public EntityBuilder lastPropertyId(int id, long uid) { add("lastPropertyId", id, uid); return this; }

        public EntityBuilder flags(int flags) { add("entityFlags", flags); return this; }

        public PropertyBuilder property(String name, int type) { return property(name, null, null, type); }

        public PropertyBuilder property(String name, String targetEntityName, String virtualTarget, int type) {
            add("property", name, targetEntityName, virtualTarget, type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() { return add("entityDone", name); }
    }

    public class PropertyBuilder {
        public PropertyBuilder id(int id, long uid) { add("propertyId", id, uid); return this; }

        public PropertyBuilder flags(int flags) { add("propertyFlags", flags); return this; }

        public PropertyBuilder indexId(int id, long uid) { add("indexId", id, uid); return this; }
    }
}
