package app.model;

import u6.k;
import u6.t_2;

import v7.h0_2;
import v7.y_2;

/**
 * Fields initialise in declaration order at class load. state takes scope, so scope must stay
 * above it.
 */
public final class AppSingletons {
    public static final AppSingletons INSTANCE = new AppSingletons();
    public static final k serializer = new k();
    public static final h0_2 scope = y_2.b(t_2.a);
    public static final v7.t_2 state = new v7.t_2(scope);
}
