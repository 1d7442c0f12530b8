package com.zendevia.player.pager.internal

/** What the player pager presenter drives: the pager shown at a start index, and closing it. */
internal interface PlayerPagerFragmentView {
    fun initialize(selectedIndex: Int)

    fun close()
}
