/*
 * Listens to lifecycle callbacks and drives AppLifecycleHelper. It marks the app created, asks the
 * general view model to react on each resume, and on stop moves the helper into the background
 * state. That state closes the deeplink gate and arms relaunch on later errors. The start, pause
 * and destroy callbacks add no behaviour of their own.
 */
package com.dalnenia.shkmalls.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Observes application lifecycle events and forwards them to AppLifecycleHelper
 * and the general view model (e.g. onResume sends an AppOnResume input).
 */
class AppLifecycleObserver : DefaultLifecycleObserver, KoinComponent {
    /**
     * Koin's inject is lazy, so the helper is resolved on the first callback that uses it and must
     * be declared in Koin by then.
     */
    private val appLifecycleHelper: AppLifecycleHelper by inject()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // appCreated is only ever set to true in this class, never cleared.
        appLifecycleHelper.appCreated.set(true)
    }


    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        appLifecycleHelper.generalViewModel.createInput(GeneralViewModel.GeneralEventInput.AppOnResume)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        appLifecycleHelper.updateRelaunchState(AppLifecycleState.AppToBackground)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
