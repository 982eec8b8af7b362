/* Stand-in: app.pointer.n_2 under its project-style name. */
package app.pointer

typealias PointerEventPass = n_2
