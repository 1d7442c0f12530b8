/*
 * Shows brands as a spaced, vertically scrolling list and draws a brand as a circular icon above
 * its name. BrandList hands item building to BrandListLazyColumn with the brands and click
 * callback, while BrandListCell lays out one brand.
 */
package com.dalnenia.shkmalls.ui.component.reward.brandList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Dimens
import brandlist.BrandListItem
import com.dalnenia.shkmalls.ui.base.text.H4Text

@Composable
fun BrandList(
    modifier: Modifier,
    brandList: List<BrandListItem>,
    onClickAction: (BrandListItem) -> Unit,
    scrollState: LazyListState,
) {
    // The caller passes in scrollState, so it owns the scroll position and can read or restore it.
    LazyColumn(
        modifier = modifier,
        state = scrollState,
        verticalArrangement = Arrangement.spacedBy(Dimens.listItemSpacing),
        content = BrandListLazyColumn(brands = brandList, onBrandClick = onClickAction)
    )
}

@Composable
fun BrandListCell(
    modifier: Modifier,
    brandName: String,
    iconUrl: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.cellItemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal 74.dp width and height make CircleShape clip to a true circle; BrandListCellImage
        // returns content that is invoked immediately inside it.
        Card(
            modifier = Modifier
                .width(74.dp)
                .height(74.dp),
            shape = CircleShape,
            content = {
                BrandListCellImage(imageUrl = iconUrl)()
            }
        )
        // One line stops a long brand name from making the cell taller.
        H4Text(
            text = brandName,
            maxLines = 1
        )
    }
}
