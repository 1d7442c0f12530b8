/*
 * Loads the signed-in user's point history page by page through a GraphQL query on the profile
 * repository and turns each item into a PointHistory for display. A Paging object runs the
 * offset-based loop. Its loader lambda builds the query, logs any API errors under the
 * "PointHistory" tag, and wraps the mapped items with the server's hasNextPage flag. Koin supplies
 * the repository and the logger lazily, on first use.
 */
package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.MyProfilePointHistoryQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.extension.toLocalDateTime
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import app.gql.input.OffsetPageRequestInput
import app.gql.input.GqlPointHistoryV2Input
import com.dalnenia.shkmalls.share.type.GqlPointHistoryTransactionType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PointHistoryLogic : KoinComponent {
    private val repository by inject<MyProfileRepository>()
    private val logger by inject<CompositeLogger>()
    private val logTag = "PointHistory"
    /**
     * Each request asks for rewardPageSize items, and the offset from Paging is sent unchanged as
     * the offset field.
     */
    val paging = Paging(Constant.Paging.Size.rewardPageSize, { offset, size ->
        val response = repository.sendQuery(
            MyProfilePointHistoryQuery(
                input = GqlPointHistoryV2Input(
                    pageRequest = OffsetPageRequestInput(
                        offset = offset,
                        limit = size
                    )
                )
            )
        )
        // Errors are only logged here, not thrown. A failed page still yields a result, and its
        // items and hasNextPage are null when the response has no data.
        response.logApiErrors("fetchPointHistoryFromApi", logTag, logger)
        PagingResult.PagingHasNextPageData(
            response.data?.myProfile?.pointHistoryV2?.items?.map {
                // A missing mallLocation becomes an empty string. shopName is kept only for
                // SPENDING_ADD_POINT transactions and is null for every other type.
                PointHistory(
                    it.title,
                    it.mallLogoImgUrl,
                    it.mallLocation ?: "",
                    if(it.transactionType == GqlPointHistoryTransactionType.SPENDING_ADD_POINT) it.shopName else null,
                    it.transactionTime.toLocalDateTime(),
                    it.point
                )
            },
            response.data?.myProfile?.pointHistoryV2?.pageInfo?.hasNextPage
        )
    })
}
