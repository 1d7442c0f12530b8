/*
 * Wraps a String so that toString returns the wrapped value unchanged.
 */
package apollo.json

class StringWrapper(val value: String) {
  override fun toString(): String = value
}
