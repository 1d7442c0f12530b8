/*
 * Shows a LogoutFragment only when invoked with both flags true; otherwise nothing happens. The
 * fragment's two callbacks each launch a coroutine on the activity's lifecycle scope. One runs
 * ErrorHomeRedirect, which navigates to the home route unless a network or general error is
 * waiting as the pending relaunch. The other runs ErrorRecoveryTask, which marks the user logged
 * out, sets the foreground flag to false and sends false through the signal hub.
 */
package app.di2

import androidx.lifecycle.lifecycleScope
import app.location.AppError
import app.navigation.NavDispatcher
import app.navigation.NavRoute
import app.route.MainRoute
import app.ui.error.LogoutFragment
import com.dalnenia.shkmalls.HomeActivity
import kotlinx.coroutines.launch

class ErrorDialogTrigger(private val activity: HomeActivity) {

    class ErrorHomeRedirect(private val activity: HomeActivity) {
        suspend operator fun invoke() {
            // A pending relaunch that is a NetworkError or GeneralError leaves navigation alone;
            // any other value, null included, falls through to the home route.
            when (activity.appLifecycleHelper().pendingRelaunch.value) {
                is AppError.NetworkError -> {}
                is AppError.GeneralError -> {}
                else -> {
                    activity.appLifecycleHelper().lastRoute.value
                    NavDispatcher.navigateIam(NavRoute.MainRoute(MainRoute.Home), null)
                }
            }
        }
    }

    class ErrorRecoveryTask(private val activity: HomeActivity) {
        suspend operator fun invoke() {
            activity.lazyUserViewModel.value.setLoggedIn(false)
            activity.appLifecycleHelper().setForeground(false)
            activity.signalHub().sendSecondary(false)
        }
    }

    suspend operator fun invoke(
        isMainBlockPresent: Boolean,
        isInSplashPage: Boolean,
    ) {
        if (isInSplashPage && isMainBlockPresent) {
            LogoutFragment().also {
                it.logoutHandler = { activity.lifecycleScope.launch { ErrorHomeRedirect(activity)() } }
                it.logoutViewModel = { activity.lifecycleScope.launch { ErrorRecoveryTask(activity)() } }
            }.showIfNeeded(activity.supportFragmentManager)
        }
    }
}
