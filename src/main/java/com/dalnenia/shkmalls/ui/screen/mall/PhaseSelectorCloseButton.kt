/*
 * Draws a close icon at the end of a full-width row in the phase selector. Tapping it runs
 * NavigationAction with type 2, which falls to the default branch and pops one back stack entry.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import app.theme.Dimens

@Composable
fun LazyItemScope.PhaseSelectorCloseButton(
    navController: NavController
) {
    // Keeps one NavigationAction per controller, so clickable gets a stable callback.
    val closeAction = remember(navController) {
        NavigationAction(2, navController)
    }
    Image(
        painter = painterResource(id = 2131231393),
        contentDescription = "close_button",
        modifier = Modifier.fillMaxWidth().padding(start = Dimens.horizontalPadding, top = Dimens.topPadding, end = Dimens.horizontalPadding, bottom = Dimens.horizontalPadding).wrapContentSize(Alignment.CenterEnd).clickable(onClick = closeAction)
    )
}
