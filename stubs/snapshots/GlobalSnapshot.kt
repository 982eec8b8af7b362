/* Stand-in: the toolkit's global snapshot, the only one the stand-in has. */
package snapshots

class GlobalSnapshot : Snapshot(1)
