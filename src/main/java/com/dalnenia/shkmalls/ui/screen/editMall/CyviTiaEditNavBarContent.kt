/*
 * Draws the top bar of the favourite-mall edit screen with a fixed title and no elevation. A back
 * tap is reported to the view model as a Back navigation.
 */
package com.dalnenia.shkmalls.ui.screen.editMall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel
import com.dalnenia.shkmalls.ui.base.BackNavBar

/**
 * Invoked as the top bar. The back button is hidden on a root screen.
 */
class CyviTiaEditNavBarContent(
    private val isRootScreen: Boolean,
    private val viewModel: CyviTiaEditViewModel,
    private val isTitleVisible: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        BackNavBar(
            title = stringResource(id = R.string.page_name_title_call_to_action_add_favourite_mall),
            elevation = 0.dp,
            showBackButton = isRootScreen.not(),
            onNavigationAction = remember(viewModel) {
                {
                    viewModel.navigate(
                        CyviTiaEditViewModel.CyviTiaEditNavigation.Back
                    )
                }
            }
        )
    }

}
