/*
 * Holds a composable lambda that shows BaseAlertDialog with a fixed title, a long message and ok
 * and cancel button labels.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.Composable

object BaseAlertDialogLambda1156802208 {
    /**
     * Both click handlers are empty lambdas, so this code reacts to neither button.
     */
    val `instance`: @Composable () -> Unit = {
        BaseAlertDialog(
            title = "This is title",
            message = "This is message, a very very very very very very very long message",
            positiveButtonTitle = "ok",
            negativeButtonTitle = "cancel",
            onPositiveButtonClicked = {  },
            onNegativeButtonClicked = {  }
        )
    }
}
