package com.dalnenia.shkmalls.share.viewmodel.myprofile.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Singleton object to provide a consistent ViewModel instance
 */
object UserHelper : KoinComponent {
    // ViewModel resolved lazily through Koin
    private val viewModelLazy: Lazy<UserViewModel> = inject()
    
    // Property for accessing the ViewModel
    val userViewModel: UserViewModel
        get() = viewModelLazy.value

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its other
     * children; work runs on Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
