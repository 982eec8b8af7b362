/* Stand-in: the toolkit's layout direction under the scrambled name. */
package i3;

public enum m_2 {
    Ltr,
    Rtl
}
