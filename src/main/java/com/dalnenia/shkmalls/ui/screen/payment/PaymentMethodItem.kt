/*
 * Draws one settlement-method entry for the Other.Wechat case. When expanded is true, it shows a
 * clickable row with a wallet icon, the WeChat Pay HK label and a SelectView marker. Otherwise it
 * shows NoWeChatPayCardViewContent. The marker reads selectedMethod, so it recomposes when that
 * state changes. A click asks the view model for an action and runs it only if one is returned.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.logic.payment.TenantSettlementMethod
import com.dalnenia.shkmalls.share.viewmodel.payment.TenantSelectPaymentViewModel
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.component.payment.NoWeChatPayCardViewContent

@Composable
fun PaymentMethodItem(
    other: TenantSettlementMethod.Other,
    viewModel: TenantSelectPaymentViewModel,
    expanded: MutableState<Boolean>,
    selectedMethod: State<TenantSettlementMethod>
) {
    // Wechat is the only case of Other matched here, and the expanded flag picks which of two
    // layouts is drawn for it.
    when(other) {
        TenantSettlementMethod.Other.Wechat -> {
            // This code only reads expanded and never writes it, so changing it is up to whoever
            // owns the state.
            if (expanded.value){
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .padding(start = 16.dp)
                        .clickable {
                            // onSelectPaymentMethodAfterAuth returns a nullable function. The safe
                            // call does nothing when it is null; otherwise the returned action
                            // runs at once inside the click handler.
                            viewModel
                                .onSelectPaymentMethodAfterAuth(other)
                                ?.invoke()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painterResource(id = R.drawable.ic_success_wallet),
                        contentDescription = "credit_card_image",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(shape = CircleShape),
                        contentScale = ContentScale.Crop
                    )
                    // weight(1f) makes the label fill the space left between the 40 dp icon and
                    // the marker, which pushes the marker to the row's end.
                    Body1Text(
                        text = stringResource(R.string.wechat_pay_hk),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = Dimens.paddingMedium)
                    )
                    // True when the current selection is Other.Wechat; any other selected method
                    // gives false.
                    SelectView(selectedMethod.value is TenantSettlementMethod.Other.Wechat)
                }
            } else {
                NoWeChatPayCardViewContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.paddingMedium),
                )
            }
        }
    }
}
