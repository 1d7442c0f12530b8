/*
 * Bundles animation duration, starting height and expanded flag as one value.
 */
package com.dalnenia.shkmalls.ui.component.campaign

data class ExpandableWebViewConfig(
    val animateDuration: Int,
    val initialHeight: Int,
    val isExpanded: Boolean,
)
