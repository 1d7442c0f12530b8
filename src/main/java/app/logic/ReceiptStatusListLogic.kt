/*
 * Loads the user's uploaded receipt history page by page and maps it into display items. A Paging
 * source requests pages of 100 through the injected history service. Each response is passed to
 * ResponseUtils.checkResponse before its data is read. The item list and the hasNextPage flag are
 * then wrapped in HasNextPageData.
 */
package app.logic

import app.flow2.DateFormatter
import app.flow2.ResponseUtils
import app.gql.input.GqlEarnPointReceiptHistoryInput
import app.gql.input.GqlOffsetPageRequestInput
import app.graphql.EarnPointUploadReceiptHistoryQuery
import app.graphql.Paging
import app.graphql.PagingData
import app.profile.ReceiptStatus
import app.profile.ReceiptStatusItem
import app.repository.PointHistoryService
import app.ui.layout.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Being a KoinComponent lets the by inject() delegates below resolve their services from Koin.
 */
internal class ReceiptStatusListLogic : KoinComponent {
    /**
     * Resolved lazily on first access, which happens when the paging lambda first runs.
     */
    private val receiptRepository: PointHistoryService by inject()
    private val accountRepository: CompositeLogger by inject()
    /**
     * The lambda receives the page size and page number from Paging and builds the query from
     * them. A null history yields HasNextPageData with null items and null hasNextPage. An amount
     * that does not parse becomes 0.0, e.g. "12.50" gives 12.5 but "abc" gives 0.0.
     */
    val paging = Paging(pageSize = 100) { pageSize: Int, pageNumber: Int ->
        receiptRepository
            .fetchEarnPointHistory(
                EarnPointUploadReceiptHistoryQuery(
                    GqlEarnPointReceiptHistoryInput(
                        page = GqlOffsetPageRequestInput(
                            page = pageNumber,
                            size = pageSize,
                        ),
                    ),
                ),
            )
            .also {
                // The response is handed over together with the method name, listTag and the
                // injected logger, before .data is read.
                ResponseUtils.checkResponse(
                    it,
                    "fetchReceiptStatusListFromApi",
                    listTag,
                    accountRepository,
                )
            }
            .data
            ?.earnPoint
            ?.history
            .let { listData ->
                PagingData.HasNextPageData(
                    listData?.items?.map { item ->
                        ReceiptStatusItem(
                            mallLogoUrl = item.mallLogoImgUrl,
                            mallName = item.shopName,
                            dateOfPurchase = DateFormatter.toExpiryDate(item.receiptUploadDateTime),
                            totalAmount = item.amount.toDoubleOrNull() ?: 0.0,
                            status = when (item.status) {
                                // An approved receipt carries its earned points; a missing
                                // statusUpdateDateTime leaves the date null instead of formatting
                                // it.
                                ReceiptStatusCode.Approved -> ReceiptStatus.Credited(
                                    amount = item.pointEarned,
                                    date = item.statusUpdateDateTime?.let { DateFormatter.toExpiryDate(it) },
                                )

                                // A null reject reason becomes an empty string, and any status
                                // other than Approved or Rejected maps to Other.
                                ReceiptStatusCode.Rejected -> ReceiptStatus.Rejected(
                                    reason = item.rejectReason.orEmpty(),
                                    date = item.statusUpdateDateTime?.let { DateFormatter.toExpiryDate(it) },
                                )

                                else -> ReceiptStatus.Other
                            },
                        )
                    },
                    listData?.pageInfo?.hasNextPage,
                )
            }
    }

    /**
     * This is initialized after paging, but the lambda reads it only when a page is loaded, after
     * construction has finished.
     */
    private val listTag = "MyReceiptList"
}
