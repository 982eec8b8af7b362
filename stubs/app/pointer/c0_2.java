/* Stand-in: the pointer-input node's empty event (no changes) under the scrambled name. */
package app.pointer;

public final class c0_2 {
    public static final f2.m_2 a = new f2.m_2(java.util.Collections.emptyList(), 0, 0);
}
