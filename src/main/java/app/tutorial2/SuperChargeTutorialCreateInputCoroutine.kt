/*
 * Emits the given tutorial action into the view model's positiveActionEvents from a coroutine.
 */
package app.tutorial2

internal suspend fun createInput(viewModel: SuperChargeTutorialViewModel, input: TutorialState.TutorialAction) {
    viewModel.positiveActionEvents.emit(input)
}
