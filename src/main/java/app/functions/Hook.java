package app.functions;

import kotlin.Function;

/**
 * Marker interface declaring no methods beyond those of kotlin.Function.
 */
public interface Hook extends Function {
}
