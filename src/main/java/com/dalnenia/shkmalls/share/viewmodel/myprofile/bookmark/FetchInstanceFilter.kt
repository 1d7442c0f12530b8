/*
 * Keeps only Fetch inputs from a bookmark input stream, with the same filtering as FetchFilter: an
 * is-check per item, order preserved.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkInput.Fetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchInstanceFilter(private val upstream: Flow<MyBookmarkInput>) : Flow<Fetch> {
    override suspend fun collect(
        collector: FlowCollector<Fetch>
    ) {
        upstream.collect {
            // Non-Fetch items are skipped without emitting anything.
            if(it is Fetch)
                collector.emit(it)
        }
    }

}
