/* Stand-in: rememberLauncherForActivityResult under the scrambled name. */
package a;

public final class a_2 {
    public static d.h_2 H(androidx.activity.result.contract.ActivityResultContract contract, kotlin.jvm.functions.Function1 callback, b1.u_2 composer) {
        Object launcher = composer.K();
        // Never unregistered when it leaves the composition, unlike the library's launcher, which
        // unregisters on dispose.
        if (launcher == b1.n_2.a) {
            android.app.Activity activity = (android.app.Activity) composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            launcher = new d.h_2(activity, contract, callback);
            composer.f0(launcher);
        }
        ((d.h_2) launcher).callback = callback;
        return (d.h_2) launcher;
    }
}
