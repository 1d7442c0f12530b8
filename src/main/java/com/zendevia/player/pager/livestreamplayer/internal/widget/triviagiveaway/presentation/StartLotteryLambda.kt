package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

/**
 * Winner callback used by the lottery that only invokes [onWinnerSelected] when more than one
 * winner is drawn.
 *
 * @param winnersCount number of winners to be selected
 * @param winners      list of winner names
 * @param onWinnerSelected optional external callback; may be `null` if no observer is registered
 */
internal class StartLotteryLambda(
    private val winnersCount: Int,
    private val winners: List<String>,
    private val onWinnerSelected: ((Int, String) -> Unit)?,
) : (Int, String) -> Unit {

    override fun invoke(questionId: Int, winner: String) {
        // Number of winners actually drawn
        val remainingSlots = minOf(winnersCount, winners.size)

        // No callback fires when one winner or none is drawn. Example: winnersCount 3 with 2 names
        // gives 2, so it fires; winnersCount 1 gives 1, so it does not.
        if (remainingSlots > 1) {
            onWinnerSelected?.invoke(questionId, winner)
        }
    }
}
