/*
 * Empty no-argument callback used where nothing should happen.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

internal object TriviaGiveawayAnsweredNoOp : () -> Unit {
    override fun invoke() {
    }
}
