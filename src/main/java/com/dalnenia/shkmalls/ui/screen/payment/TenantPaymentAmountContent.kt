/*
 * Draws the top of the tenant payment screen: a cashier header that is always present and, once
 * loading has finished, the centred amount with its item-name line below. The caller supplies the
 * amount already split into whole and fractional strings, plus observable loading and label state.
 * Both are read through .value inside Content, so a change to either recomposes this section. The
 * header's close callback passes the held coroutine scope to close.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.H3Text
import com.dalnenia.shkmalls.ui.component.payment.TenantCashierHeader
import kotlinx.coroutines.CoroutineScope
import app.theme.AppColors
import app.theme.Dimens

internal class TenantPaymentAmountContent(
    private val scope: CoroutineScope,
    private val isLoading: MutableState<Boolean>,
    private val amountParts: Pair<String, String>,
    private val amountText: State<String>
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TenantCashierHeader(onClose = { close(scope) })
            // While isLoading is true only the header is drawn; the amount block appears once it
            // turns false.
            if (!isLoading.value) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(
                        vertical = Dimens.paddingVertical
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // All three texts align by baseline, so the small currency sign and cents sit
                    // on the same line as the larger 32sp whole amount rather than lining up by
                    // their bottoms.
                    Row(
                        modifier = Modifier.wrapContentWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        Body1Text(
                            modifier = Modifier.alignByBaseline(),
                            text = "$"
                        )
                        // For amountParts ("120", "50") the row reads $120.50, with only 120 in
                        // the large bold style; includeFontPadding = false drops the extra Android
                        // font padding around it.
                        H3Text(
                            modifier = Modifier.alignByBaseline(),
                            text = amountParts.first,
                            color = Color(0xFF282828),
                            style = MaterialTheme.typography.h3.copy(
                                fontSize = 32.sp,
                                fontWeight = FontWeight.Bold,
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )
                        // The dot is added here, so the second part must hold only the digits
                        // after the decimal point.
                        Body1Text(
                            modifier = Modifier.alignByBaseline(),
                            text = "." + amountParts.second
                        )
                    }
                    // amountText.value fills the format argument of the payment_amount_item_name
                    // string.
                    Body1Text(
                        text = stringResource(
                            id = R.string.payment_amount_item_name,
                            amountText.value
                        ),
                        color = AppColors.Selected
                    )
                }
            }
        }
    }
}
