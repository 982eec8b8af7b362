/*
 * Holds a lookup table, built once when the class initializes, that turns ErrorKind ordinals into
 * case numbers for switch statements.
 */
package app.vpn.ui;

import app.tunnel.ErrorKind;

public abstract class SwitchMaps {
    /**
     * Maps an ErrorKind ordinal to a 1-based case number, so ordinal 0 gives 1. An entry of 0
     * matches no case.
     */
    public static final int[] $SwitchMap$app$vpn$model$StatusKind;

    static {
        // The table is sized by ErrorKind.values().length, so any ordinal from 13 up keeps the
        // default 0 and matches no case.
        int[] map = new int[ErrorKind.values().length];
        try {
            // Each write sits in its own try block. A NoSuchFieldError from one entry therefore
            // leaves the other entries filled.
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every write above has run.
        $SwitchMap$app$vpn$model$StatusKind = map;
    }
}
