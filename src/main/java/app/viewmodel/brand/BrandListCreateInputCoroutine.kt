/*
 * Emits the search intent into the brand list view model's inputEvents from a coroutine.
 */
package app.viewmodel.brand

internal suspend fun createInput(viewModel: BrandListViewModelImpl, input: BrandListViewModel.SearchIntent) {
    viewModel.inputEvents.emit(input)
}
