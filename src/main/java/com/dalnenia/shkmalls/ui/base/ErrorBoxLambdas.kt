/*
 * Provides four composable lambdas, one for each error box: network or general error, shown as a
 * bottom sheet or a full page.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable

/**
 * All four calls pass the same arguments, so only the box type differs.
 */
internal val errorBoxLambda1: @Composable @UiComposable () -> Unit = {
    NetworkErrorBottomSheetBox(Modifier, listOf("FRWD1001"), null, "")
}


internal val errorBoxLambda2: @Composable @UiComposable () -> Unit = {
    NetworkErrorFullPageBox(Modifier, listOf("FRWD1001"), null, "")
}


internal val errorBoxLambda3: @Composable @UiComposable () -> Unit = {
    GeneralErrorFullPageBox(Modifier, listOf("FRWD1001"), null, "")
}


internal val errorBoxLambda4: @Composable @UiComposable () -> Unit = {
    GeneralErrorBottomSheetBox(Modifier, listOf("FRWD1001"), null, "")
}
