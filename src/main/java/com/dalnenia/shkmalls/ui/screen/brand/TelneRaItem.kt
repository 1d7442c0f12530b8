/*
 * Produces one lazy-list item made of a heading from earn_point_convert, then the whole TelneRa
 * list as a single shadowed TelneRaCardList. Spacing follows both the heading and the list.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.earn.landing.TelneRaCardList
import app.loyalty.TelneRa
import app.theme.Dimens

/**
 * The whole list renders inside one item, not one item per element. The heading is drawn whatever
 * the list size, and onClickTelneRa is passed on as onClickInfo.
 */
internal fun TelneRaItem(
    list: List<TelneRa>,
    onClickTelneRa: (TelneRa) -> Unit
): @Composable LazyItemScope.() -> Unit = {
    H2Text(text = stringResource(R.string.earn_point_convert))
    Spacer(modifier = Modifier.size(Dimens.contentSpacing))
    TelneRaCardList(
        modifier = Modifier.fillMaxWidth().defaultShadow(),
        telneRaList = list,
        onClickInfo = onClickTelneRa
    )
    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
}
