/*
 * Emits true to isVip only when the user's display tier is VIP; a null user emits false.
 */
package viewmodel

import app.advertise.User
import app.profile.AffluentBadgeType

internal class HotKeyStatusObserver(private val viewModel: MainViewModel) {
    suspend operator fun invoke(state: User?) {
        val isVip = state?.displayTier == AffluentBadgeType.VIP
        viewModel.isVip.emit(isVip)
    }
}
