/*
 * Decides which error dialogs the home activity shows from the previous and current AppError
 * values and the update status. Nothing happens unless initialLoad is true, and a ForceUpdate
 * status suppresses every dialog after the dismissal step.
 */
package app.di2

import app.iam.ScopeRunner
import app.location.AppError
import app.config3.UpdateStatus
import app.ui.error.DeepLinkDialogFragment
import app.ui.error.FullPageErrorFragment
import com.dalnenia.shkmalls.HomeActivity

class HomeDialogCoroutine(
    private val activity: HomeActivity,
) {
    operator fun invoke(
        previous: AppError?,
        current: AppError?,
        latest: UpdateStatus?,
        initialLoad: Boolean,
    ) {
        if (!initialLoad) return

        // With no previous error, a full-page error fragment still tagged on a live manager is
        // dismissed.
        if (previous == null) {
            val fragmentNavigator = activity.fragmentNavigator
            fragmentNavigator.manager?.takeIf { manager -> !manager.isDestroyed }?.let { manager ->
                (manager.findFragmentByTag("tag_full_page_error") as? FullPageErrorFragment)?.dismissIfPending(manager)
            }
        }

        if (latest is UpdateStatus.ForceUpdate) return

        // A non-null current error opens a deep-link dialog that carries that error.
        current?.let { error ->
            DeepLinkDialogFragment().apply {
                errorState.value = error
                deepLinkListener = ScopeRunner(4, activity)
            }.showIfNeeded(activity.supportFragmentManager)
        }

        when (previous) {
            is AppError.GeneralError,
            is AppError.NetworkError,
                -> {
                // An already showing full-page error only receives the new state; otherwise a new
                // fragment is created and shown.
                activity.fragmentNavigator.manager?.takeIf { manager -> !manager.isDestroyed }?.let { manager ->
                    (manager.findFragmentByTag("tag_full_page_error") as? FullPageErrorFragment)
                        ?.takeIf { fragment -> fragment.isShowing() }
                        ?.also { fragment -> fragment.errorState.value = previous }
                        ?: FullPageErrorFragment().apply { errorState.value = previous }
                            .showIfNeeded(manager)
                }
            }
            else -> Unit
        }
    }
}
