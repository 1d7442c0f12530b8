/*
 * Passes a browser event into the view model's events stream through a suspending emit.
 */
package app.viewmodel.genericbanner

suspend fun NavigateCoroutine(viewModel: GenericDetailViewModelImpl, request : CampaignDetailViewModel.BrowserEvent) {
    viewModel.events.emit(
        request
    )
}
