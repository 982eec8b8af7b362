/*
 * Immutable value made of an id, a timestamp, a type and an optional structure, with equality,
 * hashing and text built from all four fields.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class ContentCaptureEvent {
    public final long timestamp;
    public final p2.a_2 structureCompat;
    public final int id;
    public final p1.e_2 type;

    public ContentCaptureEvent(int id, long timestamp, p1.e_2 type, p2.a_2 structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent other = (ContentCaptureEvent) obj;
        // type is compared by reference. structureCompat may be null on either side, and
        // Intrinsics.areEqual treats two nulls as equal.
        return this.id == other.id && this.timestamp == other.timestamp && this.type == other.type && Intrinsics.areEqual(this.structureCompat, other.structureCompat);
    }

    public final int hashCode() {
        // The hash folds in id, timestamp, type and structureCompat in that order, multiplying by
        // 31 between steps. A null structureCompat adds 0, while a null type makes hashCode throw.
        int idHash = Integer.hashCode(this.id) * 31;
        int timestampHash = org.bouncycastle.jce.provider.a_2.d(this.timestamp, idHash, 31);
        int typeHash = (this.type.hashCode() + timestampHash) * 31;
        p2.a_2 structure = this.structureCompat;
        return typeHash + (structure == null ? 0 : structure.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
