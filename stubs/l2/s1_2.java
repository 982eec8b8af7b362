/* Stand-in: a pointer-input modifier node (PointerInputModifierNode) under the scrambled name: X an event, c0 a cancel, s how far its touch bounds reach out. */
package l2;

public interface s1_2 {
    void X(f2.m_2 event, app.pointer.n_2 pass, long bounds);

    void c0();

    default long s() {
        return 0L;
    }
}
