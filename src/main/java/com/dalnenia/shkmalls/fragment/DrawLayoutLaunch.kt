/*
 * Starts a DeeplinkNavObserver coroutine in the held scope, giving it the fragment, controller,
 * context, deeplink handler and activity-result launcher stored here.
 */
package com.dalnenia.shkmalls.fragment

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import g6.d0_2
import deeplink.DeeplinkHandler

internal class DrawLayoutLaunch(
    private val scope: CoroutineScope,
    private val fragment: MainFragment,
    private val controller: d0_2,
    private val context: Context,
    private val handler: DeeplinkHandler,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    /**
     * An operator invoke, so an instance is called like a function. Each call launches a fresh
     * observer, and earlier ones are not cancelled here.
     */
    operator fun invoke() {
        scope.launch(block = DeeplinkNavObserver(fragment, controller, context, handler, launcher))
    }
}
