/*
 * Renders one bad-debt parking receipt as a stateless vertical block. It shows a divider, then a
 * highlighted header with the receipt reference, then labelled rows for car plate, location (with
 * a pin icon) and date-time. All values and the outer modifier come from the caller. The only
 * ambient input is the current configuration, which supplies the locale used to format the
 * date-time.
 */
package com.dalnenia.shkmalls.ui.component.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toDateTimeString
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.parking.redeemByPoint.RedeemByPointInfoRow
import kotlinx.datetime.LocalDateTime
import java.util.Locale

@Composable
fun BadDebtReceiptItem(
    modifier: Modifier,
    receiptNumber: String,
    carplate: String,
    location: String,
    dateTime: LocalDateTime,
) {
    // Reads the first locale of the current configuration, so a language change recomposes with
    // new date formatting; this lookup may yield null, which the formatting call handles.
    val locale = ConfigurationCompat.getLocales(LocalConfiguration.current).get(0)

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider sits above the header, so stacked receipts are separated by it.
        GenericDivider(Modifier.fillMaxWidth())

        // Receipt Number
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.Highlight)
                .padding(horizontal = 10.dp, vertical = Dimens.Padding),
            Arrangement.Start,
            Alignment.Top,
        ) {
            // The receipt number fills the format argument of the localized reference string
            // rather than being shown bare.
            H3Text(
                text = stringResource(R.string.payment_receipt_item_payment_ref, receiptNumber),
            )
        }

        Spacer(modifier = Modifier.size(Dimens.Small))

        // Each detail row reuses RedeemByPointInfoRow, passing a localized label and the value as
        // slotted content, so labels and values line up across rows.
        RedeemByPointInfoRow(Modifier.fillMaxWidth(), stringResource(R.string.payment_receipt_item_car_plate)) {
            Body2Text(text = carplate)
        }
        Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        RedeemByPointInfoRow(Modifier.fillMaxWidth(), stringResource(R.string.payment_receipt_item_location)) {
            // Icon and text are spaced by AppSpacing and centred vertically, so the pin lines up
            // with single-line text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_blue),
                    contentDescription = ""
                )
                Body2Text(text = location)
            }
        }
        Spacer(modifier = Modifier.size(Dimens.AppSpacing))
        RedeemByPointInfoRow(Modifier.fillMaxWidth(), stringResource(R.string.payment_receipt_item_date_time)) {
            // Falls back to Locale.ENGLISH when the configuration gives no locale.
            Body2Text(
                text = dateTime.toDateTimeString(
                    locale ?: Locale.ENGLISH,
                )
            )
        }
    }
}
