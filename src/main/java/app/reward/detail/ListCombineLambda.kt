/*
 * Ignores both lists and always returns 1, whatever their contents or size.
 */
package app.reward.detail

class ListCombineLambda {

    suspend operator fun invoke(
        eventList: List<*>,
        rewardWinnerList: List<*>,
    ): Int {
	    return 1
    }
}
