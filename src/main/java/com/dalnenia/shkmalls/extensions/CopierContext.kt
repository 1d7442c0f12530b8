/*
 * Holds a single Compose color, the primary color, as an immutable value.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.ui.graphics.Color

data class CopierContext(
    val primaryColor: Color
)
