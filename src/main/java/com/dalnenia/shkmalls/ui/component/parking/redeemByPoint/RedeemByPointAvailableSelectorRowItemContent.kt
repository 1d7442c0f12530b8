/*
 * Renders each RedeemHours entry of an ItemRowContent row as a RedeemByPointAvailableItem. It
 * marks an entry selected when its id equals `text`, and it reports taps through onSelect with the
 * id and the entry's index in `items`.
 */
package com.dalnenia.shkmalls.ui.component.parking.redeemByPoint

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.function.ItemRowContent
import app.parking.RedeemHours

internal class RedeemByPointAvailableSelectorRowItemContent(private val text: String?, private val onSelect: (String, Int) -> Unit, val items: List<RedeemHours>) : ItemRowContent<RedeemHours> {
        @Composable
        override fun invoke(scope: RowScope, item: RedeemHours, modifier: Modifier, i: Int) {
                    // A null text matches no item, so nothing is selected; if ids repeat, every
                    // match shows as selected.
                    val isSelected = text == item.id
                // Reports the item's id and its position in the list
                val onSelect = remember(this.onSelect, item, items) {
            { this.onSelect(item.id, items.indexOf(item)) }
        }

        // indexOf returns the first equal entry, or -1 if the item is not in items; the remembered
        // click lambda is rebuilt only when the callback, item or list changes.
        RedeemByPointAvailableItem(modifier, item.hour, item.isAvailable, isSelected, onSelect)
        }
    }
