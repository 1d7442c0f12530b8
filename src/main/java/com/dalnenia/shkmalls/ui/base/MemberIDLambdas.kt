/*
 * Defines two composable lambdas: one for the member ID badge and white views, one for the
 * full-page member ID view.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.share.data.Language

val memberIdLambda1: @Composable () -> Unit = {
        Column {
            // Column stacks the badge, shown for Language.EN, above the white variant.
            memberIDBadge(
                Modifier,
                Language.EN,
            )
            memberIDWhite(
                modifier = Modifier,
            )
        }
    }

/**
 * The id is fixed and isMember is true. The back action is empty.
 */
val memberIdLambda2: @Composable () -> Unit = {
    memberIDFullPage(
        id = "SHKP89757",
        isMember = true,
        backAction = {},
    )
}
