/*
 * Resets tutorialShown to false when the user becomes null, so the tutorial can show again.
 */
package viewmodel

import app.advertise.User

internal class MemberTierTutorialObserver(private val viewModel: MainViewModel) {
    suspend operator fun invoke(state: User?) {
        if (state == null) {
            viewModel.tutorialShown.emit(false)
        }
    }
}
