/*
 * Returns the shared serializer instance for hello messages.
 */
package com.garbenix.core.protocol;

import kotlinx.serialization.KSerializer;

public final class HelloCompanion {
    public final KSerializer serializer() {
        return Control$Hello.$serializer.INSTANCE;
    }
}
