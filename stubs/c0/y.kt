/* Stand-in: c0.y_2 under the name a Kotlin file uses. */
package c0

typealias y = y_2
