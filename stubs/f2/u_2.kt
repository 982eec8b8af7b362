/* Stand-in: pointer.PointerInputChange (one pointer's change) under the scrambled name the pointer handlers use. */
package f2

typealias u_2 = pointer.PointerInputChange
