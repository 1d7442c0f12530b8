/*
 * Draws a centred empty-result notice as a top-aligned column: an image, then a title, then an
 * instruction line. The caller supplies the modifier, both strings and the painter. The reward
 * search case passes them from resources through ComposableSingletons.
 */
package com.dalnenia.shkmalls.ui.component.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.SpacerUtils
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H2Text

@Composable
public fun SearchRewardNoResultReminder(
  modifier: Modifier,
  title: String,
  instruction: String,
  img: Painter,
) {
  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment =
      Alignment.CenterHorizontally) {
    Image(painter = img, contentDescription = "no search result icon")
    // The gap between image and title comes from SpacerUtils, while the gap below the title uses
    // Dimens.spacer, so the two gaps are set in different places.
    SpacerUtils.addSpacer(height = 12, modifier = Modifier)
    // With maxLines = 1, a title longer than the width stays on one line and does not wrap.
    H2Text(text = title, textAlign = TextAlign.Center, maxLines = 1)
    Spacer(modifier = Modifier.size(Dimens.spacer))
    // The instruction is held to one line as well.
    Body2Text(text = instruction, textAlign = TextAlign.Center, maxLines = 1)
  }
}
