/* Stand-in: kotlinx-serialization's polymorphic kinds under the scrambled name; e is the real SEALED kind. */
package c8;

public final class i_2 {
    public static final kotlinx.serialization.descriptors.SerialKind e = kotlinx.serialization.descriptors.PolymorphicKind.SEALED.INSTANCE;
}
