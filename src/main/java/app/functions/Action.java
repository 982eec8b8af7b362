package app.functions;

import app.kotlin.KotlinFunction;

/**
 * Marker interface with no methods of its own beyond KotlinFunction.
 */
public interface Action extends KotlinFunction {
}
