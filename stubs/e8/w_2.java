/* Stand-in: kotlinx-serialization's generated-serializer interface under the scrambled name; it is the real one. */
package e8;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface w_2 extends GeneratedSerializer<Object> {
}
