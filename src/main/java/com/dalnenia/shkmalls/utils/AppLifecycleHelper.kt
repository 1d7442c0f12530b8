/*
 * Holds app-wide state as atomics and flows that screens observe, and gates deeplink handling on
 * startup. handleJobAfterAppConfig takes startup, config and force-update progress in separate
 * calls. It forwards the stored pendingDeeplinkUri only once all three allow it.
 * updateRelaunchState drives the background and relaunch transitions. Going to background resets
 * startup completion and readiness, so both must be reported again before a deeplink stored later
 * is handled.
 */
package com.dalnenia.shkmalls.utils

import android.app.Activity
import android.net.Uri
import android.os.Environment
import com.dalnenia.shkmalls.extensions.Errors
import com.dalnenia.shkmalls.share.data.ForceUpdateType
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.logic.DeepLinkHandlerResult
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.genernal.GeneralViewModel
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Tracks the app's relaunch state, pending deeplinks and force update state across the app lifecycle.
 */

class AppLifecycleHelper : KoinComponent {

    val appCreated = AtomicBoolean(false)
    val isFirstStart = AtomicBoolean(true)
    val configLoaded = MutableStateFlow(false)
    val relaunchState = MutableStateFlow(AppLifecycleState.CoolStart)
    /**
     * Set when the app goes to background and cleared on cool start; only while it is set do
     * maintenance or config errors turn into a Relaunch.
     */
    private val isRelaunching = AtomicBoolean(false)
    val appConfigError = MutableStateFlow<Errors?>(null)

    val pendingLaunchData = MutableStateFlow<DeepLinkHandlerResult?>(null)
    // The language last switched to; the main fragments re-read their content on each.
    val pendingDeeplink = MutableStateFlow<Language?>(null)
    val lastDeeplink = MutableStateFlow<FragmentNavigation?>(null)
    val currentNavigation = MutableStateFlow<FragmentNavigation?>(null)
    // Deeplink
    val pendingDeeplinkUri = AtomicReference<Uri?>(null)
    private val deeplinkViewModel: DeeplinkViewModel by inject()
    val generalViewModel: GeneralViewModel by inject()
    val pendingState = MutableStateFlow<Boolean?>(null)
    val splashShown = MutableStateFlow(false)
    val forceUpdateType = MutableStateFlow<ForceUpdateType?>(null)

    /**
     * Replay 1 lets late collectors get the latest readiness: true when startup completes, false
     * when the app is backgrounded.
     */
    val readyEvents = MutableSharedFlow<Boolean>(replay = 1)

    val isAppActive = MutableStateFlow(true)
    val pendingAction = MutableStateFlow<Any?>(null)
    val pendingResult = MutableStateFlow<Any?>(null)


    // Startup Sequence Handler
    val isReady = MutableStateFlow(false)
    private val isStartupComplete = AtomicBoolean(false)
    /**
     * Unlike isStartupComplete and isReady, this flag is not reset on background, so once config
     * has loaded it keeps that part of the gate open.
     */
    private val isConfigLoaded = AtomicBoolean(false)

    /**
     * This only updates configLoaded, which is a separate flag from isConfigLoaded, the one that
     * gates deeplinks.
     */
    suspend fun setConfigReady(boolean: Boolean) {
        configLoaded.emit(boolean)
    }

    /* Records startup, config and force update progress; once all allow it,
       clears the force update type and hands any pending deeplink to the deeplink view model.
    */
    fun handleJobAfterAppConfig(
        updateStartupComplete: Boolean? = null,
        updateConfigLoaded: Boolean? = null,
        updateForceType: ForceUpdateType? = null,
    ) {
        updateForceType?.let {
            forceUpdateType.value = it
            // Only MatchTargetUpdateVersion makes the app ready; any other type keeps isReady
            // false and holds back the pending deeplink.
            isReady.value = it == ForceUpdateType.MatchTargetUpdateVersion
        }
        updateStartupComplete?.let {
            isStartupComplete.set(it)
            // Only true is announced here; false is emitted by the background transition.
            if (it) readyEvents.tryEmit(true)
        }
        updateConfigLoaded?.let {
            isConfigLoaded.set(it)
        }
        // The gate is checked again on every call, whichever argument changed, so the updates may
        // come in any order. For example, config loaded, then startup complete, then
        // MatchTargetUpdateVersion forwards the URI on the third call.
        if (isStartupComplete.get() && isConfigLoaded.get() && isReady.value) {
            // getAndSet clears the URI in the same step it is read, so it is handed over at most
            // once even if the gate passes again.
            val uri = pendingDeeplinkUri.getAndSet(null)
            // After readiness the type is reset to null while isReady stays true.
            forceUpdateType.value = null
            uri?.let {
                deeplinkViewModel.createInput(
                    DeeplinkViewModel.DeeplinkInput.HandleDeeplink(
                        it.toString(),
                    ),
                )
            }
        }
    }


    /** Deletes update packages (.apk files) left in the app's cache and download folders. */
    fun clearApkIfNeeded(activity: Activity) {
        // getExternalFilesDir and listFiles may return null, and both cases become empty;
        // subfolders are not searched.
        listOfNotNull(activity.cacheDir, activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
            .flatMap { it.listFiles()?.toList().orEmpty() }
            .filter { it.isFile && it.name.endsWith(".apk") }
            .forEach { it.delete() }
    }

    /** Asks the general view model to fetch the app config again. */
    fun triggerAppConfig() {
        generalViewModel.createInput(GeneralViewModel.GeneralEventInput.UpdateAppConfig)
    }

    fun updateRelaunchState(newState: AppLifecycleState) {
        println("AppLifecycleHelper - updateRelaunchState - $newState")
        when (newState) {
            AppLifecycleState.CoolStart -> {
                isRelaunching.set(false)
                // CoolStart is emitted one second later, so observers that saw Relaunch keep that
                // value for that time.
                MainScope().launch(Dispatchers.IO) {
                    delay(1000)
                    relaunchState.emit(AppLifecycleState.CoolStart)
                }
            }
            AppLifecycleState.AppToBackground -> {
                isRelaunching.set(true)
                forceUpdateType.value = null
                isReady.value = false
                // Resetting startup completion closes the deeplink gate until startup is reported
                // again.
                handleJobAfterAppConfig(updateStartupComplete = false)
                readyEvents.tryEmit(false)
            }
            AppLifecycleState.HitMaintenanceError -> {
                // An error leads to a relaunch only after the app has been backgrounded; during a
                // cold start it changes nothing here.
                if (isRelaunching.get()) {
                    updateRelaunchState(
                        AppLifecycleState.Relaunch,
                    )
                }
            }
            AppLifecycleState.HitAppConfigError -> {
                if (isRelaunching.get()) {
                    updateRelaunchState(
                        AppLifecycleState.Relaunch,
                    )
                }
            }
            // Clears the config error and publishes Relaunch at once. It then recurses into
            // CoolStart, which clears isRelaunching so a further error does not relaunch again,
            // and emits CoolStart a second later.
            AppLifecycleState.Relaunch -> {
                appConfigError.value = null
                relaunchState.value = AppLifecycleState.Relaunch
                updateRelaunchState(AppLifecycleState.CoolStart)
            }
        }
    }
}
