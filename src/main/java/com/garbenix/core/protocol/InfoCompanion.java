/*
 * Returns the shared serializer instance for info messages.
 */
package com.garbenix.core.protocol;

import kotlinx.serialization.KSerializer;

public final class InfoCompanion {
    public final KSerializer serializer() {
        return Control$Info.$serializer.INSTANCE;
    }
}
