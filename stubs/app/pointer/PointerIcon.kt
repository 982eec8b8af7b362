/* Stand-in: the toolkit's pointer icon type. */
package app.pointer

interface PointerIcon
