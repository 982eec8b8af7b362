/* Stand-in: a locale list (LocaleListCompat) under the scrambled name; a.a is the platform LocaleList it wraps. */
package u3;

public final class b_2 {
    public static final b_2 b = new b_2(android.os.LocaleList.getEmptyLocaleList());
    public final Platform a;

    private b_2(android.os.LocaleList list) {
        this.a = new Platform(list);
    }

    // forLanguageTags
    public static b_2 a(String tags) {
        return new b_2(android.os.LocaleList.forLanguageTags(tags));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a.a.equals(a.a);
    }

    @Override
    public int hashCode() {
        return a.a.hashCode();
    }

    public static final class Platform {
        public final android.os.LocaleList a;

        Platform(android.os.LocaleList list) {
            this.a = list;
        }
    }
}
