/* Stand-in: x.r0_2 under the name a Kotlin file uses. */
package x

typealias r0 = r0_2
