/* Stand-in: an activity-result contract, real name: the intent an input starts and the output its result gives. */
package androidx.activity.result.contract;

/**
 * Untyped here; the AndroidX class is generic in its input and output.
 */
public abstract class ActivityResultContract {
    public abstract android.content.Intent createIntent(android.content.Context context, Object input);

    public abstract Object parseResult(int resultCode, android.content.Intent data);
}
