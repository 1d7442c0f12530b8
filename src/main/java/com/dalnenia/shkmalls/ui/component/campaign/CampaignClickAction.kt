/*
 * Packs one of several click or lookup behaviours into a single no-argument function object, so a
 * caller can hold it as a plain () -> Any? while kind picks, at invoke time, how the captured
 * listData, touchImpl and index are used. Kinds 0 and 2 send a click input to a campaign view
 * model, kind 1 forwards the index to a callback, kind 3 navigates to a queue screen, kind 4 runs
 * a regex search, and any other kind calls EnumDescriptor.d. Each branch casts the untyped fields
 * to the types it needs, so a wrong pairing of kind and values fails with a ClassCastException
 * when invoked, not when built.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.queue.QueueDetailEntrance
import campaign.CampaignSpecifiedShopFilterItem
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.QueueDetailScreenNavDestination
import com.dalnenia.shkmalls.navigation.RestaurantTicketingWebViewScreenDestination
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.campaign.CampaignSpecificShopViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyCampaignMallViewModel
import kotlinx.serialization.internal.EnumDescriptor
import kotlin.text.Regex

// Shared no-argument action; [kind] selects which behaviour runs on the captured values.
class CampaignClickAction private constructor(
    val kind: Int,
    val index: Int,
    val listData: Any?,
    val touchImpl: Any?,
): () -> Any?
{
    /**
     * Fixes kind to 5, which no branch names, so these objects always take the else branch with a
     * String and an EnumDescriptor.
     */
    constructor(index: Int, listData: String, touchImpl: EnumDescriptor) : this(5, index, listData, touchImpl)

    /**
     * Takes kind explicitly and differs from the next constructor only in where index and
     * touchImpl sit among the arguments.
     */
    constructor(listData: Any?, index: Int, touchImpl: Any?, kind: Int) : this(kind, index, listData, touchImpl)

    constructor(listData: Any?, touchImpl: Any?, index: Int, kind: Int) : this(kind, index, listData, touchImpl)

    override fun invoke(): Any?
    {
        // Kinds 0 to 3 return Unit after their side effect; kind 4 and the else branch return the
        // called function's result.
        when (kind) {
            0 -> {
                // A null list makes this click do nothing; a non-null list must hold index, or
                // items[index] throws.
                val items = listData as List<*>?
                if (items != null) {
                    val item = items[index] as CampaignSpecifiedShopFilterItem?
                    if (item != null) {
                        val category = CampaignSpecificShopViewModel.CampaignSpecificShopInput.ClickCategory(item.id)
                        (touchImpl as CampaignSpecificShopViewModel).createInput(category)
                    }
                }
                return Unit
            }
            1 -> {
                // Forwards the index only when the requirement has a detail, so rows without one
                // ignore the click.
                if ((listData as CampaignTierRequirement).detail != null) {
                    (touchImpl as Function1<Int, *>).invoke(index)
                }
                return Unit
            }
            2 -> {
                // touchImpl holds the state of the mall list shown in the filter sheet
                val malls = (touchImpl as State<List<*>>).value
                // The State is read at click time, so the mall comes from the latest list value
                // rather than the one present when the action was built.
                val mall = MyCampaignMallViewModel.MyCampaignMallInput.ClickMall((malls[index] as Mall).id)
                (listData as MyCampaignMallViewModel).createInput(mall)
                return Unit
            }
            3 -> {
                val queue = listData as RestaurantQueueingResult.AlreadyInQueue
                val navController = touchImpl as NavController
                // Native queues open the in-app queue detail route keyed by index; web-side queues
                // open a web view with the queue id plus url and title wrapped in EncodedString.
                when (queue) {
                    is RestaurantQueueingResult.AlreadyInQueue.Native -> {
                        navController.navigate(
                            QueueDetailScreenNavDestination.createRoute(index, QueueDetailEntrance.ShopDetail)
                        )
                    }
                    is RestaurantQueueingResult.AlreadyInQueue.WebSide -> {
                        val url = EncodedString(queue.url)
                        val title = EncodedString(queue.title)
                        navController.navigate(
                            RestaurantTicketingWebViewScreenDestination.createRoute(queue.id, url, title)
                        )
                    }
                }
                return Unit
            }
            4 -> {
                val regex = listData as Regex
                val input = touchImpl as CharSequence
                // Searches from index onward and returns the first MatchResult or null; Regex.find
                // throws IndexOutOfBoundsException when index is negative or past the input
                // length.
                return regex.find(input, index)
            }
            else -> {
                // Reached by kind 5 from the first constructor and by any other kind not listed
                // above.
                return EnumDescriptor.d(index, listData as String, touchImpl as EnumDescriptor)
            }
        }
    }
}
