/*
 * Yields chars from start up to and including last, moving by step each call; a single flag tracks
 * whether any value remains.
 */
package app.chars

import kotlin.collections.CharIterator

class CharRangeIterator(start: Char, private val last: Char, private val step: Int) : CharIterator() {
  private var hasRemaining = if (step > 0) start <= last else start >= last
  private var next = if (this.hasRemaining) start else last

  override fun hasNext(): Boolean {
    return this.hasRemaining
  }

  override fun nextChar(): Char {
    val value = this.next
    // Reaching last clears the flag, so 'a' to 'e' by 2 yields a, c, e.
    if (value == this.last) {
      if (!this.hasRemaining) {
        throw NoSuchElementException()
      }
      this.hasRemaining = false
    } else {
      this.next = value + step
    }
    return value
  }
}
