/* Stand-in: a semantics role (Role) under the scrambled name. */
package t2;

public final class h_2 {
    public final int a;

    public h_2(int role) {
        this.a = role;
    }
}
