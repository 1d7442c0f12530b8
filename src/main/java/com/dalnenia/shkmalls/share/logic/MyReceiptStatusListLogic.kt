/*
 * Loads the user's uploaded-receipt history page by page and turns each API item into a
 * ReceiptStatus. Paging calls the fetch with a start and limit, which become the query's offset
 * and limit. API errors are logged under a fixed tag, and the mapped list is returned together
 * with the response's hasNextPage flag.
 */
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
import com.dalnenia.shkmalls.share.type.ApprovalStatus as ApprovalStatusType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class MyReceiptStatusListLogic(
) : KoinComponent {
    private val repositoryLazy: Lazy<MemberRepository> = inject()
    private val loggerLazy: Lazy<CompositeLogger> = inject()
    private val logTag = "MyReceiptList"

    /**
     * The page size is taken from the coupon page-size constant. For example, a start of 20 with a
     * limit of 10 requests items 20 to 29.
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
                input = EarnPointReceiptHistoryInput(
                    pageRequest = OffsetPageRequestInput(
                        limit = limit,
                        offset = start,
                    )
                )
            )
        )

        // Errors are only logged here, so mapping still proceeds with whatever data the response
        // carries.
        response.logApiErrors("fetchReceiptStatusListFromApi", logTag, loggerLazy.value)

        val data = response.data
        // If any link in this chain is null, result is null rather than an empty list, and it is
        // passed on unchanged.
        val result = data?.earnPoint?.uploadReceiptHistory?.items?.map { item ->
            val transactionDate = item.receiptUploadDateTime.toLocalDate()

            // An amount that fails to parse as a double, such as "abc", is shown as a pending
            // amount of 0.0.
            ReceiptStatus(
                mallIconURL = item.mallLogoImgUrl,
                shopName = item.shopName,
                receiptDate = transactionDate,
                pendingAmount = item.amount.toDoubleOrNull() ?: 0.0,
                approvalStatus = when (item.status) {
                    ApprovalStatusType.APPROVED -> ApprovalStatus.APPROVED(
                        addedPoint = item.pointEarned,
                        date = item.statusUpdateDateTime?.toLocalDate(),
                    )

                    // Any status other than approved or rejected, including unlisted values caught
                    // by the else branch, is shown as processing.
                    ApprovalStatusType.PROCESSING -> ApprovalStatus.PROCESSING

                    ApprovalStatusType.REJECTED -> ApprovalStatus.REJECTED(
                        reason = item.rejectReason ?: "",
                        date = item.statusUpdateDateTime?.toLocalDate(),
                    )

                    else -> ApprovalStatus.PROCESSING
                }
            )
        }

        // hasNextPage is null when pageInfo or any earlier link is missing.
        return PagingResult.PagingHasNextPageData(
            data = result,
            hasNextPage = data?.earnPoint?.uploadReceiptHistory?.pageInfo?.hasNextPage
        )
    }
}
