/*
 * Shows banners in a horizontal pager that behaves as endless. Each raw pager page is folded into
 * an index from 0 until count. That index picks the banner, is passed to the optional extra
 * content, feeds onPageChanged and drives the dot indicator. currentPageState holds the folded
 * index, so the callback reacts only when that index actually changes.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.BannerItem
import app.theme.Dimens
import com.dalnenia.shkmalls.extensions.floorMod
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import com.dalnenia.shkmalls.utils.UIHelper

@Composable
fun GenericBannerHorizontalPager(
    modifier: Modifier,
    count: Int,
    items: List<BannerItem>?,
    onClick: (Int, BannerItem) -> Unit,
    shkImageSize: ImageConvertHelper.SHKImageSize,
    onPageChanged: ((Int) -> Unit)? = null,
    content: (@Composable (Int) -> Unit)? = null,
) {
    // initialPage is the raw page treated as index 0, and every index below is measured as an
    // offset from it.
    val (initialPage, pagerState) = UIHelper.initInfinityPager(itemCount = count)
    val currentPageState = remember { mutableIntStateOf(0) }
    LaunchedEffect(pagerState.currentPage) {
        // For example, with count 3 and initialPage 300, raw page 299 gives -1, which folds to 2,
        // the last banner.
        currentPageState.intValue = (pagerState.currentPage - initialPage).floorMod(count)
    }
    LaunchedEffect(currentPageState.intValue) {
        // This runs once on first composition, so onPageChanged also receives the starting index.
        // After that it runs only when the folded index changes, so moving from raw page 300 to
        // 303 with count 3 does not call it again.
        onPageChanged?.invoke(currentPageState.intValue)
    }
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
            horizontalAlignment =  Alignment.Start
        ) {
            // Map the pager's page back to an index within count
            val pageIndex = (page - initialPage).floorMod(count)

            // When items is null no banner is drawn, but the content below still receives the
            // index.
            items?.get(pageIndex)?.let {
                // The card reports only the item, so this wrapper adds pageIndex before calling
                // the caller's onClick.
                GenericBanner(
                    item = it,
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultShadow(),
                    onClick = { item ->
                        onClick.invoke(pageIndex, item)
                    },
                    shkImageSize = shkImageSize
                )
            }

            content?.invoke(pageIndex)
        }
    }
    // The dots appear only when there is more than one banner. The lambda reads currentPage each
    // time it is called, rather than capturing it once here.
    if (count > 1) {
        CarouselDot(
            count,
            { (pagerState.currentPage - initialPage).floorMod(count) },
            Modifier.fillMaxWidth()
        )
    }
}
