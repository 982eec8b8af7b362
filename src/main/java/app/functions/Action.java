package app.functions;

import kotlin.Function;

/**
 * Marker interface with no methods of its own beyond kotlin.Function.
 */
public interface Action extends Function {
}
