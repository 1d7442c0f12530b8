/*
 * Supplies offset-based paging of the member's point history. Each page request sends a GraphQL
 * query through the injected history service and logs any response errors through the logger. It
 * then maps the returned items into display rows and passes them on with the next-page flag.
 */
package app.logic

import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.gql.input.GqlOffsetPageRequestInput
import app.gql.input.PointHistoryV2Input
import app.gql.input.PointTransactionType
import app.graphql.MyProfilePointHistoryQuery
import app.graphql.Paging
import app.graphql.PagingData
import app.profile.PointHistoryItem
import app.repository.PointHistoryService
import app.ui.layout.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PointHistoryLogic : KoinComponent {
    private val historyRepository: Lazy<PointHistoryService> = inject<PointHistoryService>()
    private val historyClient: Lazy<CompositeLogger> = inject<CompositeLogger>()
    private val logTag = "PointHistory"

    /**
     * 100 goes to Paging, and the lambda builds its request from whatever offset and page size it
     * receives.
     */
    val pager = Paging(100) { offset, pageSize ->
        val input = PointHistoryV2Input(GqlOffsetPageRequestInput(pageSize, offset))
        val response = historyRepository.value.query(MyProfilePointHistoryQuery(input))
        ResponseUtils.logErrors(response, "fetchPointHistoryFromApi", logTag, historyClient.value)
        PagingData.PagingHasNextPageData(
            list = response.data?.myProfile?.pointHistoryV2?.items?.map { raw ->
                PointHistoryItem(
                    title = raw.title,
                    imageUrl = raw.mallLogoImgUrl,
                    subTitle = raw.mallLocation ?: "",
                    caption = when (raw.transactionType) {
                        // Only Member transactions show the shop name as a caption. Every other
                        // transaction type leaves the caption null.
                        PointTransactionType.Member -> raw.shopName
                        else -> null
                    },
                    time = DateFormatter.parseDateTime(raw.transactionTime),
                    points = raw.point
                )
            },
            hasNextPage = response.data?.myProfile?.pointHistoryV2?.pageInfo?.hasNextPage
        )
    }

}
