/*
 * Packs four unrelated button callbacks into one zero-argument function, chosen by an integer
 * code: 0 launches FragmentNavigator.navigateToMain to Home in a coroutine scope, 1 reports
 * whether a loading state is showing, 2 clears focus, and any other code sends Back navigation to
 * the view model. Each code casts target to its own type, so callers must pair code and target
 * correctly.
 */
package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModel
import com.dalnenia.shkmalls.share.viewmodel.iam.resetpassword.ResetPasswordViewModelImpl
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.parking.MainDestination

/**
 * No-argument callback shared by the reset password screens; [action] selects the work
 * and action 1 yields whether the button is loading, the others yield [Unit].
 */
public class ResetPasswordButtonAction<R>(
    private val target: Any,
    private val action: Int
) : () -> R {
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(): R {
        val result: Any = when (action) {
             0 -> {
                 (target as CoroutineScope).launch {
                     FragmentNavigator.navigateToMain(FragmentTag.Host(), MainDestination.Home)
                 }
                 Unit
             }
             1 -> {
                 val loading = (target as State<ButtonLoading?>).value
                 // A null loading value counts as not loading.
                 loading != null && loading.isShow
             }
             2 -> {
                 (target as FocusManager).clearFocus()
                 Unit
             }
             else -> {
                 (target as ResetPasswordViewModelImpl).navigate(ResetPasswordViewModel.ResetPasswordNavigation.Back)
                 Unit
             }
        }
        // This cast is unchecked, so R must be Boolean for code 1 and Unit for every other code.
        return result as R
    }
}
