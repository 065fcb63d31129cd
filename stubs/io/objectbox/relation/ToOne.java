// Stand-in for ObjectBox 3.8.0 (io.objectbox): its native store is served for x86-64 only; an in-memory store, only the members this app calls.
package io.objectbox.relation;

import io.objectbox.Cursor;

/** Holds the target's id (the virtual target id property) and, once set, the target itself. */
public class ToOne<TARGET> {
    private final RelationInfo<?, TARGET> relationInfo;
    private TARGET target;
    private long targetId;

    public ToOne(Object sourceEntity, RelationInfo<?, TARGET> relationInfo) {
        // The sourceEntity argument is ignored in this stub, unlike ObjectBox, whose ToOne keeps
        // the source entity to read and write its target id.
        this.relationInfo = relationInfo;
    }

    public void setTarget(TARGET target) {
        this.target = target;
        targetId = target == null ? 0 : relationInfo.targetInfo.getIdGetter().getId(target);
    }

    public void setTargetId(long targetId) {
        if (targetId != getTargetId()) target = null;
        this.targetId = targetId;
    }

    public long getTargetId() {
        return target != null ? relationInfo.targetInfo.getIdGetter().getId(target) : targetId;
    }

    public boolean internalRequiresPutTarget() {
        return target != null && getTargetId() == 0;
    }

    public void internalPutTarget(Cursor<TARGET> targetCursor) {
        targetId = targetCursor.put(target);
    }
}
