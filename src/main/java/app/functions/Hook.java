package app.functions;

import app.kotlin.KotlinFunction;

/**
 * Marker interface declaring no methods beyond those of KotlinFunction.
 */
public interface Hook extends KotlinFunction {
}
