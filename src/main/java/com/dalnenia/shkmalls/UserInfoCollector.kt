/*
 * Collects user values and clears web cookies on the main dispatcher for each value it receives,
 * whatever that value is.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.share.data.home.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object UserInfoCollector : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // Each emission suspends until clearCookies returns on Main.
        withContext(Dispatchers.Main) {
            clearCookies()
        }
    }
}
