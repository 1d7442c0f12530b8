/*
 * Composable lambdas for the mall detail toolbars: plain and white-tinted icons, expanded and
 * collapsing PribeZa toolbars with a sample title and empty handlers, and factories for an icon
 * button and a centered white title, one wrapping the other.
 */
package com.dalnenia.shkmalls.ui.component.mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppColors
import app.theme.Dimens
import com.dalnenia.shkmalls.ui.base.text.Body1Text

/**
 * No color filter, so the drawable keeps its own colors.
 */
val iconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = 2131231462),
        contentDescription = ""
    )
}

/**
 * The white tint replaces the drawable's colors; this is the button content used by
 * pribeZaIconButtonContent.
 */
val tintedIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = 2131231461
        ),
        contentDescription = "",
        colorFilter = ColorFilter.tint(AppColors.White)
    )
}

/**
 * Same white tint as tintedIconLambda, on a different drawable.
 */
val secondTintedIconLambda: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = 2131231378
        ),
        contentDescription = "",
        colorFilter = ColorFilter.tint(AppColors.White)
    )
}

/**
 * Background comes before statusBarsPadding, so the primary color also fills the status bar inset.
 */
val toolbarLambda: @Composable () -> Unit = {
    val modifier = Modifier
        .fillMaxWidth()
        .background(AppColors.Primary)
        .statusBarsPadding()
    val navigationIconContent = remember { {} }
    val shareButtonContent = remember { {} }
    val filterActionContent = remember { {} }
    val title = "Sample Mall Sample Mall"
    PribeZaExpandToolbar(
        modifier,
        title,
        navigationIconContent,
        shareButtonContent,
        filterActionContent
    )
}

/**
 * Same sample title as toolbarLambda, but with a bare Modifier and no filter action.
 */
val ticketLambda: @Composable () -> Unit = {
    val navigationIconContent =
        remember { {} }
    val shareButtonContent =
        remember { {} }
    val title = "Sample Mall Sample Mall"
    PribeZaCollapsingToolbar(
        Modifier,
        title,
        navigationIconContent,
        shareButtonContent
    )
}

// Icon button content of the collapsing toolbar, invoking onClick when tapped
fun pribeZaIconButtonContent(onClick: () -> Unit): @Composable () -> Unit {
    return {
        // enabled is always true, so each tap runs the caller's onClick.
        IconButton(
            onClick = onClick,
            enabled = true,
            content = tintedIconLambda
        )
    }
}

// Centered single-line title of the collapsing toolbar
fun pribeZaTitleText(title: String): @Composable () -> Unit {
    return {
        // Horizontal padding adds contentPadding and iconSpacing on both sides, narrowing the
        // width left for the centered text.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding + Dimens.iconSpacing)
        Body1Text(
            modifier,
            title,
            TextAlign.Center,
            1,
            color = AppColors.White
        )
    }
}

// Title shown with full content alpha
fun pribeZaCollapsingTitle(title: String): @Composable () -> Unit {
    return {
        // Full alpha is provided only inside this block, so content outside keeps its own
        // LocalContentAlpha.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            // The factory returns a lambda, so the trailing () is what composes the title; a new
            // lambda is built on each recomposition.
            pribeZaTitleText(title)()
        }
    }
}
