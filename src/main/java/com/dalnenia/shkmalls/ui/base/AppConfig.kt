package com.dalnenia.shkmalls.ui.base

import androidx.compose.ui.unit.dp

/** Divider widths of the input fields: 1 dp, and 2 dp while the field shows an error. */
internal object AppConfig {
    val DIVIDER_WIDTH = 1.dp
    val DIVIDER_ERROR_WIDTH = 2.dp
}
