/*
 * Stand-in: the scrambled helper class the value classes call for their generated hashCode and
 * toString steps (one fold step of a data-class hash, the closing of a toString). Not BouncyCastle.
 */
package org.bouncycastle.jce.provider;

public final class a_2 {
    public static int b(int hash, int factor, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int c(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int d(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static String f(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The start of a string template: prefix, a number, then text. */
    public static StringBuilder h(String prefix, int value, String text) {
        return new StringBuilder(prefix).append(value).append(text);
    }

    /** The composer step that writes a layout node's compound key hash (the stand-in's nodes keep none). */
    public static void l(int hash, Object composer, int value, Object setter) {
    }
}
