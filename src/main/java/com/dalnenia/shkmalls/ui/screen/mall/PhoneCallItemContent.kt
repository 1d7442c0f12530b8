/*
 * Renders the phone entry at a list index with a dial action, then a divider unless it sits at the
 * final position. The entry is read from items while the final-position test uses allItems, so
 * both lists must match by index for dividers to fall between entries.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.component.mall.MallPhoneCallItem
import app.mall.PhoneCall
import app.theme.Dimens

internal class PhoneCallItemContent(
    private val items: List<PhoneCall>,
    private val activity: Activity,
    private val allItems: List<PhoneCall>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here before anything is drawn.
        val item = items[index]
        MallPhoneCallItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            phoneCall = item,
            onPhoneClick = DialPhoneNumber(
                activity = activity
            )
        )
        // Divider between entries, none after the last one
        if (index < allItems.size - 1) {
            // With allItems of size 3, indexes 0 and 1 draw a divider; index 2 fails 2 < 2.
            GenericDivider(
                modifier = Modifier.padding(horizontal = Dimens.contentPadding)
            )
        }
    }
}
