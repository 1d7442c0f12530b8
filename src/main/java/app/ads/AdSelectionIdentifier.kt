/*
 * Wraps an identifier string as a value type whose equality, hash and text form all come from that
 * string.
 */
package app.ads

class AdSelectionIdentifier(val identifier: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionIdentifier) return false
        return identifier == other.identifier
    }

    override fun hashCode(): Int = identifier.hashCode()

    override fun toString(): String = "$identifier"
}
