/*
 * Shows a list of phone calls as a sheet padded above the navigation bar and clipped to its
 * bounds. A back press runs a NavigationAction built with id 0. The list arrives untyped and is
 * handed to MallCallSheetLayout, whose result is invoked with the BoxWithConstraints scope as its
 * receiver.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import java.util.ArrayList
import app.mall.PhoneCall
import app.theme.Dimens

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun MallCallBottomSheet(list: ArrayList<*>, navController: NavController) {
    val state = rememberLazyListState()
    val activity = LocalContext.current as Activity
    // Keyed on navController, so the same action object survives recomposition and is rebuilt only
    // when the controller changes.
    val action = remember(navController) { NavigationAction(0, navController) }
    BackHandler(onBack = action)
    BoxWithConstraints(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.bottomPadding),
        propagateMinConstraints = false
    ) {
        @Suppress("UNCHECKED_CAST")
        MallCallSheetLayout(state, navController, list as List<PhoneCall>, activity)(this)
    }
}
