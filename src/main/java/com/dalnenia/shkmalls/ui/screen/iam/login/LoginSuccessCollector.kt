/*
 * Handles login navigation events and ignores every type except LoginSuccess. On LoginSuccess it
 * sets the lifecycle helper's pending flag to the opposite of flagState, then calls loginSuccess
 * with the scope, the job reference and valueState's current value.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.LoginNavigation
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class LoginSuccessCollector(
    private val helper: AppLifecycleHelper,
    private val flagState: State<Boolean>,
    private val valueState: State<Boolean>,
    private val scope: CoroutineScope,
    private val jobRef: Ref.ObjectRef<Job?>,
) : FlowCollector<LoginNavigation> {
    override suspend fun emit(value: LoginNavigation) {
        if (value is LoginNavigation.LoginSuccess) {
            // If flagState is true, pending becomes false; if flagState is false, pending becomes
            // true.
            if (flagState.value) helper.pendingState.value = false
            else helper.pendingState.value = true

            loginSuccess(scope, jobRef, valueState.value)
        }
    }
}
