/*
 * Builds the rows of a lazy list of redemption options in one of two layouts, fixed when the
 * object is built. The class is itself the LazyListScope content lambda, so an instance goes where
 * a list builder is expected and adds its rows each time it is invoked. Each public constructor
 * pairs a mode with the type it stores in extra, which invoke later casts back.
 */
package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

// Mode 0 fills the option drawer column, mode 1 the horizontal option row.
class RedemptionOptionListContent private constructor(
    val mode: Int,
    val items: List<RedemptionOptionDrawerItem>,
    val extra: Any?,
    val onSelect: Function1<RedemptionOptionDrawerItem?, Unit>
) : Function1<LazyListScope, Unit> {

    /**
     * Mode 0 stores the dismiss callback in extra.
     */
    constructor(
        items: List<RedemptionOptionDrawerItem>,
        onSelect: Function1<RedemptionOptionDrawerItem?, Unit>,
        onDismiss: () -> Unit
    ) : this(0, items, onDismiss, onSelect)

    /**
     * Mode 1 stores the selected index in extra, and the index may be null.
     */
    constructor(
        items: List<RedemptionOptionDrawerItem>,
        selectedIndex: Int?,
        onSelected: Function1<RedemptionOptionDrawerItem?, Unit>
    ) : this(1, items, selectedIndex, onSelected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                for (item in items) {
                    // The unchecked cast works only because the mode 0 constructor puts a () ->
                    // Unit in extra. The private primary constructor stops any other pairing.
                    val onDismiss = extra as () -> Unit
                    // Every option gets its own unkeyed item and receives the whole list as
                    // selectedItems. An empty list adds no rows.
                    scope.item {
                        RedemptionOptionDrawerItemContent(
                            selectedItems = items,
                            option = item,
                            onToggle = onSelect,
                            onToggleAll = onDismiss
                        )
                    }
                }
            }

            else -> {
                // The cast to Int? matches the mode 1 constructor, so a null index passes through
                // unchanged.
                val selectedIndex = extra as Int?
                scope.itemsIndexed(
                    items,
                    key = DrawerItemKeyGenerator()
                ) { index, item ->
                    RedemptionOptionListItemContent(
                        index = index,
                        option = item,
                        selectedIndex = selectedIndex,
                        onSelected = onSelect
                    )
                }
            }
        }
    }
}
