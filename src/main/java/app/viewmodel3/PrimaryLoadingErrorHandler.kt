package app.viewmodel3

/**
 * Passes each exception straight to the supplied suspending handler, adding nothing else.
 */
internal class PrimaryLoadingErrorHandler(val handler: suspend (Throwable) -> Unit) {
    suspend operator fun invoke(exception: Throwable) {
        handler(exception)
    }
}
