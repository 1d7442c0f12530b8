/*
 * Shows a full-width BaseToast with a string resource message and a click action that does
 * nothing.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R

@Composable
private fun toastLambda() {
    val modifier = Modifier.fillMaxWidth()
    val text = stringResource(R.string.msg_toast_supper_mall)
    // remember keeps one empty lambda, so BaseToast gets the same onCLick object on every
    // recomposition.
    val action = remember {
        {}
    }
    BaseToast(
        text = text,
        modifier = modifier,
        onCLick = action,
    )
}
