/*
 * Draws a 44 dp tall, full-width header bar with a centred text label and a close icon at its
 * trailing end. Tapping the trailing area calls onCloseAction; the header keeps no state of its
 * own.
 */
package com.dalnenia.shkmalls.ui.component.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.Body1Text

@Composable
fun TenantCashierHeader(
    onCloseAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Centre alignment places the label in the middle of the whole bar, not of the space left
        // beside the close area.
        Body1Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = stringResource(id = R.string.header_your_ios_phone_number)
        )
        // The tap target spans the bar's full 44 dp height and 44 dp width, larger than the 20 dp
        // icon centred inside it.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(44.dp)
                .align(Alignment.CenterEnd)
                .clickable {
                    onCloseAction()
                },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(20.dp),
                painter = painterResource(id = R.drawable.ic_phone_close),
                contentDescription = "close_button"
            )
        }
    }
}
