/* Stand-in: kotlinx-serialization's unknown-field error under the scrambled name; a real SerializationException. */
package b8;

import kotlinx.serialization.SerializationException;

public final class e_2 extends SerializationException {
    public e_2(int index) {
        super("Unknown element index " + index);
    }
}
