/*
 * Stand-in: the app-locale part of AppCompatDelegate under the scrambled name: the active
 * delegates (a), the requested locales (c) and their lock (h); a() applies them (below API 33:
 * as the default locales), d() is the application's LocaleManager (API 33 and up).
 */
package j;

public final class q_2 {
    public static final o_2 a = new o_2();
    public static u3.b_2 c;
    public static final Object h = new Object();

    public static void a() {
        if (c != null) android.os.LocaleList.setDefault(c.a.a);
    }

    public static Object d() {
        android.app.Application app = android.app.ActivityThread.currentApplication();
        return app == null ? null : app.getSystemService("locale");
    }
}
