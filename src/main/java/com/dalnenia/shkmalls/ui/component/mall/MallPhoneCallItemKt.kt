/*
 * Draws one phone contact as a row, with the name and number stacked on the left and a tinted call
 * icon on the right. Only a tap on the icon reaches onPhoneClick, which receives the number; this
 * composable places no call itself.
 */
package com.dalnenia.shkmalls.ui.component.mall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import app.mall.PhoneCall
import app.theme.AppColors
import app.theme.Dimens

/**
 * The caller's modifier goes only on the outer Row, so it sets the size and padding of the whole
 * item; the inner parts build their own modifiers.
 */
@Composable
fun MallPhoneCallItem(
    modifier: Modifier,
    phoneCall: PhoneCall,
    onPhoneClick: (String) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            Body1Text(
                modifier = Modifier.fillMaxWidth(),
                text = phoneCall.name,
            )
            // The number is shown exactly as stored in PhoneCall, with no formatting.
            Body2Text(
                modifier = Modifier.fillMaxWidth(),
                text = phoneCall.phoneNumber,
                color = AppColors.Background
            )
        }
        Image(
            modifier = Modifier.clickable {
                // This passes the same string that is displayed above, so the callback gets the
                // text the user sees.
                onPhoneClick.invoke(phoneCall.phoneNumber)
            },
            painter = painterResource(id = R.drawable.ic_call),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color = AppColors.Warning)
        )
    }
}
