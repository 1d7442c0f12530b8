/*
 * Collects the view model's login output flow, after passing it through FlowKt.l, and feeds each
 * emission to a LoginStateCollector. The collector gets the lifecycle helper, both state holders,
 * the scope and the shared foregroundJob box, so it can store a Job the caller also sees. The call
 * suspends for as long as the collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowKt

public suspend fun collectLoginState(
    viewModel: LoginViewModel,
    lifecycleHelper: AppLifecycleHelper,
    isLoginSuccess: State<Boolean>,
    isLoadingState: State<Boolean>,
    coroutineScope: CoroutineScope,
    foregroundJob: Ref.ObjectRef<Job?>,
) {
    FlowKt.l(viewModel.loginOutputFlow()).collect(
        LoginStateCollector(
            lifecycleHelper = lifecycleHelper,
            isLoginSuccess = isLoginSuccess,
            isLoadingState = isLoadingState,
            coroutineScope = coroutineScope,
            foregroundJob = foregroundJob,
        ),
    )
}
