/*
 * Holds app lifecycle and navigation state as flows and atomic flags, and delays a stored deep
 * link until the app can take it. tryDispatchLink updates three gates: the active flag, the
 * visible flag, and whether the latest status is NoUpdate. Once all three hold, it takes the
 * pending link and passes it to the injected CampaignState as a HandleDeeplinkEvent action.
 * updateRelaunchState runs a small state machine: Start marks a relaunch pending and closes the
 * gates, a later Destroy or DeepLink escalates to Relaunch, and Relaunch falls back to CoolStart,
 * whose emission arrives one second later.
 */
package app.navigation

import app.campaign.state.CampaignState
import app.config3.UpdateStatus
import app.config4.AppConfigViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppLifecycleHelper : KoinComponent {
    private val isStarted = AtomicBoolean(false)
    private val isFirstLaunch = AtomicBoolean(true)

    val foreground = MutableStateFlow(false)

    /**
     * Starts at CoolStart, is set to Relaunch synchronously, and returns to CoolStart only after
     * the delayed emit.
     */
    val relaunchState = MutableStateFlow(EditProfileLogic.CoolStart)
    /**
     * Set by Start and cleared by CoolStart; Destroy and DeepLink escalate to Relaunch only while
     * it is set.
     */
    private val relaunchPending = AtomicBoolean(false)
    val pendingRelaunch = MutableStateFlow<AppConfigViewModel?>(null)
    val pendingSession = MutableStateFlow<ProcessStartRefreshView?>(null)

    /**
     * Atomic so that getAndSet hands out a stored link at most once, even if two calls pass the
     * gate together.
     */
    val pendingDeepLink = AtomicReference<Uri?>(null)
    private val linkHandler by inject<CampaignState>()
    private val analytics by inject<AppConfigViewModel>()
    val pendingSnackbar = MutableStateFlow<BootstrapNavigatorSnackbarState?>(null)

    val wasBackgrounded = MutableStateFlow(false)
    val navigationEvent = MutableStateFlow<UpdateStatus?>(null)
    /**
     * replay = 1 lets a collector that subscribes later still get the latest resume signal, true
     * or false.
     */
    val resumeChannel = MutableSharedFlow<Boolean>(replay = 1)
    val isReady = MutableStateFlow(true)

    val pendingRoute = MutableStateFlow<UrgentSnipeWaiter?>(null)
    val lastRoute = MutableStateFlow<UrgentSnipeWaiter?>(null)

    /**
     * With isActive and isVisible, this forms the three conditions that must all hold before a
     * deep link is dispatched.
     */
    private val isAppVisible = MutableStateFlow(false)
    private val isActive = AtomicBoolean(false)
    private val isVisible = AtomicBoolean(false)

    suspend fun setForeground(value: Boolean) {
        foreground.emit(value)
    }

    fun tryDispatchLink(
        statusBool: Boolean? = null,
        readySignal: Boolean? = null,
        status: UpdateStatus? = null,
    ) {
        // Any status is published, but only NoUpdate opens the visibility gate; every other status
        // closes it.
        status?.let {
            navigationEvent.value = it
            isAppVisible.value = it == UpdateStatus.NoUpdate
        }

        statusBool?.let {
            isActive.set(it)
            // Only a true value is forwarded to resumeChannel here; false is sent by the Start
            // branch.
            if (it) resumeChannel.tryEmit(true)
        }

        readySignal?.let {
            isVisible.set(it)
        }

        // For example, statusBool = true and readySignal = true still leave the link stored until
        // a NoUpdate status arrives.
        if (isActive.get() && isVisible.get() && isAppVisible.value) {
            val link = pendingDeepLink.getAndSet(null)
            // The event is cleared whenever the gate passes, even when no link was waiting.
            navigationEvent.value = null
            link?.let {
                linkHandler.handleAction(CampaignState.Action.HandleDeeplinkEvent(it.toString(), false))
            }
        }
    }

    fun updateRelaunchState(state: EditProfileLogic) {
        println("AppLifecycleHelper - updateRelaunchState - $state")

        when (state) {
            EditProfileLogic.CoolStart -> {
                relaunchPending.set(false)
                // Observers therefore see Relaunch for about one second before CoolStart is
                // emitted again.
                MainScope().launch(Dispatchers.IO) {
                    delay(1000)
                    relaunchState.emit(EditProfileLogic.CoolStart)
                }
            }

            EditProfileLogic.Start -> {
                relaunchPending.set(true)
                navigationEvent.value = null
                isAppVisible.value = false
                // Passing false closes the active gate, so no link can be dispatched until a later
                // true.
                tryDispatchLink(statusBool = false)
                resumeChannel.tryEmit(false)
            }

            EditProfileLogic.Destroy,
            EditProfileLogic.DeepLink,
                -> {
                if (relaunchPending.get()) {
                    updateRelaunchState(EditProfileLogic.Relaunch)
                }
            }

            EditProfileLogic.Relaunch -> {
                // The value is set directly rather than emitted, so it is visible before the
                // recursive CoolStart call starts its delay.
                pendingRelaunch.value = null
                relaunchState.value = EditProfileLogic.Relaunch
                updateRelaunchState(EditProfileLogic.CoolStart)
            }
        }
    }

}
