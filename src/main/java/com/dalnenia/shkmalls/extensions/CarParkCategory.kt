/*
 * Maps each CarParkArea to its localized name. Being composable, it can only be called during
 * composition.
 */
package com.dalnenia.shkmalls.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import app.parking.CarParkArea

@Composable
fun CarParkArea.getCategoryName(): String {
    return stringResource(
        id = when (this) {
            CarParkArea.Mall -> R.string.mall
            CarParkArea.Wilson -> R.string.wilson
        }
    )
}
