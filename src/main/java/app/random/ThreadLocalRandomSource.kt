/*
 * Adapts kotlin.random.Random to ThreadLocalRandom, fetching the calling thread's generator on
 * every call so each thread draws from its own source without shared state.
 */
package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

// Random backed by the current thread's ThreadLocalRandom.
class ThreadLocalRandomSource : Random() {
  /**
   * Keeps the top bitCount bits of a 32-bit draw; for bitCount 8 the shift is 24, giving 0 to 255.
   */
  override fun nextBits(bitCount: Int): Int = javaRandom().nextInt().ushr(32 - bitCount)

  override fun nextInt(): Int = javaRandom().nextInt()
  override fun nextInt(until: Int): Int = javaRandom().nextInt(until)
  override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

  override fun nextLong(): Long = javaRandom().nextLong()
  override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

  override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

  override fun nextDouble(): Double = javaRandom().nextDouble()

  private fun javaRandom(): java.util.Random = ThreadLocalRandom.current()
}
