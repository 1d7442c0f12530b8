/*
 * Suspends while emitting the given open action into the view model's qrcodeEvents.
 */
package app.welmevo.redeem

import app.welmevo.redeem.PointFlowModel.OpenAction

suspend fun RedeemWelmeVoNavigate(viewModel: RedeemWelmeVoViewModelImpl, navigateEvent: OpenAction) {
    viewModel.qrcodeEvents.emit(navigateEvent)
}
