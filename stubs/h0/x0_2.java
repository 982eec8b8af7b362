/* Stand-in: a text field's state as its input-session effect reads it, under the scrambled name: b() whether it has the input focus (the
 * stand-in's fields never take the platform's), d, v, w the callbacks handed to the session, e the session. */
package h0;

public final class x0_2 {
    public q0.k d;
    public u_2 v;
    public u_2 w;
    public b3.f0_2 e;

    public boolean b() {
        return false;
    }
}
