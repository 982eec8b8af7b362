package com.garbenix.core.protocol;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared serializer instance for welcome messages.
 */
public final class WelcomeCompanion {
    public final KSerializer serializer() {
        return Control$Welcome.$serializer.INSTANCE;
    }
}
