package com.dalnenia.shkmalls.ui.screen.payment

import android.os.Bundle
import androidx.navigation.NavController
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

/**
 * Flags the current back-stack entry so the host intercepts back,
 * pops the back stack, and emits the host fragment tag of the
 * queueing route together with the bundle.
 */
suspend fun backToHostScreen(controller: NavController, bundle: Bundle?) {
    // Written before popBackStack, so the flag lands on the entry being popped; with no current
    // entry nothing is set.
    controller
        .currentBackStackEntry
        ?.savedStateHandle
        ?.set("SET_HOST_SCREEN_INTERCEPT_BACK", true)

    controller.popBackStack()

    FragmentNavigator.navigateToPrevious(
        previousDestination = FragmentTag.Host("TenantPaymentQueueingScreen/{params}"),
        previousArgs = bundle,
    )
}
