/*
 * Adds an empty registerRoute extension to Screen.AddCardBottomSheet; calling it does nothing.
 */
package com.dalnenia.shkmalls.navigation

fun Screen.AddCardBottomSheet.registerRoute() {}
