/*
 * Lazy-list item that renders a full-width TitleSection for the featured shop section label, inset
 * by the screen padding, then passes Dimens.AppSpacing to addSpacerTraced.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.model.Title
import com.dalnenia.shkmalls.ui.base.addSpacerTraced
import com.dalnenia.shkmalls.ui.component.home.TitleSection
import model.parking.SectionLabel
import app.theme.Dimens

@Composable
fun LazyItemScope.FeaturedShopTitleItem() {
    // Padding comes after fillMaxWidth, so the title spans the full width while its content is
    // inset horizontally by ScreenPadding.
    TitleSection(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.ScreenPadding),
        Title.SectionTitle(SectionLabel.FeaturedShopTitle),
        null,
        false,
    )
    addSpacerTraced(Dimens.AppSpacing, 6, currentComposer, Modifier)
}
