/*
 * Draws a close icon as one item in a lazy list, and a tap on it pops the given NavController's
 * back stack, which leaves the screen that holds the list.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.app.theme.TextThemeFonts

@Composable
fun LazyItemScope.CloseButtonItem (
    navController: NavController
) {

    // fillMaxWidth followed by wrapContentSize(CenterEnd) pins the icon to the right end of the
    // row. Because clickable comes after the wrap, only the icon's own bounds take taps, not the
    // whole row.
    Image(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = TextThemeFonts.Dimens.topSpacing)
            .wrapContentSize(Alignment.CenterEnd)
            .clickable(onClick = { navController.popBackStack() }),
        painter = painterResource(id = R.drawable.credit_card_close_button),
        contentDescription = "close_button"
    )

}
