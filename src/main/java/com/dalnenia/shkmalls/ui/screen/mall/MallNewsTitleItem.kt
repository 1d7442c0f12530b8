/*
 * Lazy-list item that renders a full-width TitleSection for the mall news section label, then
 * passes Dimens.SectionSpacing to addSpacerTraced. It matches FeaturedShopTitleItem except for the
 * label and the spacing value.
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
fun LazyItemScope.MallNewsTitleItem() {
    // All arguments are positional, including the trailing null and false, so they must follow
    // TitleSection's parameter order.
    TitleSection(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.ScreenPadding),
        Title.SectionTitle(SectionLabel.MallNewsTitle),
        null,
        false,
    )
    addSpacerTraced(Dimens.SectionSpacing, 6, currentComposer, Modifier)
}
