/* Stand-in: Kotlin's Unit value under the scrambled name the code returns from its lambdas. */
package t6;

public final class w_2 implements app.core.Unit, results.NoResult {
    public static final w_2 a = new w_2();

    public String toString() {
        return "kotlin.Unit";
    }
}
