package app.viewmodel3

/**
 * Removes the page's tag, reversing the error handler's addTag for that page.
 */
internal class PageLoader(private val viewModel: BaseKMMViewModel ,val page: String) {
    suspend operator fun invoke() {
        viewModel.removeTag(page)
    }
}
