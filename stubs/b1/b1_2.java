/* Stand-in: the type of the composer's empty-slot marker. */
package b1;

public final class b1_2 implements app.flow.EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
