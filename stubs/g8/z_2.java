/* Stand-in: kotlinx-serialization-json's write mode (the kind of structure being written) under the scrambled name. */
package g8;

public enum z_2 {
    OBJ;

    public static final Entries h = new Entries();

    public static final class Entries {
        public int a() {
            return values().length;
        }
    }
}
