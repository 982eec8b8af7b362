/* Stand-in: k1.e_2 under the name a Kotlin file uses. */
package k1

typealias e = e_2
