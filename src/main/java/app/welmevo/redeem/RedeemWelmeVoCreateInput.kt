/*
 * Suspends while emitting the given input update into the view model's numberInputEvents.
 */
package app.welmevo.redeem

import app.welmevo.redeem.PointFlowModel.UpdateInput

suspend fun RedeemWelmeVoCreateInput(viewModel: RedeemWelmeVoViewModelImpl, createInputEvent: UpdateInput) {
    viewModel.numberInputEvents.emit(createInputEvent)
}
