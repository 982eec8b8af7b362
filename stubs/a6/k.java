/*
 * Stand-in: two library pieces under one scrambled name, each using the fields its callers touch:
 * kotlinx-serialization-json's tree reader (c the lexer g8.x_2; values parsed by the real Json) and a
 * QR version's error-correction blocks record (b codewords per block, c the block groups).
 */
package a6;

import kotlin.DeepRecursiveScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class k {
    public int b;
    public Object c;

    /** The QR record: ecCodewordsPerBlock codewords per block, in the given block groups. */
    public k(int ecCodewordsPerBlock, j_2[] blockGroups) {
        b = ecCodewordsPerBlock;
        c = blockGroups;
    }

    /** The next value, a string when isString, else a number, boolean or null literal. */
    public JsonPrimitive i(boolean isString) {
        return JsonElementKt.getJsonPrimitive(read());
    }

    /** The next value, an array. */
    public JsonElement h() {
        return JsonElementKt.getJsonArray(read());
    }

    /** The next value of reader, an object. */
    public static JsonElement a(k reader, DeepRecursiveScope<?, ?> scope) {
        return JsonElementKt.getJsonObject(reader.read());
    }

    private JsonElement read() {
        return Json.Default.parseToJsonElement(((g8.x_2) c).next());
    }
}
