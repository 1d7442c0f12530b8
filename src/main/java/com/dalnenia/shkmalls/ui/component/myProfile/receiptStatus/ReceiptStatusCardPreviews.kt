/*
 * Renders receiptStatusCard in the Compose preview pane for five ApprovalStatus variants. Every
 * preview passes the same full-width, horizontally padded modifier and the same receipt fields
 * (logo, location, upload date, subtotal), so only the approvalStatus differs between them. The
 * previews have no state, and their order does not matter.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.receiptStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import app.theme.Dimens
import kotlinx.datetime.LocalDate

/**
 * Kotlin allows the positional ReceiptStatus after the named modifier only if modifier is
 * receiptStatusCard's first parameter, so reordering those parameters breaks every preview here.
 * APPROVED takes an integer and a date that falls after the upload date.
 */
@Preview
@Composable
fun approvedCardPreview() = receiptStatusCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
    ReceiptStatus(
        logoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
        location = "7-eleven",
        uploadDate = LocalDate(2023, 2, 27),
        pointSubtotal = 12.0,
        approvalStatus = ApprovalStatus.APPROVED(45, LocalDate(2023, 3, 1)),
    )
)

/**
 * REJECTED takes a reason string and a date; the long repeated reason lets the preview show how
 * the card lays out text too long for one line.
 */
@Preview
@Composable
fun rejectedCardPreview() = receiptStatusCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
    ReceiptStatus(
        logoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
        location = "7-eleven",
        uploadDate = LocalDate(2023, 2, 27),
        pointSubtotal = 12.0,
        approvalStatus = ApprovalStatus.REJECTED(
            "Too many reason Too many reason Too many reason Too many reason",
            LocalDate(2023, 3, 1)
        ),
    )
)

/**
 * PROCESSING is referenced without arguments, unlike the other variants, so this card has no extra
 * status data to show.
 */
@Preview
@Composable
fun processingCardPreview() = receiptStatusCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
    ReceiptStatus(
        logoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
        location = "7-eleven",
        uploadDate = LocalDate(2023, 2, 27),
        pointSubtotal = 12.0,
        approvalStatus = ApprovalStatus.PROCESSING,
    )
)

/**
 * PENDING takes a single integer argument.
 */
@Preview
@Composable
fun pendingCardPreview() = receiptStatusCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
    ReceiptStatus(
        logoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
        location = "7-eleven",
        uploadDate = LocalDate(2023, 2, 27),
        pointSubtotal = 12.0,
        approvalStatus = ApprovalStatus.PENDING(123),
    )
)

/**
 * REDEEMED also takes a single integer argument.
 */
@Preview
@Composable
fun redeemedCardPreview() = receiptStatusCard(
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
    ReceiptStatus(
        logoUrl = "https://static.wikia.nocookie.net/kpop/images/9/97/BSS_Just_Do_It_album_cover.png/revision/latest?cb=20180321172955",
        location = "7-eleven",
        uploadDate = LocalDate(2023, 2, 27),
        pointSubtotal = 12.0,
        approvalStatus = ApprovalStatus.REDEEMED(456),
    )
)
