/* Stand-in: Kotlin's Result helper under the name the coroutine bodies use; hands on to the real one. */
package t6;

public final class ResultKt {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
