/*
 * Forwards the fragment's create and close-button events to its view.
 */
package com.zendevia.player.pager.internal

internal class PlayerPagerFragmentPresenter(private val playerPagerFragmentView: PlayerPagerFragmentView) {
    fun onCreate(selectedIndex: Int) {
        playerPagerFragmentView.initialize(selectedIndex)
    }

    fun onCloseButtonClicked() {
        playerPagerFragmentView.close()
    }
}
