/*
 * Shows a 24 dp remote image and a gray caption side by side, vertically centred and 8 dp apart;
 * it keeps no state.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.dalnenia.shkmalls.ui.base.RemoteImage
import com.dalnenia.shkmalls.ui.base.text.CaptionText

/** A small image (a provider's icon) beside its name (stood nowhere; written from its caller). */
@Composable
fun ImageTitleHeader(modifier: Modifier, image: String?, title: String?) {
    // The caller's modifier sets the row's size and placement.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A null image is passed to RemoteImage as is.
        RemoteImage(Modifier.size(24.dp), image)
        // A null title shows an empty caption.
        CaptionText(text = title.orEmpty(), color = AppColors.Gray)
    }
}
