/*
 * Sets fState to NavigateBack whether or not completion carried a throwable.
 */
package app.favour

class FavouriteMallListCompletion(
    private val viewModel: CyviTiaEditViewModel
) {
    suspend operator fun invoke(throwable: Throwable?) {
        viewModel.fState.value = NavigateBack
    }
}
