/*
 * Maps a password flow to a PasswordState flow, and each collect starts upstream collection with a
 * new PasswordStateCollector that shares the given LoginViewModelImpl, so validation runs once per
 * emitted password.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.dalnenia.shkmalls.share.viewmodel.login.LoginViewModel.PasswordState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordStateFlow(
    private val upstream: Flow<String>,
    private val impl: LoginViewModelImpl
): Flow<PasswordState> {

    override suspend fun collect(collector: FlowCollector<PasswordState>) {
        upstream.collect(
            collector = PasswordStateCollector(
                downstream = collector,
                impl = impl
            )
        )
    }
}
