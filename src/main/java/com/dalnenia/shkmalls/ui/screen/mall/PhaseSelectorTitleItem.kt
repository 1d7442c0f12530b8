/*
 * Lazy-list item that shows the phase title string as a full-width H2Text inset by the screen
 * padding, then passes Dimens.AppSpacing to addSpacerTraced.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.SpacerUtils.addSpacerTraced
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

@Composable
fun LazyItemScope.PhaseSelectorTitleItem() {
    H2Text(
        text = stringResource(R.string.mall_details_phase_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.ScreenPadding),
    )
    // Resolves to the SpacerUtils overload that takes only a size and a modifier, not the
    // four-argument one the other items import.
    addSpacerTraced(Dimens.AppSpacing, Modifier)
}
