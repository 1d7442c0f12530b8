package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.info.QuabeMexDetailViewModelImpl

internal class QuabeMexDetailTopBarAction(
    private val viewModel: QuabeMexDetailViewModel,
) {

    // Top app bar action slot: a 44dp box holding a single icon button.
    @Composable
    operator fun invoke(scope: RowScope) {
        Box(modifier = Modifier.size(44.dp)) {
            // Sending Pop requires the view model to be a QuabeMexDetailViewModelImpl, or the cast
            // throws on click.
            IconButton(
                onClick = {
                    (viewModel as QuabeMexDetailViewModelImpl).createInput(
                        QuabeMexDetailViewModel.QuabeMexDetailInput.Pop
                    )
                }
            ) {
                // With a null contentDescription, accessibility services treat the arrow as
                // decorative and read no label for it.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }
    }
}
