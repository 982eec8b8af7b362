/*
 * Wraps an integer pointer-icon type as a PointerIcon whose equality, hash code and text form all
 * depend only on that type.
 */
package app.pointer

class AndroidPointerIcon(val type: Int) : PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (AndroidPointerIcon::class.java != other?.javaClass) return false
        other as AndroidPointerIcon
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
