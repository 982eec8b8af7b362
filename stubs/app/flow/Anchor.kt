/* Stand-in: an anchor to a group of a slot table. */
package app.flow

class Anchor(@JvmField var location: Int)
