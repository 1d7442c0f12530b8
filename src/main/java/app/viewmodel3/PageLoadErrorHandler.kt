/*
 * On a load error, adds the page as a tag, whatever the exception.
 */
package app.viewmodel3

internal class PageLoadErrorHandler(private val viewModel: BaseKMMViewModel , val page: String) {
    suspend operator fun invoke(exception: Throwable?) {
        viewModel.addTag(page)
    }
}
