package com.garbenix.core.protocol;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer instance for rejected messages.
 */
public final class RejectedCompanion {
    public final KSerializer serializer() {
        return Control$Rejected.$serializer.INSTANCE;
    }
}
