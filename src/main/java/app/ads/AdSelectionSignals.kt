/*
 * Wraps a signals string as a value type; two instances are equal and hash alike only when their
 * strings match.
 */
package app.ads

class AdSelectionSignals(val signals: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSelectionSignals) return false
        return signals == other.signals
    }

    override fun hashCode(): Int = signals.hashCode()

    override fun toString(): String = "AdSelectionSignals: $signals"
}
