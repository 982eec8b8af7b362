/* Stand-in: kotlinx-serialization's descriptor of a generated class serializer under the scrambled name; hands on to the real one. */
package e8;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class p0_2 extends PluginGeneratedSerialDescriptor {
    public p0_2(String serialName, w_2 serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** Adds the next element; an optional one may be left out of the input. */
    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
