/*
 * A navigation target: a route string with optional present animation, or a PDF URL.
 */
package com.dalnenia.shkmalls.utils

sealed class NavHostType() {
    data class Route(val route: String, val isPresentAnimation: Boolean = false): NavHostType()
    data class PDF(val url: String): NavHostType()
}
