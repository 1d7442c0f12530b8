/*
 * Passes a throwable caught during load-more to the caller's error block.
 */
package app.viewmodel3

internal class LoadingMoreErrorHandler(
    private val errorBlock: suspend (Throwable) -> Unit
) {
    suspend operator fun invoke(throwable: Throwable) {
        errorBlock(throwable)
    }
}
