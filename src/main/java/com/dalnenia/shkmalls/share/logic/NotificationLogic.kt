/*
 * Pairs a lazily Koin-injected LanguageDataStore with a nullable Boolean state flow, and uses
 * neither itself.
 */
package com.dalnenia.shkmalls.share.logic

import app.datastore2.LanguageDataStore
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationLogic : KoinComponent {
    val service: LanguageDataStore by inject()
    /**
     * Stays null until a caller assigns true or false.
     */
    val state = MutableStateFlow<Boolean?>(null)
}
