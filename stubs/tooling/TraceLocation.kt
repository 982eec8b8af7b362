/* Stand-in: one entry of a composition trace: its source information and group index. */
package tooling

data class TraceLocation(val sourceInfo: String?, val index: Int)
