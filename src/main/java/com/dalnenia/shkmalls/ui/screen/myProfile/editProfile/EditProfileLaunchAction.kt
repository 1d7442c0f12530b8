/*
 * Saves the edited profile. Each invoke starts a coroutine in the given scope that clears focus
 * first and then sends SaveChangeProfile to the view model, in that order.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.editProfile

import androidx.compose.ui.focus.FocusManager
import app.function.NoArgAction
import com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditProfileLaunchAction(
    private val scope: CoroutineScope,
    private val focusManager: FocusManager,
    private val viewModel: EditProfileViewModel,
) : NoArgAction {
    override fun invoke() {
        scope.launch {
            focusManager.clearFocus()
            viewModel.createInput(
                SaveChangeProfile
            )
        }
    }
}
