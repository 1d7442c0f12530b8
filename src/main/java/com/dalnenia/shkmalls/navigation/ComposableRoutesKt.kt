/*
 * Registers compose destinations on a NavGraphBuilder with one of two fixed slide animations: push
 * moves screens sideways and present moves them vertically. Both extensions pass route, arguments,
 * deep links and content to composable unchanged and only choose the transitions. They set only
 * the enter transition, used when the destination is navigated to, and the pop exit transition,
 * used when it is popped. Exit and pop enter stay null, which leaves the hosting NavHost's
 * transitions in effect for those cases.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import kotlin.collections.emptyList

/**
 * Content slides toward the start edge, so in a left-to-right layout it comes in from the right;
 * tween() uses its default duration and easing.
 */
private val pushEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Start,
        animationSpec = tween()
    )
}
/**
 * Slides toward the end edge, the reverse of pushEnterTransition, so a popped screen leaves the
 * way it came in.
 */
private val pushExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.End,
        animationSpec = tween()
    )
}
/**
 * Slides the content up from the bottom edge, as for a modally shown screen.
 */
private val presentEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    slideIntoContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Up,
        animationSpec = tween()
    )
}
/**
 * Slides the content down and out, the reverse of presentEnterTransition.
 */
private val presentExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        towards = AnimatedContentTransitionScope.SlideDirection.Down,
        animationSpec = tween()
    )
}

fun NavGraphBuilder.pushComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route,
        arguments,
        deepLinks,
        enterTransition = pushEnterTransition,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = pushExitTransition,
        content = content
    )
}

fun NavGraphBuilder.presentComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(
        route,
        arguments,
        deepLinks,
        enterTransition = presentEnterTransition,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = presentExitTransition,
        content = content
    )
}
