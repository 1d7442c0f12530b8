/*
 * Draws a dismissible message bar: a card in the pressed colour holding a row of white body text
 * and a white exit icon, where only the icon's click calls onClickClose and the caller controls
 * showing, hiding and placement through the modifier.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun BaseToast(modifier: Modifier, text: String, onClickClose: () -> Unit) {

    Card(
        shape = AppShapes.AppShapes.small,
        backgroundColor = AppColors.Pressed,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.AppPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text all width left after the fixed-size icon and spacing, so a
            // long message wraps rather than pushing the icon out of the row.
            Body1Text(
                color = AppColors.White,
                text = text,
                modifier = Modifier
                    .weight(1f)
            )

            // Only this icon is clickable, so tapping the text or card never triggers
            // onClickClose.
            Icon(
                painter = painterResource(R.drawable.ic_exit),
                contentDescription = "exit_icon",
                modifier = Modifier
                    .size(Dimens.AppIconSize)
                    .clickable { onClickClose.invoke() },
                tint = AppColors.White,
            )
        }
    }
}
