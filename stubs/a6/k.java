/*
 * Stand-in: three library pieces under one scrambled name, each using the fields its callers touch:
 * kotlinx-serialization-json's JSON text writer (made as k(3); c its char buffer, b the chars
 * written), its tree reader (c the lexer g8.x_2; values parsed by the real Json) and a QR version's
 * error-correction blocks record (b codewords per block, c the block groups).
 */
package a6;

import java.util.Arrays;

import kotlin.DeepRecursiveScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class k {
    /** Chars the buffer pool keeps at most. */
    private static final int POOL_LIMIT = 1 << 20;
    public int b;
    public Object c;

    public k(int kind) {
    }

    /** The QR record: ecCodewordsPerBlock codewords per block, in the given block groups. */
    public k(int ecCodewordsPerBlock, j_2[] blockGroups) {
        b = ecCodewordsPerBlock;
        c = blockGroups;
    }

    /** Makes room for additional chars after the first size ones. */
    public void f(int size, int additional) {
        char[] chars = (char[]) c;
        int needed = size + additional;
        if (chars.length < needed) {
            c = Arrays.copyOf(chars, Math.max(needed, chars.length * 2));
        }
    }

    public void l(String text) {
        f(b, text.length());
        text.getChars(0, text.length(), (char[]) c, b);
        b += text.length();
    }

    /** Hands the buffer back to the pool (g8.c_2.c) for the next writer. */
    public void j() {
        char[] chars = (char[]) c;
        g8.d_2 pool = g8.c_2.c;
        synchronized (pool) {
            if (pool.a + chars.length <= POOL_LIMIT) {
                pool.a += chars.length;
                pool.b.addLast(chars);
            }
        }
    }

    @Override
    public String toString() {
        return c instanceof char[] ? new String((char[]) c, 0, b) : super.toString();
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
