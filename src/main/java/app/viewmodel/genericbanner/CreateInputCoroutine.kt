/*
 * Passes a UI action into the view model's bannerEvents stream through a suspending emit.
 */
package app.viewmodel.genericbanner

suspend fun CreateInputCoroutine(viewModel: GenericDetailViewModelImpl, input : CampaignDetailViewModel.UiAction) {
    viewModel.bannerEvents.emit(input)
}
