/*
 * Display options for a link button, which is visible by default.
 */
package com.zendevia.shopping

data class LinkButtonOptions(
    val isVisible: Boolean = true
)
