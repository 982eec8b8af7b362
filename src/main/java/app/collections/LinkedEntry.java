/*
 * Read-only map entry with a fixed key and value plus next and previous links for a doubly linked
 * chain. Its hash XORs the key and value hashes, as Map.Entry specifies.
 */
package app.collections;

import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public final v_2 value;
    public LinkedEntry next;
    public LinkedEntry previous;

    public LinkedEntry(t_2 key, v_2 value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry linkedEntry = (LinkedEntry) obj;
        // Only another LinkedEntry can be equal, and the links are ignored. A null key or value
        // here would throw.
        return this.key.equals(linkedEntry.key) && this.value.equals(linkedEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The value is final, so every attempt to replace it throws.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
