/*
 * Each kind maps to one branch of a single when expression, and the class keeps no state beyond
 * the kind chosen at construction. Most branches cast p1 to the type they expect, so an argument
 * of the wrong type throws ClassCastException. The branches cover constant results, a JSON
 * descriptor and entry text, cursor distance pairs, an activity query, observer notification,
 * navigation options, a random number and single-character tests.
 */
package app.rules

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import kotlin.random.Random
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A set of small, unrelated one-argument functions; [kind] selects which body [invoke] runs.
 */
class RuleTransform(val kind: Int) : (Any?) -> Any? {

    /**
     * Both arguments are ignored and the kind is always 2, so invoke returns Unit.
     */
    constructor(kind: Int, marker: c0.r?) : this(2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Returns null whatever p1 is.
        0 -> null
        1 -> {
            // The list needs at least two Int elements; a shorter list throws
            // IndexOutOfBoundsException.
            val list = p1 as List<*>
            c0.y(list[0] as Int, list[1] as Int)
        }
        // Kinds 2, 6, 7, 19, 23 and 24 all ignore p1 and return Unit.
        2 -> Unit
        3 -> {
            (p1 as t2.k).d(t2.t.e, Unit)
            // Returns Unit, not the result of the call above.
            Unit
        }
        4 -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Elements are indexed in the order they are added, so reordering these five lines
            // changes each element's index.
            builder.element("JsonPrimitive", f8.p(a0.f1(3)))
            builder.element("JsonNull", f8.p(a0.f1(4)))
            builder.element("JsonLiteral", f8.p(a0.f1(5)))
            builder.element("JsonObject", f8.p(a0.f1(6)))
            builder.element("JsonArray", f8.p(a0.f1(7)))
            Unit
        }
        5 -> {
            val (k, v) = (p1 as Map.Entry<String, JsonElement>)
            buildString {
                // Wrapping the key in JsonPrimitive prints it quoted and escaped, so the entry "a"
                // to 1 becomes "a":1.
                append(JsonPrimitive(k))
                append(':')
                append(v)
            }
        }
        6 -> Unit
        7 -> Unit
        8 -> {
            val state = p1 as s0.k0
            val text = state.g.b
            // Masking keeps only the low 32 bits of f as the cursor offset.
            val cursor = (state.f and 0xffffffffL).toInt()
            // Start of the character before the cursor, or -1 when the cursor is at the start.
            val start = if (cursor > 0) {
                val boundaryFinder = h0.t0.q()
                val found = boundaryFinder?.b(text, cursor - 1) ?: -1
                // A null or negative result falls back to stepping back one code point, so a
                // surrogate pair counts as one character: cursor 5 after a pair gives a start of
                // 3.
                if (found < 0) Character.offsetByCodePoints(text, cursor, -1) else found
            } else {
                -1
            }
            // The first value is the distance back from the cursor; with cursor 5 and start 3 it
            // is 2.
            if (start == -1) null else b3.e((state.f and 0xffffffffL).toInt() - start, 0)
        }
        9 -> {
            val state = p1 as s0.k0
            val text = state.g.b
            val next = h0.t0.m((state.f and 0xffffffffL).toInt(), text)
            // The second value is the distance forward from the cursor; a result of -1 gives null.
            if (next == -1) null else b3.e(0, next - (state.f and 0xffffffffL).toInt())
        }
        // These four kinds return null when the state accessor returns null; otherwise they give
        // the distance back or forward from the cursor, as kinds 8 and 9 do.
        10 -> (p1 as s0.k0).let { state -> state.e()?.let { b3.e((state.f and 0xffffffffL).toInt() - it.toInt(), 0) } }
        11 -> (p1 as s0.k0).let { state -> state.d()?.let { b3.e(0, it.toInt() - (state.f and 0xffffffffL).toInt()) } }
        12 -> (p1 as s0.k0).let { state -> state.c()?.let { b3.e((state.f and 0xffffffffL).toInt() - it.toInt(), 0) } }
        13 -> (p1 as s0.k0).let { state -> state.b()?.let { b3.e(0, it.toInt() - (state.f and 0xffffffffL).toInt()) } }
        // Restores from a saved [offset, isVertical] pair.
        14 -> {
            // Only the first two list elements are read.
            val (fl, axis) = p1 as List<Any?>
            h0.x1(
                (if (axis as Boolean) x.r0.Vertical else x.r0.Horizontal),
                fl as Float,
            )
        }
        // Lists PROCESS_TEXT activities; activities of other packages must be exported and
        // need either no permission or one this app holds.
        15 -> {
            val context = p1 as Context
            val pm = context.packageManager
            val processTextIntent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
            val results = pm.queryIntentActivities(processTextIntent, 0)
            val list = ArrayList<Any>(results.size)
            for (resolveInfo in results) {
                val activityInfo = resolveInfo.activityInfo
                // Activities in this app's own package are kept without the export or permission
                // checks.
                val ownPackage = context.packageName == activityInfo.packageName
                if (!ownPackage) {
                    if (!activityInfo.exported) {
                        continue
                    }
                    val permission = activityInfo.permission
                    // A null permission means the activity needs none.
                    if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        continue
                    }
                }
                list.add(resolveInfo)
            }
            list
        }
        16 -> k1.e(p1 as Map<String, List<Any?>>)
        17 -> p1
        // Notifies every registered observer while holding the shared lock.
        18 -> synchronized(l1.m.c) {
            // Observers are called by index while the lock is held.
            val observers = l1.m.i as List<(Any?) -> Any?>
            for (index in 0 until observers.size) {
                observers[index](p1)
            }
        }
        19 -> Unit
        20 -> {
            val options = p1 as r4.x
            options.b = true
            if ("home".isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            options.e = "home"
            options.d = -1
            options.f = false
            Unit
        }
        // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to 2147483647,
        // which is Int.MAX_VALUE.
        21 -> Random.nextInt(2147418112) + 65536
        // True only for a null argument.
        22 -> p1 == null
        23 -> Unit
        24 -> Unit
        // Kinds 25 and 26 run the same test.
        25 -> (p1 as Char) == '-'
        26 -> (p1 as Char) == '-'
        // Matches either case of T.
        27 -> (p1 as Char).let { it == 'T' || it == 't' }
        // Kind 28 and any other kind, including negative ones, test for a colon.
        28 -> (p1 as Char) == ':'
        else -> (p1 as Char) == ':'
    }
}
