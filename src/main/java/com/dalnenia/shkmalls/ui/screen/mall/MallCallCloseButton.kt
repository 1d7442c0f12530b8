/*
 * Draws a close icon at the end of a full-width, padded row and pops the navigation back stack
 * when tapped.
 */
package com.dalnenia.shkmalls.ui.screen.mall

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
import app.theme.Dimens

// Close button shown as the first item of the call sheet's list.
internal class MallCallCloseButton(
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // painterResource may only be called during composition, which is why the icon is loaded
        // inside this composable invoke.
        val painter = painterResource(id = R.drawable.ic_common_close)
        // Modifier order matters: padding applies to the full-width row, then wrapContentSize
        // shrinks the icon to its own size aligned center-end, so clickable, coming after it,
        // takes taps only on the icon itself rather than the whole row.
        Image(
            painter = painter,
            contentDescription = "close_button",
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    top = Dimens.topPadding,
                    bottom = Dimens.contentPadding
                )
                .wrapContentSize(
                    align = Alignment.CenterEnd
                )
                .clickable(
                    onClick = { navController.popBackStack() }
                )
        )
    }
}
