/*
 * The kind set at construction fixes the behavior, and each call casts its argument to the type
 * that kind expects.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import campaign.CampaignSpecifiedShopFilterItem

// One function object per kind: 0 fills the specific shop grid, 1 gives an item key, others test membership
class RewardGridFunction(private val list: List<*>?, private val kind: Int
) : (Any?) -> Any?
{
    override fun invoke(o: Any?): Any?
    {
        return when (kind)
        {
            // Adds one SpecificsShopGridItem per list element to the grid and returns Unit. A null
            // list throws here.
            0 -> {
                val grid = o as LazyGridScope
                val shops = list!!
                grid.items(shops, key = CampaignFunctions(18)) { shop ->
                    SpecificsShopGridItem(shop)
                }
                Unit
            }
            1 -> {
                // For index 2, this returns element 2's filterId, or 2 when the list, the element
                // or the filterId is null.
                val index = o as Int
                (list?.get(index) as CampaignSpecifiedShopFilterItem?)?.filterId
                    ?: index
            }
            else -> list!!.contains(o)
        }
    }
}
