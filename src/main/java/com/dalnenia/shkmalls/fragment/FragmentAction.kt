package com.dalnenia.shkmalls.fragment

import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0: launches the IAM screen job on the given scope; otherwise forwards a queueing result to the main view model
class FragmentAction(
    private val kind: Int,
    private val receiver: Any?,
    private val payload: Any?
) : () -> Unit {
    override operator fun invoke() {
        // Casts follow kind: 0 needs a CoroutineScope receiver and IAMFragment payload, any other
        // kind a MainV2Fragment and RestaurantQueueingResult, or ClassCastException.
        when (kind) {
            0 -> {
                (receiver as CoroutineScope).launch { FragmentNavigator.navigateToIAM(FragmentTag.IAM, (payload as IAMFragment).arguments) }
            }
            else -> {
                (receiver as MainV2Fragment).viewModel.handleQueueingResult(payload as RestaurantQueueingResult)
            }
        }
    }
}
