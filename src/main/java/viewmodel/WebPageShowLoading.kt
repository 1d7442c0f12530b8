/*
 * Removes the web_page tag from the model's kmmViewModel when invoked.
 */
package viewmodel

internal class WebPageShowLoading(private val viewModel: BridaZoModel) {
    suspend operator fun invoke() {
        viewModel.kmmViewModel.removeTag("web_page")
    }
}
