/*
 * Adds the web_page tag to the model's kmmViewModel when invoked.
 */
package viewmodel

internal class WebPageHideLoading(private val viewModel: BridaZoModel) {
    suspend operator fun invoke() {
        viewModel.kmmViewModel.addTag("web_page")
    }
}
