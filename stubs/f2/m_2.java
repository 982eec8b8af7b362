/* Stand-in: a pointer event (PointerEvent) under the scrambled name: a its changes, b its type, c its buttons. */
package f2;

public final class m_2 {
    public final java.util.List a;
    public final int b;
    public final int c;

    public m_2(java.util.List changes, int type, int buttons) {
        this.a = changes;
        this.b = type;
        this.c = buttons;
    }
}
