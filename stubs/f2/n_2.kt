/* Stand-in: app.pointer.n_2 (the pass a pointer event is dispatched in) under the scrambled name the pointer handlers use. */
package f2

typealias n_2 = app.pointer.n_2
