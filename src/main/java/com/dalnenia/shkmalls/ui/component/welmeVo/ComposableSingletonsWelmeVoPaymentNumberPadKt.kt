/*
 * Holds a sample composable that places WelmeVoNumberPad inside a padded, full-width column.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Dimens

// Sample content for the Point $ number pad
internal val welmeVoNumberPadSample: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimens.Padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each callback is a remembered no-op, so recompositions pass the same lambda instances;
        // the first takes one argument and ignores it, and the other two take none.
        WelmeVoNumberPad(remember { { _ -> } },
            remember { {} }, remember { {} })
    }
}
