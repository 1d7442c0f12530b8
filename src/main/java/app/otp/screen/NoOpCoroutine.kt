/*
 * Provides a suspend run function that does no work and returns at once.
 */
package app.otp.screen

class NoOpCoroutine {

    suspend fun run() {
    }
}
