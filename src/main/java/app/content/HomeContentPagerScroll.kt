package app.content

import androidx.compose.foundation.pager.PagerState
import app.advertise.FeedCategory

suspend fun HomeContentPagerScroll(pagerState: PagerState,
                                   selectedItem: FeedCategory?,
                                   items: List<FeedCategory>) {
    // Falls back to the first page; with duplicates the last match wins
    var index = 0
    selectedItem?.let { selectedItem ->
        items.forEachIndexed { itemIndex, item ->
            if (item == selectedItem) {
                index = itemIndex
            }
        }
    }
    // The matched list position is used directly as the page number, so items must line up
    // one-to-one with pages.
    pagerState.animateScrollToPage(page = index)
}
