/*
 * Renders one ButtonBottomBar filling the width, with true, four Dimens.defaultPadding arguments
 * and an empty trailing lambda.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.Dimens

@Composable
internal fun ButtonBottomBarPreviewContent() {
    ButtonBottomBar(
        Modifier.fillMaxWidth(),
        true,
        Dimens.defaultPadding,
        Dimens.defaultPadding,
        Dimens.defaultPadding,
        Dimens.defaultPadding
    ) {
    }
}
