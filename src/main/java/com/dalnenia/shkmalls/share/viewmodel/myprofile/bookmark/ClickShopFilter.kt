/*
 * Passes through only ClickShop inputs from a stream of bookmark inputs, in upstream order,
 * discarding all other input types.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.ClickShop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickShopFilter(private val upstream: Flow<MyBookmarkInput>) : Flow<ClickShop> {
    override suspend fun collect(
        collector: FlowCollector<ClickShop>
    ) {
        upstream.collect {
            // The smart cast after this check lets the item be emitted as ClickShop.
            if(it is ClickShop)
                collector.emit(it)
        }
    }

}
