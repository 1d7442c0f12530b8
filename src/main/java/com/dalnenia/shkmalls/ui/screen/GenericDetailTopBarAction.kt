/*
 * Draws the back-arrow button for a detail screen's top bar, and each tap goes to the view model's
 * back handler; build it once with the view model, then call it like a composable inside a row.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.share.viewmodel.genericbanner.GenericDetailViewModel

class GenericDetailTopBarAction(
    private val viewModel: GenericDetailViewModel,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The fixed 44dp box keeps the button's slot the same size whatever size the IconButton
        // would choose.
        Box(modifier = Modifier.size(44.dp)) {
            IconButton(
                onClick = viewModel::onBackClick,
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        }
    }
}
