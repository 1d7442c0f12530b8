/*
 * Suspends while emitting the given conversion detail into the view model's telneRaListRequests.
 */
package app.telnera

import app.telnera.ConversionModel.ConversionDetail

suspend fun TelneRaNavigate(viewModel: TelneRaViewModelImpl, navigateEvent: ConversionDetail) {
    viewModel.telneRaListRequests.emit(navigateEvent)
}
