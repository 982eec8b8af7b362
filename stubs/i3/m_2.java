/* Stand-in: the layout direction (LayoutDirection) under the scrambled name. */
package i3;

public enum m_2 {
    Ltr,
    Rtl
}
