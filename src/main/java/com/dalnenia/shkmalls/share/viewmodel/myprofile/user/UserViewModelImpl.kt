/*
 * Handles the user profile screen: it reports login and registration state and user data from
 * UserLogic, refreshes affluent info and point data on each FetchUserData event, and keeps push
 * registration in step with notification, language and login changes. The refresh job starts when
 * the object is built and runs on the IO dispatcher within viewModelScope. subscribePushToken
 * needs a scope from the caller, and both of its collectors stop when that scope is cancelled.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.user

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.logic.DeviceTokenLogic
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.NotificationLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class UserViewModelImpl : UserViewModel() {
    private val userLogic: UserLogic by inject()
    private val memberDataLogic: MemberDataLogic by inject()
    private val notificationLogic: NotificationLogic by inject()
    private val deviceTokenLogic: DeviceTokenLogic by inject()

    /**
     * Because this is built eagerly, FetchUserData events are collected from construction onward,
     * and each one is handled inside a loading-page scope.
     */
    private val _fetchAffluentInfoJob: Job =
        inputEvents.filterIsInstance<UserEvent.FetchUserData>()
            .loadingPageScope(
                "refreshAffluentInfoData",
                { emit(it) },
            ) { input ->
                errorMapper.debug(screenName, "refreshAffluentInfo ${input.isRegistrationEntrance}")
                // Only registration-entrance requests wait retryDelayMillis before refreshing, and
                // all other requests refresh at once.
                if (input.isRegistrationEntrance) {
                    delay(Constant.TimeLimit.retryDelayMillis)
                }
                userLogic.refreshUserAffluentInfoAndPointData()
            }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

    override val isUserLoggedIn: Boolean get() {
        return userLogic.isLoggedIn()
    }

    override fun subscribePushToken(scope: CoroutineScope) {
        scope.launch {
            // Emits a token and notification-state pair only after both sources have produced a
            // value, and null notification states never reach it.
            val baseConfigFlow = combine(
                deviceTokenLogic.tokenState,
                notificationLogic.state.filterNotNull(),
            ) { token, state ->
                token to state
            }

            // Re-register the push token whenever the language changes
            combine(
                baseConfigFlow,
                notificationLogic.service.languageFlow.drop(1).filterNotNull().distinctUntilChanged(),
            ) { data, _ ->
                data
            }.onEachScope { data ->
                val (token, state) = data
                // With notifications disabled, a language change does nothing.
                if (state) {
                    deviceTokenLogic.registerPushNotification(token, state)
                }
            }.launchIn(this)

            // Sync the device registration whenever the login state changes
            combine(
                userLogic.userDataStore.user.drop(1).map { it != null }.distinctUntilChanged(),
                baseConfigFlow,
            ) { login, data ->
                login to data
            }.onEachScope { (login, data) ->
                val (token, state) = data
                // The base registration runs first on every emission, and emissions also come from
                // later token or state changes once a login change has happened, because drop(1)
                // on the user flow skips only its current value.
                deviceTokenLogic.registerPushNotification(token, state)
                if (!login) {
                    deviceTokenLogic.deregisterDeviceInfo()
                    return@onEachScope
                }
                // Logged in with notifications off ends here, so no member token or device info is
                // registered.
                if (!state) {
                    return@onEachScope
                }
                deviceTokenLogic.registerMemberPushToken(token)
                deviceTokenLogic.registerDeviceInfo(token)
            }.launchIn(this)
        }
    }

    /**
     * Returns the data store's flow itself, so collectors see every user update.
     */
    override val user: StateFlow<User?>
        get() = userLogic.userDataStore.user

    override val isRegistered: Boolean get() {
        return userLogic.isRegistered()
    }
}
