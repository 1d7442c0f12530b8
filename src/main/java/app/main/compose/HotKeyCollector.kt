/*
 * Redraws the hot key on each VIP flag emitted by the fragment's view model.
 */
package app.main.compose

import com.dalnenia.shkmalls.fragment.MainV2Fragment

internal class HotKeyCollector(private val fragment: MainV2Fragment) {

    suspend fun collect() {
        fragment.viewModel.isVip.collect(HotKeyViewUpdater(fragment))
    }
}
