/*
 * Holds two fixed composable lambdas: one draws a single BrandListCell with a sample title and
 * image, the other emits nothing.
 */
package com.dalnenia.shkmalls.ui.component.reward.brandList

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object ComposableSingletons {
  public val previewLambda: @Composable 
      () -> Unit = @Composable {
    BrandListCell(modifier = Modifier, title = "Brand", img =
        "https://na.cx/i/g6juDZW.jpg")
  }

  public val emptyLambda: @Composable 
      () -> Unit = @Composable {
  }
}
