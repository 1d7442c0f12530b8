/*
 * Forwards a throwable caught while loading a page to the error block.
 */
package app.viewmodel3

internal class LoadingPageErrorHandler(
    private val errorBlock: suspend (Throwable) -> Unit
) {
    suspend operator fun invoke(throwable: Throwable) {
        errorBlock(throwable)
    }
}
