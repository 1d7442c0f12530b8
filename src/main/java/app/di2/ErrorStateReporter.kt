/*
 * Records a block-load result on the activity's lifecycle helper. Error and forgot-password error
 * states also set the config-error relaunch state. Every state then becomes the pending relaunch
 * as an app error before link dispatch is tried.
 */
package app.di2

import app.blockload.BlockLoadState
import app.location.toAppError
import app.navigation.RelaunchState
import com.dalnenia.shkmalls.HomeActivity

class ErrorStateReporter(private val activity: HomeActivity) {

    suspend operator fun invoke(edi: BlockLoadState) {
        if (edi is BlockLoadState.ErrorState || edi is BlockLoadState.ForgotPasswordErrorState) {
            activity.appLifecycleHelper().updateRelaunchState(RelaunchState.HitAppConfigError)
        }
        activity.appLifecycleHelper().pendingRelaunch.value =
            edi.toAppError()
        activity.appLifecycleHelper().tryDispatchLink(false)
    }

}
