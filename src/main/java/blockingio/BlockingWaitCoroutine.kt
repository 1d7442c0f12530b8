/*
 * Wraps the held channel so that one suspending call runs through invoke.
 */
package blockingio

import io.ktor.utils.io.j_2

class BlockingWaitCoroutine(
    private val channel: j_2,
) {
    suspend operator fun invoke(): Any? = channel.f(1)
}
