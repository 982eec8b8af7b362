/* Stand-in: LocaleList.forLanguageTags (AppCompatDelegate's API 24 helper) under the scrambled name. */
package j;

public final class m_2 {
    public static Object a(String tags) {
        return android.os.LocaleList.forLanguageTags(tags);
    }
}
