/*
 * Draws a receipt's status as a flat white card with Jetpack Compose: a header with the merchant
 * icon, shop name, receipt date and pending spend amount, then a divider, then a footer picked by
 * the receipt's approval status. ReceiptStatusCard is the entry point: it matches the
 * ApprovalStatus subtype and hands that narrowed value to the matching footer composable. Each
 * footer starts with a 6 dp circular dot followed by a label in the same colour, and the approved
 * and redeemed footers also show "+", the point icon and the point count. Nothing is remembered
 * between recompositions; every value is read again from the ReceiptStatus passed in.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.receiptStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.formatNumber
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.share.data.myprofile.ApprovalStatus
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.CaptionText
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.base.text.H4Text
import com.dalnenia.shkmalls.utils.ImageConvertHelper
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Footer for an approved receipt, showing the date the points were added and how many were earned.
 * The date is nullable, so when it is null, String.format receives a null argument instead of a
 * slash-formatted date.
 */
@Composable
fun ApprovedReceiptStatusContent(modifier: Modifier, approvalStatus: ApprovalStatus.APPROVED) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ){

        // This 6 dp Info-coloured circle is the status marker, and it uses the same colour as the
        // label beside it.
        Box(
            modifier = Modifier
                .size( 6.dp)
                .background(
                    AppColors.Info,
                    CircleShape
                )
        )

        // weight(1f) gives the label all the width left over, which pushes the "+", point icon and
        // point count to the row's trailing edge.
        H4Text(
            modifier = Modifier.weight(1f),
            text =
                String.format(
                    stringResource(id = R.string.positive_receadipt_added_on),
                    approvalStatus.date?.toSlashDateString()
                ),
            color = AppColors.Info
        )

        H2Text(
            text = "+",
            color = AppColors.Warning
        )

        Image(
            painterResource(
                id = R.drawable.icon_point
            ), "icon_point"
        )

        H2Text(
            text = formatNumber(approvalStatus.addedPoint),
            color = AppColors.Warning
        )

    }
}

/**
 * Footer for a receipt awaiting verification: just a dot and a fixed label in the Border colour.
 * The PENDING value is taken for type matching only, and none of its fields are read.
 */
@Composable
fun PendingReceiptStatusContent(modifier: Modifier, approvalStatus: ApprovalStatus.PENDING) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ){

        Box(
            modifier = Modifier
                .size( 6.dp)
                .background(
                    AppColors.Border,
                    CircleShape
                )
        )

        H4Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.status_awaiting_verification),
            color = AppColors.Border
        )

    }
}

/**
 * Unlike the other footers, this row uses Arrangement.Center and the label has no weight, so the
 * dot and label sit centred in the full-width row rather than start-aligned.
 */
@Composable
fun ProcessingReceiptStatusContent(
    modifier: Modifier,
    approvalStatus: ApprovalStatus.PROCESSING
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){

        Box(
            modifier = Modifier
                .size( 6.dp)
                .background(
                    AppColors.Border,
                    CircleShape
                )
        )
        // Arrangement.Center adds no gap between children, so this Spacer provides the same
        // AppSpacing gap that spacedBy gives in the other footers.
        Spacer(modifier = Modifier.size(Dimens.AppSpacing))

        H4Text(
            modifier = Modifier,
            text = stringResource(id = R.string.status_rewards_processing),
            color = AppColors.Border
        )

    }
}

/**
 * Card for one receipt. The caller's modifier sizes and places the card, and each inner section
 * sets its own modifiers.
 */
@Composable
fun ReceiptStatusCard(
    modifier: Modifier,
    receiptStatus: ReceiptStatus
){
    // With elevation 0 the card casts no shadow, so only its rounded shape and white background
    // set it apart from the screen.
    Card(
        modifier = modifier,
        shape = AppShapes.medium,
        backgroundColor = AppColors.White,
        elevation = 0.dp
    ) {
        // AppPadding is applied inside the card, so the header, divider and footer all share the
        // same inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.AppPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Top alignment keeps the 60 dp icon level with the first line of text when the
            // three-line text column is taller than the icon.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppPadding),
                verticalAlignment = Alignment.Top
            ){
                //Merchant Icon
                RemoteImage(
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape)
                        .background(AppColors.White)
                        .border(1.dp, AppColors.Gray, CircleShape),
                    contentScale = ContentScale.Fit,
                    url = receiptStatus.mallIconURL,
                    imageSize = ImageConvertHelper.SHKImageSize.MERCHANT
                )
                // weight(1f) lets the text column take the width left after the 60 dp icon and the
                // AppPadding gap, so long shop names wrap instead of pushing the icon out.
                Column (
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    //Shop Name
                    H3Text(text = receiptStatus.shopName)

                    //Date
                    Body2Text(text = receiptStatus.receiptDate.toSlashDateString())

                    //Pending Spend Amount
                    val formatter: NumberFormat = DecimalFormat("0.#")
                    // The "0.#" pattern prints at most one fractional digit and drops a zero
                    // fraction, so 12.0 becomes "12" and 12.34 becomes "12.3". The formatter is
                    // created again on each recomposition.
                    Body2Text(
                        text = String.format(
                            stringResource(id = R.string.pending_spend_amount),
                            formatter.format(receiptStatus.pendingAmount)
                        )
                    )
                }
            }

            // The gap above the divider is AppPadding and the gap below it is AppSpacing, so the
            // footer sits closer to the divider than the header does.
            Spacer(modifier = Modifier.size(Dimens.AppPadding))

            GenericDivider()

            Spacer(modifier = Modifier.size(Dimens.AppSpacing))

            // Binding status with val smart-casts it in each branch to the exact subtype its
            // footer's parameter requires. Because the when is used as a statement, a status that
            // matches no branch draws no footer.
            when(val status = receiptStatus.approvalStatus){
                is ApprovalStatus.APPROVED -> {
                    ApprovedReceiptStatusContent(
                        modifier = Modifier.fillMaxWidth(),
                        approvalStatus = status
                    )
                }
                is ApprovalStatus.REJECTED -> {
                    RejectedReceiptStatusContent(
                        modifier = Modifier.fillMaxWidth(),
                        approvalStatus = status
                    )
                }
                is ApprovalStatus.PROCESSING -> {
                    ProcessingReceiptStatusContent(
                        modifier = Modifier.fillMaxWidth(),
                        approvalStatus = status
                    )
                }
                is ApprovalStatus.PENDING -> {
                    PendingReceiptStatusContent(
                        modifier = Modifier.fillMaxWidth(),
                        approvalStatus = status
                    )
                }

                is ApprovalStatus.REDEEMED -> {
                    RedeemedReceiptStatusContent(
                        modifier = Modifier.fillMaxWidth(),
                        approvalStatus = status
                    )
                }
            }

        }

    }
}

/**
 * Footer for a rejected receipt: a dated status row stacked above a tinted box holding the
 * rejection reason. The two are separated by AppSpacingBase plus AppSpacing. As in the approved
 * footer, a null date reaches String.format as a null argument.
 */
@Composable
fun RejectedReceiptStatusContent(
    modifier: Modifier,
    approvalStatus: ApprovalStatus.REJECTED
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacingBase + Dimens.AppSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically
        ){
            Box(
                modifier = Modifier
                    .size( 6.dp)
                    .background(
                        AppColors.Divider,
                        CircleShape
                    )
            )

            H4Text(
                modifier = Modifier.weight(1f),
                text =
                String.format(
                    stringResource(id = R.string.negative_reedipt_updated_on),
                    approvalStatus.date?.toSlashDateString()
                ),
                color = AppColors.Divider
            )
        }

        // The background comes before padding in the modifier chain, so the Ripple tint and small
        // rounded shape cover the padding area too, and the reason text is inset inside the tinted
        // box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppColors.Ripple,
                    shape = AppShapes.small
                )
                .padding(Dimens.AppPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // The reason is shown exactly as it arrives on the REJECTED status, with no formatting
            // applied.
            CaptionText(
                modifier = Modifier.fillMaxWidth(),
                text = approvalStatus.reason,
            )
        }



    }
}
/**
 * Footer for a fully redeemed receipt. It has the same layout as the approved footer, but the
 * label is fixed text in the Surface colour with no date, and the points still come from
 * addedPoint.
 */
@Composable
fun RedeemedReceiptStatusContent(modifier: Modifier, approvalStatus: ApprovalStatus.REDEEMED) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
        verticalAlignment = Alignment.CenterVertically
    ){

        Box(
            modifier = Modifier
                .size(6.dp)
                .background(
                    AppColors.Surface,
                    CircleShape
                )
        )

        // The weighted label fills the free width so the "+", point icon and count line up at the
        // trailing edge, as in the approved footer.
        H4Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.status_fully_redeemed),
            color = AppColors.Surface
        )
        H2Text(
            text = "+",
            color = AppColors.Warning
        )
        Image(
            painterResource(
                id = R.drawable.icon_point
            ), "icon_point"
        )
        // The point count goes through the same formatNumber helper as the approved footer, so
        // both footers show points the same way.
        H2Text(
            text = formatNumber(approvalStatus.addedPoint),
            color = AppColors.Warning
        )

    }
}
