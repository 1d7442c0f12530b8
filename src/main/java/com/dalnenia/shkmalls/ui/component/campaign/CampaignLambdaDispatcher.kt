/*
 * Turns one integer-selected behaviour into a single `(Any?) -> Any?` function object. Each `kind`
 * casts the argument to the type that branch expects and returns a fixed result. Kinds 0 and 7 add
 * items to a lazy list, and kinds 1, 5, 6, 12 and 15 answer a `WebResourceRequest` with a fixed
 * Boolean. Kind 13 builds an `AllCampaignRewardsState`, kind 18 reads a shop id, and every other
 * kind returns Unit.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import android.webkit.WebResourceRequest
import androidx.compose.foundation.lazy.LazyListScope
import campaign.CampaignReceiptItem
import campaign.CampaignReward
import campaign.CampaignSpecificShopItem

/**
 * `kind` is fixed at construction, so an instance always takes the same branch, and an argument of
 * the wrong type for that branch makes its cast throw.
 */
class CampaignLambdaDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Adds two items in this order. Only the first has a key ("header"), so the quota
                // item is identified by position alone.
                value as LazyListScope; value.item(key = "header", content = `ComposableSingletons$CampaignDetailComponentKt`.detailItemLambda); value.item(content = `ComposableSingletons$CampaignDetailComponentKt`.quotaItemLambda)
                Unit
            }
            2 -> {
                value as Int
                Unit // { _: Int -> Unit }
            }
            4 -> {
                value as String
                Unit // { _: String -> Unit }
            }
            // Returning false from a URL-override predicate, such as the one
            // `ExpandableWebViewComponent2` accepts, lets the web view load the request itself.
            5, 6, 15 -> {
                value as WebResourceRequest
                false // { _: WebResourceRequest -> false }
            }
            7 -> {
                value as LazyListScope; value.item(key = "chosen_reward", content = `ComposableSingletons$CampaignRedeemComponentKt`.redeemRowLambda); value.item(key = "requirement", content = `ComposableSingletons$CampaignRedeemComponentKt`.redeemItemLambda)
                Unit
            }
            9 -> {
                value as Int
                Unit // { _: Int -> Unit }
            }
            11 -> {
                value as String
                Unit // { _: String -> Unit }
            }
            12 -> {
                value as WebResourceRequest
                // Returning true tells a URL-override predicate that the request is handled, so
                // the web view does not load it.
                true // { _: WebResourceRequest -> true }
            }
            13 -> {
                // Only element 0 is read: an empty list throws IndexOutOfBoundsException, and
                // extra elements are ignored.
                val modes = value as List<*>
                AllCampaignRewardsState(modes[0] as CampaignRewardsMode)
            }
            14 -> {
                value as String
                Unit // { _: String -> Unit }
            }
            17 -> {
                value as String
                Unit // { _: String -> Unit }
            }
            1 -> { value as WebResourceRequest
                false
            }
            3 -> {
                value as CampaignReward
                Unit
            }
            8 -> {
                value as CampaignReward
                Unit
            }
            10 -> {
                value as CampaignReward
                Unit
            }
            16 -> {
                value as CampaignReceiptItem
                Unit
            }
            // This is the only branch whose result comes from the argument's data.
            18 -> {
                (value as CampaignSpecificShopItem).shopId
            }
            else -> {
                // Any kind not matched above, including negative values, expects a String.
                value as String
                Unit
            }
        }
    }
}
