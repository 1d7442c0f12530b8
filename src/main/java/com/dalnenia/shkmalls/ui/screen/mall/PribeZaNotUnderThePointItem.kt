/*
 * Shows the not-under-the-point mall card with horizontal padding and the shared shadow, then a
 * large gap. Tapping the card sets the caller's bottom-sheet flag to true.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.component.mall.NotUnderThePointMallCard

@Composable
internal fun LazyItemScope.PribeZaNotUnderThePointItem(
    bottomSheetVisibleState: MutableState<Boolean>
) {
    NotUnderThePointMallCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.medium)
            .defaultShadow(),
        applyMemTap = remember(bottomSheetVisibleState) {
            {
                // This card only ever sets the flag to true and never sets it back to false;
                // remember keyed on the State object keeps one lambda per flag instance.
                bottomSheetVisibleState.value = true
            }
        }
    )
    Spacer(Modifier.size(Dimens.large))
}
