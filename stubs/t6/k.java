/* Stand-in: Kotlin's Result.exceptionOrNull under the scrambled name. */
package t6;

public final class k {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
