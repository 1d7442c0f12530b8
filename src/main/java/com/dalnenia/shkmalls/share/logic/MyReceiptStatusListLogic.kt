package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import app.gql.input.EarnPointReceiptHistoryInput
import app.gql.input.OffsetPageRequestInput
import com.dalnenia.shkmalls.share.EarnPointUploadReceiptHistoryQuery
import com.dalnenia.shkmalls.share.Paging
import com.dalnenia.shkmalls.share.PagingResult
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.extension.logApiErrors
import com.dalnenia.shkmalls.share.extension.toLocalDate
import com.dalnenia.shkmalls.share.repository.MemberRepository
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus as ApprovalStatusType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class MyReceiptStatusListLogic(
) : KoinComponent {
    private val repositoryLazy: Lazy<MemberRepository> = inject()
    private val loggerLazy: Lazy<CompositeLogger> = inject()
    private val logTag = "MyReceiptList"

    /**
     * Paging supplies the start offset and page size, which map straight to the query's offset and
     * limit.
     */
    val paging = Paging(Constant.Paging.Size.couponPageSize) { start, limit ->
        fetchReceiptStatusListFromApi(start, limit)
    }

    private suspend fun fetchReceiptStatusListFromApi(
        start: Int,
        limit: Int
    ): PagingResult<ReceiptStatus> {
        val response = repositoryLazy.value.sendQuery(
            EarnPointUploadReceiptHistoryQuery(
                earnPointReceiptHistoryInput = EarnPointReceiptHistoryInput(
                    offsetPageRequest = OffsetPageRequestInput(
                        limit = limit,
                        offset = start,
                    )
                )
            )
        )

        // API errors are only logged, not thrown, so mapping below still runs on whatever data
        // came back.
        response.logApiErrors("fetchReceiptStatusListFromApi", logTag, loggerLazy.value)

        val data = response.data
        // Any missing link from data to items yields a null result rather than an empty list.
        val result = data?.earnPoint?.uploadReceiptHistory?.items?.map { item ->
            val transactionDate = item.receiptUploadDateTime.toLocalDate()

            // A non-numeric amount string becomes 0.0, e.g. "abc" shows as 0.0 spent.
            ReceiptStatus(
                logoUrl = item.mallLogoImgUrl,
                mallName = item.shopName,
                transactionDate = transactionDate,
                spentAmount = item.amount.toDoubleOrNull() ?: 0.0,
                status = when (item.status) {
                    ApprovalStatusType.APPROVED -> ApprovalStatus.APPROVED(
                        earnedPoints = item.pointEarned,
                        determinedDate = item.statusUpdateDateTime?.toLocalDate(),
                    )

                    ApprovalStatusType.PROCESSING -> ApprovalStatus.PROCESSING

                    // A missing reject reason is shown as an empty string.
                    ApprovalStatusType.REJECTED -> ApprovalStatus.REJECTED(
                        rejectReason = item.rejectReason ?: "",
                        determinedDate = item.statusUpdateDateTime?.toLocalDate(),
                    )

                    else -> ApprovalStatus.PROCESSING
                }
            )
        }

        // hasNextPage is null when pageInfo is absent.
        return PagingResult.PagingHasNextPageData(
            result = result,
            hasNextPage = data?.earnPoint?.uploadReceiptHistory?.pageInfo?.hasNextPage
        )
    }
}
