/*
 * Lifecycle event callback that receives an owner and an event, keeps at most one
 * passwordLoginScreen3Block job alive between ON_RESUME and ON_STOP, and tracks it in a shared Ref
 * that is also handed to that block.
 */
package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel
import com.dalnenia.shkmalls.utils.AppLifecycleHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts the job on resume if none is running and cancels it on stop. */
class LifecycleLaunchObserver(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val viewModel: LoginViewModel,
    private val lifecycleHelper: AppLifecycleHelper,
    private val usernameState: State<String>,
    private val passwordState: State<String>,
    private val scope: CoroutineScope,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // Both arguments are cast unchecked, so anything other than a LifecycleOwner and a
        // Lifecycle.Event throws ClassCastException.
        val owner = p1 as LifecycleOwner
        when (p2 as Lifecycle.Event) {
            Lifecycle.Event.ON_RESUME -> {
                // The null check stops a repeated resume from starting a second job while one is
                // stored.
                if (jobRef.element == null) {
                    jobRef.element =
                        owner.lifecycleScope.launch {
                            passwordLoginScreen3Block(
                                viewModel,
                                lifecycleHelper,
                                usernameState,
                                passwordState,
                                scope,
                                jobRef,
                            )
                        }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                jobRef.element?.cancel()
                // Clearing the reference after cancelling lets the next ON_RESUME launch again,
                // because a stored cancelled job would otherwise fail the null check above.
                jobRef.element = null
            }

            else -> {}
        }
    }
}
