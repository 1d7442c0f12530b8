package com.dalnenia.shkmalls.share.viewmodel.myprofile.user

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.component.KoinComponent

/**
 * Singleton object to provide a consistent ViewModel instance
 */
object UserHelper : KoinComponent {
    // Property for accessing the ViewModel: the running Koin's single
    val userViewModel: UserViewModel
        get() = getKoin().get()

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope or its other
     * children; work runs on Dispatchers.IO.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
