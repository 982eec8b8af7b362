/* Stand-in: the pass a pointer event is dispatched in (PointerEventPass) under the scrambled name (also f2.n_2 and PointerEventPass). */
package app.pointer;

public enum n_2 {
    Initial,
    Main,
    Final
}
