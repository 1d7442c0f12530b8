/*
 * Hands a raw deeplink string to the injected deeplink view model as a HandleDeeplink input.
 */
package com.dalnenia.shkmalls.share.helper

import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModelImpl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DeeplinkHelper : KoinComponent {
    private val viewModel: DeeplinkViewModel by inject()

    /**
     * Wraps the link unchanged and passes it through the implementation's createInput.
     */
    fun handleDeeplink(link: String) {
        val deeplink = DeeplinkViewModel.DeeplinkInput.HandleDeeplink(link)
        (viewModel as DeeplinkViewModelImpl).createInput(deeplink)
    }
}
