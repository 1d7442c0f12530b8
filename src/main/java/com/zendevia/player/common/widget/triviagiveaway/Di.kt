/*
 * Declares the dependency registrations for the trivia giveaway feature. It registers a logger
 * tagged for interactions, the answered-ID store backed by key-value storage, and the interaction
 * service built from a device ID, an authenticator and an HTTP client.
 * getTriviaGiveawayFeatureModule wraps this lambda with module.
 */
package com.zendevia.player.common.widget.triviagiveaway

import com.zendevia.di.functions.module
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.authentication.Authenticator
import com.zendevia.network.http.HttpClient
import com.zendevia.player.common.PlayerLogger
import com.zendevia.player.common.widget.triviagiveaway.data.datastore.TriviaGiveawayAnsweredDataStore
import com.zendevia.player.common.widget.triviagiveaway.data.service.TriviaGiveawayInteractionService
import com.zendevia.storage.KeyValueStorage

internal val triviaGiveawayFeatureModule: DiModule.() -> Unit = {
    singleProvide(PlayerLogger::class.java, "") { PlayerLogger("Interaction", "TriviaGiveaway") }
    singleProvide(TriviaGiveawayAnsweredDataStore::class.java, "") {
        // Needs a KeyValueStorage bound by another module, since this module does not declare one.
        val storage: KeyValueStorage = provide(createKey("", KeyValueStorage::class.java), ParametersHolder())
        TriviaGiveawayAnsweredDataStore(storage)
    }
    singleProvide(TriviaGiveawayInteractionService::class.java, "") {
        // The device ID is looked up as a String under DEVICE_ID_QUALIFIER, so a String must be
        // bound with exactly that qualifier.
        val deviceId: String = provide(createKey("DEVICE_ID_QUALIFIER", String::class.java), ParametersHolder())
        val authenticator: Authenticator = provide(createKey("", Authenticator::class.java), ParametersHolder())
        val client: HttpClient = provide(createKey("", HttpClient::class.java), ParametersHolder())
        TriviaGiveawayInteractionService(deviceId, authenticator, client)
    }
}

internal fun getTriviaGiveawayFeatureModule(): DiModule = module(triviaGiveawayFeatureModule)
