/* Stand-in: LocaleManager.setApplicationLocales (AppCompatDelegate's API 33 helper) under the scrambled name. */
package j;

public final class n_2 {
    public static void b(Object localeManager, Object locales) {
        ((android.app.LocaleManager) localeManager).setApplicationLocales((android.os.LocaleList) locales);
    }
}
