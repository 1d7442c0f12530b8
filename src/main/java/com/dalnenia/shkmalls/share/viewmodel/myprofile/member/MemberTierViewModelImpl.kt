/*
 * Routes screen events from the member tier page into one shared input stream. At construction,
 * three collectors subscribe to that stream, each handling one input type: analytics events are
 * forwarded, error inputs refresh member and maintenance data and then signal completion, and
 * token updates are saved. Navigation values go onto a separate stream. Both entry points launch
 * on the main dispatcher in scopeHolder, so callers never suspend.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.member

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.helper.firebase.MemberTierEvent
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.logic.UserWebBridgeLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MemberTierViewModelImpl : MemberTierViewModel() {
    init {
        // Read the stored tokens once when the view model is created
        EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.AccessToken)
        EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.RefreshToken)
    }

    private val logic by inject<UserWebBridgeLogic>()

    /**
     * Without replay, an input emitted while no collector is subscribed is dropped. The jobs below
     * subscribe as soon as the instance is constructed.
     */
    private val inputFlow = MutableSharedFlow<MemberTierViewModel.MemberTierInput>()
    private val navigationFlow = MutableSharedFlow<MemberTierViewModel.MemberTierNavigation>()

    private val screenOpenGAJob: Job = inputFlow.filterIsInstance<MemberTierViewModel.MemberTierInput.GAEvent>().onEachScope {
        it.jsonString?.let {
            val json = JsonFormatHelper.parseJsonObject(it)
            // Both keys fall back to an empty string when they are absent. Every other key that
            // has a non-null value is passed on as event data.
            val currentScreen = json["current_screen"]?.toString() ?: ""
            val step = json["step"]?.toString() ?: ""
            val data = json
                .filterKeys { it !in listOf("step", "current_screen") }
            sendEventDirect(MemberTierEvent.MemberTierWebEvent(currentScreen, step, data.filterValues { it != null } as Map<String, Any>))
        }
    }.launchIn(scopeHolder)

    private val errorHandleJob: Job = inputFlow.filterIsInstance<MemberTierViewModel.MemberTierInput.ErrorHandle>()
        .onEachScope {
            // For each error input, member data is refreshed first and maintenance state second,
            // and only then is completion signalled.
            logic.refreshMemberData()
        }
        .onEach {
            logic.refreshMaintenanceState()
        }
        .onEach {
            // Emitting in its own coroutine keeps this collector from waiting on navigation
            // subscribers.
            scopeHolder.launch(mainDispatcher) {
                navigationFlow.emit(MemberTierViewModel.MemberTierNavigation.ErrorHandleComplete)
            }
        }
        .launchIn(scopeHolder)

    private val updateTokenJob: Job = inputFlow.filterIsInstance<MemberTierViewModel.MemberTierInput.UpdateToken>()
        .onEachScope {
            logic.loginTokenDataHelper.value.saveTokens(it.refreshToken, it.accessToken, it.ksAccessToken)
        }
        .launchIn(scopeHolder)

    override fun createInput(event: Input.Event) {
        // An event that is not a MemberTierInput throws ClassCastException here, before anything
        // is launched.
        val input = event as MemberTierViewModel.MemberTierInput
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        // A value that is not a MemberTierNavigation fails this cast in the same way.
        val temp = navigation as MemberTierViewModel.MemberTierNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationFlow.emit(temp)
        }
    }
}
