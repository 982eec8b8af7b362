/*
 * Returns the shared serializer instance for kick messages.
 */
package com.garbenix.core.protocol;

import kotlinx.serialization.KSerializer;

public final class KickCompanion {
    public final KSerializer serializer() {
        return Control$Kick.$serializer.INSTANCE;
    }
}
