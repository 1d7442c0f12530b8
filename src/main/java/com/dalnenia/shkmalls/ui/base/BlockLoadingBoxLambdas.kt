/*
 * Builds composable lambdas that show a blocking loading box in two forms, full page and bottom
 * sheet. Each form has its own content lambda, a white, full-size column with a heading, which is
 * passed by name into the box. The box call also gets a lambda that always returns true and an
 * empty lambda.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import com.dalnenia.shkmalls.ui.base.text.H1Text
import app.theme.AppColors

/**
 * Content is stacked from the top and centered horizontally over a white background that fills the
 * box.
 */
internal val fullPageBlockLoadingBoxLambda: @Composable @UiComposable BoxScope.() -> Unit =
    {
        Column(Modifier.fillMaxSize().background(AppColors.White), Arrangement.Top, Alignment.CenterHorizontally) {
            H1Text(text = "Hello World")
        }
    }

/**
 * Only the first two arguments are positional; the content is passed by name.
 */
internal val blockLoadingBoxPlaceholderLambda: @Composable @UiComposable () -> Unit =
    {
        FullPageBlockLoadingBox(
            Modifier.fillMaxSize(),
            { true },
            {},
            content = fullPageBlockLoadingBoxLambda,
        )
    }

internal val bottomSheetBlockLoadingBoxLambda: @Composable @UiComposable BoxScope.() -> Unit =
    {
        Column(Modifier.fillMaxSize().background(AppColors.White), Arrangement.Top, Alignment.CenterHorizontally) {
            H1Text(text = "Hello World")
        }
    }

/**
 * Works like the full-page variant but goes through the bottom-sheet box and its own content
 * lambda.
 */
internal val blockLoadingBoxLambda: @Composable @UiComposable () -> Unit =
    {
        BottomSheetBlockLoadingBox(
            Modifier.fillMaxSize(),
            { true },
            {},
            content = bottomSheetBlockLoadingBoxLambda,
        )
    }
