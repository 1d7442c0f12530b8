/*
 * Reacts to lifecycle events: on each resume while a pending flag is set, it tries to get the
 * device location and feed it to the home view model. On ON_RESUME it builds a NearbyFetchHandler
 * as the success path, which sends FetchNearby and stores latitude and longitude into two states.
 * It builds a ToggleStateAction on the fourth Boolean state as the error path. The mode picks the
 * variant numbers given to each. The flag is cleared after the attempt, so later resumes do
 * nothing until the flag is set again.
 */
package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import com.dalnenia.shkmalls.extensions.getLocation
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.component.campaign.ToggleStateAction
import com.dalnenia.shkmalls.ui.screen.editMall.SwitchUnitAction
import com.dalnenia.shkmalls.ui.view.SwitchFunction

class HomePermissionResumeObserver(
    private val homepermissionResumeObserver_permissionsState: MutableMultiplePermissionsState,
    private val homepermissionResumeObserver_context: Context,
    private val homepermissionResumeObserver_mState: MutableState<Boolean>,
    private val homepermissionResumeObserver_viewModel: HomeV2ViewModel,
    private val homepermissionResumeObserver_mState2: MutableState<Any?>,
    private val homepermissionResumeObserver_mState3: MutableState<Any?>,
    private val homepermissionResumeObserver_mState4: MutableState<Boolean>,
    private val homepermissionResumeObserver_mode: Int
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (p2 as Lifecycle.Event) {
            Lifecycle.Event.ON_RESUME -> {
                // When the flag is false the resume is ignored entirely.
                if (homepermissionResumeObserver_mState.value) {
                    // Mode 0 gives handler mode 0 and any other mode gives 1, so mode 5, for
                    // example, behaves like mode 1.
                    val homepermissionResumeObserver_onSuccess =
                        NearbyFetchHandler(
                            homepermissionResumeObserver_viewModel,
                            homepermissionResumeObserver_mState2,
                            homepermissionResumeObserver_mState3,
                            homepermissionResumeObserver_mState4,
                            if (homepermissionResumeObserver_mode == 0) 0 else 1
                        )
                    // The selector is 20 for mode 0 and 22 otherwise. The same action serves both
                    // the getLocation error callback and the branch where c() is true.
                    val homepermissionResumeObserver_onError =
                        ToggleStateAction(
                            homepermissionResumeObserver_mState4,
                            if (homepermissionResumeObserver_mode == 0) 20 else 22
                        )
                    // fetch the location, or run the fallback action
                    if (homepermissionResumeObserver_permissionsState.a()) {
                        // getLocation gets the context plus two wrappers: the success handler with
                        // selector 1 and the error action with selector 14.
                        homepermissionResumeObserver_permissionsState.getLocation(
                            homepermissionResumeObserver_context,
                            SwitchFunction(
                                homepermissionResumeObserver_onSuccess,
                                1
                            ),
                            onError = SwitchUnitAction(
                                homepermissionResumeObserver_onError,
                                14
                            )
                        )
                    } else if (homepermissionResumeObserver_permissionsState.c()) {
                        // Runs the error action directly, with no location attempt. If neither a()
                        // nor c() is true, nothing runs except clearing the flag.
                        homepermissionResumeObserver_onError()
                    }
                    // Cleared on every branch, including when no location was requested, so each
                    // raising of the flag gives at most one attempt.
                    homepermissionResumeObserver_mState.value = false
                }
            }

            else -> Unit

        }
        // Callers get Unit for every event, whichever branch ran.
        return Unit
    }
}
