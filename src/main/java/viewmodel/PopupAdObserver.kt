/*
 * Shows a popup ad only when the member tier is hidden and nothing has been shown yet, setting
 * tutorialShown first.
 */
package viewmodel

import advertise.AdVisibility
import app.advertise.Advertisement

internal class PopupAdObserver(private val viewModel: MainViewModel) {
    suspend operator fun invoke(adEvent: Advertisement, tier: AdVisibility) {
        if (tier != AdVisibility.Hidden) return
        if (viewModel.tutorialShown.value) return
        viewModel.tutorialShown.emit(true)
        viewModel.popupAdState.value = adEvent
    }
}
