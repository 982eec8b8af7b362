/*
 * Composable content for the About section. Each call asks the package manager for the installed
 * version name, then joins the string that p7.a_2.I gives for R.string.app_name and that version
 * with a space, and passes the result as the text to y0.l3_2.b.
 */
package about;

import android.content.pm.PackageManager;

import com.garbenix.vpn.GarbenixApp;
import com.garbenix.vpn.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The settings screen's "About" section (kind 6): the app's name and its version. */
public final class AboutContent implements Function3 {
    public final int kind;
    public final GarbenixApp app;

    public AboutContent(int kind, GarbenixApp app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        b1.u_2 composer = (b1.u_2) composerArg;
        String version;
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, version is null and the text is the name alone, with no
            // trailing space.
            version = null;
        }
        String name = p7.a_2.I(R.string.app_name, composer);
        y0.l3_2.b(version == null ? name : name + " " + version, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
        return Unit.INSTANCE;
    }
}
