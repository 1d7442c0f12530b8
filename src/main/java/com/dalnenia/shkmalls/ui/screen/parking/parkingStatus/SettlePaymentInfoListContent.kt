/*
 * Fills a lazy list with a fixed information page about settling a parking payment: a close icon,
 * a bold title and five body paragraphs, all taken from drawable and string resources. Items
 * appear top to bottom in the order they are emitted. No screen state is read, so every invocation
 * adds the same content. The close icon is the only interactive part: it pops the navigation back
 * stack through the NavController given to the constructor.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingStatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.theme.Dimens

/**
 * Implements a function type over LazyListScope, so an instance can be handed to a lazy list as
 * its content; apart from the NavController it keeps no state.
 */
class SettlePaymentInfoListContent(private val navController: NavController) :
    (LazyListScope) -> Unit {
    override fun invoke(LazyListScope: LazyListScope) {
        LazyListScope.item {
            // fillMaxWidth and padding size the row, then wrapContentSize(CenterEnd) shrinks the
            // icon to its own size and moves it to the end edge. Because clickable comes after
            // that, only the icon's wrapped area responds to taps, not the whole padded row.
            Image(
                painter = painterResource(id = R.drawable.ic_close_black_24px),
                contentDescription = "close_button",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.defaultPadding,
                        top = Dimens.topPadding,
                        end = Dimens.defaultPadding,
                        bottom = Dimens.defaultPadding
                    )
                    .wrapContentSize(Alignment.CenterEnd)
                    .clickable {
                        // Returns to the previous destination; when there is nothing to pop,
                        // popBackStack returns false and the tap has no effect.
                        navController.popBackStack()
                    }
            )
        }
        // The title has only start and top padding, so long text can run to the right edge, unlike
        // the last two paragraphs below.
        LazyListScope.item() {
            Text(
                text = stringResource(R.string.parking_settle_to_pay_info_title),
                style = androidx.compose.ui.text.TextStyle(
                    fontSize = Dimens.eightTimes,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                ),
                modifier = Modifier.padding(
                    start = Dimens.textHorizontalPadding,
                    top = Dimens.topPadding
                )
            )
        }
        LazyListScope.item() {
            // All five paragraphs sit in one item, so the list measures and scrolls them as a
            // single block; the top padding on each Text supplies the gap between them.
            Column() {
                // lineHeight takes the font size's numeric value and turns it back into sp, so
                // line height equals font size: a body size of 14.sp gives 14f and then 14.sp.
                Text(
                    text = stringResource(R.string.parking_settle_to_pay_info_subtitle1),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = Dimens.bodyTextSize
                    ),
                    modifier = Modifier.padding(
                        start = Dimens.textHorizontalPadding,
                        top = Dimens.defaultPadding
                    ),
                    lineHeight = Dimens.bodyTextSize.value.sp
                )
                Text(
                    text = stringResource(R.string.parking_settle_to_pay_info_subtitle2),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = Dimens.bodyTextSize
                    ),
                    modifier = Modifier.padding(
                        start = Dimens.textHorizontalPadding,
                        top = Dimens.defaultPadding
                    ),
                    lineHeight = Dimens.bodyTextSize.value.sp
                )
                Text(
                    text = stringResource(R.string.parking_settle_to_pay_info_subtitle3),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = Dimens.bodyTextSize
                    ),
                    modifier = Modifier.padding(
                        start = Dimens.textHorizontalPadding,
                        top = Dimens.defaultPadding
                    ),
                    lineHeight = Dimens.bodyTextSize.value.sp
                )
                // From here on, end padding is added as well, so the fourth and fifth paragraphs
                // wrap before the right edge while the first three do not.
                Text(
                    text = stringResource(R.string.parking_settle_to_pay_info_subtitle4),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = Dimens.bodyTextSize
                    ),
                    modifier = Modifier.padding(
                        start = Dimens.textHorizontalPadding,
                        top = Dimens.defaultPadding,
                        end = Dimens.textHorizontalPadding
                    ),
                    lineHeight = Dimens.bodyTextSize.value.sp
                )
                Text(
                    text = stringResource(R.string.parking_settle_to_pay_info_subtitle5),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = Dimens.bodyTextSize
                    ),
                    modifier = Modifier.padding(
                        start = Dimens.textHorizontalPadding,
                        top = Dimens.defaultPadding,
                        end = Dimens.textHorizontalPadding
                    ),
                    lineHeight = Dimens.bodyTextSize.value.sp
                )
            }
        }
    }
}
