/* Stand-in: an activity-result launcher under the scrambled name; the host activity hands results back through onActivityResult. */
package d;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.HashMap;
import java.util.Map;

public final class h_2 implements app.ui.callbacks.LauncherBridge {
    private static final Map<Integer, h_2> waiting = new HashMap<>();
    private static int next = 0x5000;

    private final Activity activity;
    private final ActivityResultContract contract;
    public Object callback;

    public h_2(Activity activity, ActivityResultContract contract, Object callback) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
    }

    // launch(input)
    public void L(Object input) {
        int requestCode = next++;
        waiting.put(requestCode, this);
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    @Override
    public void launch(Object input) {
        L(input);
    }

    /** Hands an activity's result to the launcher that asked for it; false when none did. */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        h_2 launcher = waiting.remove(requestCode);
        if (launcher == null) return false;
        ((kotlin.jvm.functions.Function1) launcher.callback).invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
