/*
 * Emits the tutorial event given at construction into the view model's event channel, ignoring the
 * scope.
 */
package app.tutorial

import kotlinx.coroutines.CoroutineScope

class MemberTierInputEmitter(
    private val viewModel: MemberTierTutorialViewModel,
    private val input: TutorialViewModel.TutorialEvent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(input)
    }
}
