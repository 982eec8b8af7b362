/* Stand-in: Kotlin's createFailure (the failed Result of runCatching) under the scrambled name; hands on to Kotlin's own. */
package t6;

public final class a_2 {
    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
