/* Stand-in: h0.x1_2 under the name a Kotlin file uses. */
package h0

typealias x1 = x1_2
